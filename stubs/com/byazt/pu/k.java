// Stand-in for an obfuscated Pangle reward video ad: there is never a loaded ad, so showing it grants no reward.
package com.byazt.pu;

import android.app.Activity;

public class k {
    public void setRewardAdInteractionListener(Object listener) {
    }

    public void showRewardVideoAd(Activity activity) {
    }
}
