// Stand-in for an ad SDK's dialog dismiss listener.
package com.adsdk.dialog;

public abstract class DismissListener {
    public abstract void onDismiss();

    public abstract void onDismissWithReason(String reason);
}
