// Stand-in for an ad SDK's banner ad handle.
package com.ads.banner;

public interface BannerAd {
    void destroy();
}
