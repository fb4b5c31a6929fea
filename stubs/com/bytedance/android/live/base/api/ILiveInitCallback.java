// Stand-in for the ByteDance live plugin's init callback; the app only passes it along.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {
}
