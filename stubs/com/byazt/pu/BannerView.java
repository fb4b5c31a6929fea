// Stand-in for an ad SDK's banner view handle.
package com.byazt.pu;

public interface BannerView {
    void destroy();
}
