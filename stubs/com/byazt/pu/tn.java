// Stand-in for an obfuscated Pangle express banner ad. The app keeps one banner in one field and reads
// it under several names (tn, BannerView, and the BannerAd of com.byazt.pu, com.adsdk and com.ads), so
// this one class is all of them. No ad is ever loaded into it.
package com.byazt.pu;

public class tn implements BannerAd, BannerView, com.adsdk.banner.BannerAd, com.ads.banner.BannerAd {
    @Override
    public void destroy() {
    }
}
