/*
 * Static helpers for the app: opening this package's store page, a lazily created preferences
 * instance kept in device-protected storage, reading the app label and version from
 * PackageManager, and turning regex matches in a TextView's text into coloured clickable links.
 * Every method except getPreferences checks its context with NullChecks.checkParam first. The
 * cached preferences sit in a static field shared by all callers.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AppHelper {
    /**
     * Set once by getPreferences and reused afterwards, so later calls ignore the context they are
     * given.
     */
    public static SharedPreferences prefs = null;

    public static Toast toast = null;

    /**
     * 打开应用市场
     */
    public static void openAppMarket(Context context) {
        NullChecks.checkParam(context, "context");
        // When no app handles the market: URI, startActivity throws ActivityNotFoundException,
        // which lands in the catch below and shows a toast instead.
        try {
            Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // Needed when the context is not an Activity, since starting an activity from another
            // context without a task flag throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            //对没有安装Android应用市场的处理
            Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }


    /**
     * Synchronized so that two threads making the first call at the same time create only one
     * instance.
     */
    public synchronized static SharedPreferences getPreferences(Context context) {
        if (null == prefs) {
            // Device-protected storage can be read before the user unlocks the device, but it is
            // separate from the normal credential-protected preferences.
            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE);
        }
        return prefs;
    }


    public static String getAppName(SpalshActivity context) {

        NullChecks.checkParam(context, "context");
        // Any failure, not just a missing package, yields an empty string.
        try {
            return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        NullChecks.checkParam(context, "context");
        PackageManager packageManager = context.getPackageManager();
        // Stays 0 when the package lookup fails.
        int versionCode = 0;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        NullChecks.checkParam(context, "context");
        // Stays empty when the package lookup fails.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName.toString();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Entries of lightContentList and links are paired by index, so links needs at least as many
     * entries. Otherwise get(i) throws IndexOutOfBoundsException. Each entry is compiled as a
     * regular expression, so characters such as "." or "(" keep their regex meaning.
     */
    public static void highlightLinks(SpalshActivity context, TextView textView, List<String> lightContentList, List<View.OnClickListener> links) {
        NullChecks.checkParam(context, "context");
        String highlightStr = textView.getText().toString();
        SpannableString spannableString = new SpannableString(highlightStr);
        for (int i = 0, si = lightContentList.size(); i < si; i++) {
            String pv = lightContentList.get(i);
            NullChecks.checkValue(pv, "lightContentList[i]");
            View.OnClickListener lv = links.get(i);

            Pattern phone = Pattern.compile(pv);
            Matcher matcher = phone.matcher(highlightStr);
            // Each match gets a click span and a colour span. For example, the pattern "Policy" in
            // "Read Policy" marks characters 5 to 11. Text and movement method are set only when
            // at least one match is found, so text without matches is left untouched.
            while (matcher.find()) {
                spannableString.setSpan(new LinkClickSpan(lv), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_text_selected)), matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(spannableString);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

}
