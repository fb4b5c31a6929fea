/*
 * A Kotlin one-argument function that, when given a String, resets one stored value to 0 and
 * increments the stored share_type count through AppConfig. Mode 0 (IMAGE_ACTION) resets
 * Image_Num, and any other mode (FILE_ACTION) resets FILE_TYPE_IMAGE_TO_PDF.
 */
package com.huawei.hms.videoeditor.ui.support;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * share count action
 *
 */
public final class ShareCounterAction extends Lambda implements Function1 {
    public static final ShareCounterAction IMAGE_ACTION = new ShareCounterAction(0);
    public static final ShareCounterAction FILE_ACTION = new ShareCounterAction(1);

    public final int mode;

    public ShareCounterAction(int mode) {
        super(1);
        this.mode = mode;
    }

    /**
     * The string is only null-checked and is otherwise unread. AppConfig.put takes the value first
     * and the key second. share_type must already be stored, or checkNotNull fails. Example: a
     * stored 4 becomes 5. Only the reset key differs between the two branches.
     */
    public final void recordShare(String str) {
        switch (mode) {
            case 0: {
                NullChecks.checkParameter(str, "it");
                AppConfig.put(0, "Image_Num");
                Integer share_type = AppConfig.get("share_type");
                NullChecks.checkNotNull(share_type);
                AppConfig.put(share_type + 1, "share_type");
                return;
            }
            default: {
                NullChecks.checkParameter(str, "it");
                AppConfig.put(0, "FILE_TYPE_IMAGE_TO_PDF");
                Integer share_type = AppConfig.get("share_type");
                NullChecks.checkNotNull(share_type);
                AppConfig.put(share_type + 1, "share_type");
                return;
            }
        }
    }


    /**
     * The argument must be a String, or the cast fails. Both modes return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        switch (mode) {
            case 0: {
                recordShare(str);
                return Unit.INSTANCE;
            }
            default: {
                recordShare(str);
                return Unit.INSTANCE;
            }
        }
    }
}
