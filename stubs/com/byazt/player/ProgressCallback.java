// Stand-in for an ad SDK player's progress callback.
package com.byazt.player;

public abstract class ProgressCallback {
    public abstract void onProgress(long progressMillis, long durationMillis);
}
