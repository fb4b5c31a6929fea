/*
 * Static helpers with no shared state. They build strings and log lines, create views that get an
 * id at once, and turn small int codes into names or values. toStepIndex and stepIndexToOffset
 * form a pair that maps offsets -16 to 56, in steps of 8, to indices 1 to 10 and back.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class ViewHelpers {
    /**
     * The builder is changed in place. The message, or "null" when there is none, is added to what
     * it already holds, and the whole text goes to Log.e with tag str.
     */
    public static void logException(Exception exc, StringBuilder builder, String str) {
        builder.append(exc.getMessage());
        Log.e(str, builder.toString());
    }

    /**
     * obj is ignored; every call ends in ClassCastException.
     */
    public static void throwClassCast(Object obj) {
        throw new ClassCastException();
    }

    public static void appendFour(StringBuilder builder, String str, String str2, String str3, String str4) {
        builder.append(str);
        builder.append(str2);
        builder.append(str3);
        builder.append(str4);
    }

    public static void addFour(ArrayList list, String str, String str2, String str3, String str4) {
        list.add(str);
        list.add(str2);
        list.add(str3);
        list.add(str4);
    }

    /**
     * 10 is caught before the switch. Any code outside 1 to 10 gives the string "null", not a null
     * reference; e.g. 5 gives "NAME" and 0 gives "null".
     */
    public static String jsonTokenName(int i) {
        if (i == 10) {
            return "END_DOCUMENT";
        }
        switch (i) {
            case 1:
                return "BEGIN_ARRAY";
            case 2:
                return "END_ARRAY";
            case 3:
                return "BEGIN_OBJECT";
            case 4:
                return "END_OBJECT";
            case 5:
                return "NAME";
            case 6:
                return "STRING";
            case 7:
                return "NUMBER";
            case 8:
                return "BOOLEAN";
            case 9:
                return "NULL";
            default:
                return "null";
        }
    }

    public static String ffmpegLogLevelName(int i) {
        switch (i) {
            case 1:
                return "AV_LOG_STDERR";
            case 2:
                return "AV_LOG_QUIET";
            case 3:
                return "AV_LOG_PANIC";
            case 4:
                return "AV_LOG_FATAL";
            case 5:
                return "AV_LOG_ERROR";
            case 6:
                return "AV_LOG_WARNING";
            case 7:
                return "AV_LOG_INFO";
            case 8:
                return "AV_LOG_VERBOSE";
            case 9:
                return "AV_LOG_DEBUG";
            case 10:
                return "AV_LOG_TRACE";
            default:
                return "null";
        }
    }

    /**
     * Inverse of stepIndexToOffset for the listed offsets: index is offset / 8 + 3, so -8 gives 2
     * and 48 gives 9. Every other input, including 56 and off-step values such as 5, falls through
     * to 10.
     */
    public static int toStepIndex(int i) {
        if (i == -16) {
            return 1;
        }
        if (i == -8) {
            return 2;
        }
        if (i == 0) {
            return 3;
        }
        if (i == 8) {
            return 4;
        }
        if (i == 16) {
            return 5;
        }
        if (i == 24) {
            return 6;
        }
        if (i == 32) {
            return 7;
        }
        if (i == 40) {
            return 8;
        }
        return i == 48 ? 9 : 10;
    }

    /**
     * The offset is -16 + 8 * (i - 1); e.g. 4 gives 8 and 10 gives 56. An index outside 1 to 10
     * reaches throw null, which raises NullPointerException.
     */
    public static int stepIndexToOffset(int i) {
        switch (i) {
            case 1:
                return -16;
            case 2:
                return -8;
            case 3:
                return 0;
            case 4:
                return 8;
            case 5:
                return 16;
            case 6:
                return 24;
            case 7:
                return 32;
            case 8:
                return 40;
            case 9:
                return 48;
            case 10:
                return 56;
            default:
                throw null;
        }
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unknown colour string, and then no
     * size is computed. Otherwise the result is DensityUtils.dpToPx for f.
     */
    public static int setColorAndPx(String str, GradientDrawable gradientDrawable, Context context, float f) {
        gradientDrawable.setColor(Color.parseColor(str));
        return com.vendor.display.DensityUtils.dpToPx(context, f);
    }

    /**
     * The view gets id i and no layout params. The LinearLayout, RelativeLayout and TextView
     * factories below follow the same pattern.
     */
    public static ImageView newImageView(Context context, int i) {
        ImageView imageView = new ImageView(context);
        imageView.setId(i);
        return imageView;
    }

    /**
     * Only the id is applied to textView. The returned params, width i2 and height i3, are not
     * attached to it, so the caller must set them.
     */
    public static LinearLayout.LayoutParams createLinearParams(TextView textView, int i, int i2, int i3) {
        textView.setId(i);
        return new LinearLayout.LayoutParams(i2, i3);
    }

    public static LinearLayout newLinearLayout(Context context, int i) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setId(i);
        return linearLayout;
    }

    public static RelativeLayout newRelativeLayout(Context context, int i) {
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setId(i);
        return relativeLayout;
    }

    public static TextView newTextView(Context context, int i) {
        TextView textView = new TextView(context);
        textView.setId(i);
        return textView;
    }

    /**
     * Counts from the end: i = 1 returns the last element. i = 0, i above the size, or an empty
     * list throws IndexOutOfBoundsException.
     */
    public static Object getFromEnd(ArrayList list, int i) {
        return list.get(list.size() - i);
    }

    public static String viewLabelOf(com.vendor.widget.RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    /**
     * These concat helpers start the StringBuilder from str, so a null first argument throws
     * NullPointerException, while null later strings appear as "null".
     */
    public static String concatWithInt(String str, int i, String str2) {
        return new StringBuilder(str).append(i).append(str2).toString();
    }

    public static String concat(String str, String str2) {
        return new StringBuilder(str).append(str2).toString();
    }

    public static String concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder(str).append(str2).append(str3).append(str4).append(str5).toString();
    }

    public static String concatType(String str, Type type) {
        return new StringBuilder(str).append(type).toString();
    }

    /**
     * The result holds everything already in builder, not only the new parts; e.g. "a" with 3 and
     * "b" gives "a3b".
     */
    public static String appendIntAndString(StringBuilder builder, int i, String str) {
        builder.append(i);
        builder.append(str);
        return builder.toString();
    }

    public static String appendLongAndString(StringBuilder builder, long j, String str) {
        builder.append(j);
        builder.append(str);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    /**
     * The incoming builder keeps str and is logged whole under tag str2; the caller continues with
     * a fresh builder seeded with str3.
     */
    public static StringBuilder logAndNewBuilder(StringBuilder builder, String str, String str2, String str3) {
        builder.append(str);
        com.vendor.logging.Logger.log(str2, builder.toString());
        return new StringBuilder(str3);
    }

    /**
     * Yields a single AndroidDispatcherFactory. Any failure while creating it surfaces as
     * ServiceConfigurationError.
     */
    public static Iterator serviceIterator() {
        try {
            return Arrays.asList(new kotlinx.coroutines.android.AndroidDispatcherFactory()).iterator();
        } catch (Throwable th) {
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * The value AppConfig.getInt returns for initial and str goes through NullChecks.checkNotNull
     * before unboxing. That value minus i is stored under str2; e.g. 7 with i = 2 stores 5.
     */
    public static void adjustCounter(int initial, String str, int i, String str2) {
        Integer value = AppConfig.getInt(initial, str);
        NullChecks.checkNotNull(value);
        AppConfig.put(value.intValue() - i, str2);
    }
}
