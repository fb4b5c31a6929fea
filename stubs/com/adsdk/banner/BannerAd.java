// Stand-in for an ad SDK's banner ad handle.
package com.adsdk.banner;

public interface BannerAd {
    void destroy();
}
