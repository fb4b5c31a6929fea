// Stand-in for the GDT ad SDK's splash ad listener: the splash stand-in only ever reports that no ad came.
package com.qq.e.ads.splash;

import com.qq.e.comm.util.AdError;

public interface SplashADListener {
    void onNoAD(AdError adError);
}
