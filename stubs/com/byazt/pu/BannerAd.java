// Stand-in for an ad SDK's banner ad handle.
package com.byazt.pu;

public interface BannerAd {
    void destroy();
}
