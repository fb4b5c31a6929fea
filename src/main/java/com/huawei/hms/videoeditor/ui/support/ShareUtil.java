/*
 * Builds and sends share requests that point at one fixed app-store page, either to QQ (friend
 * chat or QZone) or to WeChat (chat or timeline), after logging an analytics event named after the
 * target. The QQ paths fill a Bundle with title, summary, link and the app's label, then hand it
 * with the caller's listener to the client held in BaseApplication.qqApi. The WeChat paths wrap
 * the link in a web-page message with a 200x200 PNG thumbnail of the app icon and send it through
 * BaseApplication.wxApi. Both clients must be initialised before these methods run, and the QQ
 * paths need an Activity context.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;

public abstract class ShareUtil {
    public static final ShareResultHandler SHARE_CONFIG = new ShareResultHandler(3);

    public static void shareToQQFriend(Context context, n3 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        MobclickAgent.onEvent(context, "shareToQQFriend", "shareToQQFriend");
        Bundle bundle = new Bundle();
        // shareToQZone builds the same keys and values, so a change to the title, summary or link
        // must be made in both methods.
        bundle.putInt("req_type", 1);
        bundle.putString("title", "格式转换工具");
        bundle.putString("summary", "一键转换视频格式、音频格式、图片格式、文件格式");
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.converter");
        String appName = "";
        // Reading the label can throw; any failure is swallowed, and the share goes ahead with an
        // empty appName instead of aborting.
        try {
            appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable th) {
        }
        bundle.putString("appName", appName);
        DebugConfig shareClient = BaseApplication.qqApi;
        // Throws if BaseApplication never set up the QQ client, so the share fails loudly instead
        // of silently doing nothing.
        Intrinsics.checkNotNull(shareClient);
        // The cast throws ClassCastException when the caller passes a non-Activity context, such
        // as the application context.
        shareClient.shareToQQ((Activity) context, bundle, listener);
    }

    public static void shareToQZone(Context context, n3 listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(listener, "listener");
        MobclickAgent.onEvent(context, "shareToQZone", "shareToQZone");
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 1);
        bundle.putString("title", "格式转换工具");
        bundle.putString("summary", "一键转换视频格式、音频格式、图片格式、文件格式");
        bundle.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.converter");
        String appName = "";
        try {
            appName = context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
        } catch (Throwable th) {
        }
        bundle.putString("appName", appName);
        DebugConfig shareClient = BaseApplication.qqApi;
        Intrinsics.checkNotNull(shareClient);
        // The bundle is identical to shareToQQFriend's; only this final call differs.
        shareClient.shareToQZone((Activity) context, bundle, listener);
    }

    public static void shareToWeChatFriend(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MobclickAgent.onEvent(context, "shareToWeChatFriend", "shareToWeChatFriend");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.converter";
        // decodeResource returns null if the icon cannot be decoded, and that case reaches the
        // exception at the end of the method.
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);
        if (icon != null) {
            // Scaling to a fixed 200x200 with filtering gives the thumbnail a fixed size however
            // large the launcher icon is.
            Bitmap scaledIcon = Bitmap.createScaledBitmap(icon, 200, 200, true);
            if (scaledIcon != null) {
                WXMediaMessage message = new WXMediaMessage(webpageObject);
                message.title = "格式转换工具";
                message.description = "一键转换视频格式、音频格式、图片格式、文件格式";
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                // PNG is lossless and ignores the quality argument. The scaled bitmap can be
                // recycled right after, because its pixels are already encoded into the stream.
                scaledIcon.compress(Bitmap.CompressFormat.PNG, 100, baos);
                scaledIcon.recycle();
                byte[] result = baos.toByteArray();
                try {
                    // Closing a ByteArrayOutputStream releases nothing; the bytes were already
                    // copied out by toByteArray.
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(result, "result");
                message.thumbData = result;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // The current time in milliseconds serves as the transaction id that tags this
                // request.
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                // Scene 0 here versus 1 in shareToWeChatTimeline is the only difference between
                // the two WeChat methods.
                req.scene = 0;
                IWXAPI iwxapi = BaseApplication.wxApi;
                // Throws if BaseApplication never set up the WeChat client, before any request is
                // sent.
                Intrinsics.checkNotNull(iwxapi);
                iwxapi.sendReq(req);
                return;
            }
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
        // Reached when the icon failed to decode, and the message still speaks of scaling. Either
        // null bitmap stops the share before any request is built.
        throw new IllegalStateException("Failed to create scaled bitmap");
    }

    public static void shareToWeChatTimeline(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        MobclickAgent.onEvent(context, "shareToWeChatTimeline", "shareToWeChatTimeline");
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = "https://a.app.qq.com/o/simple.jsp?pkgname=com.example.converter";
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon);
        if (icon != null) {
            Bitmap scaledIcon = Bitmap.createScaledBitmap(icon, 200, 200, true);
            if (scaledIcon != null) {
                WXMediaMessage message = new WXMediaMessage(webpageObject);
                message.title = "格式转换工具";
                message.description = "一键转换视频格式、音频格式、图片格式、文件格式";
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                scaledIcon.compress(Bitmap.CompressFormat.PNG, 100, baos);
                scaledIcon.recycle();
                byte[] result = baos.toByteArray();
                try {
                    baos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Intrinsics.checkNotNullExpressionValue(result, "result");
                message.thumbData = result;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                req.transaction = String.valueOf(System.currentTimeMillis());
                req.message = message;
                // Scene 1 is the only value that differs from shareToWeChatFriend; the rest of the
                // message setup matches it step for step.
                req.scene = 1;
                IWXAPI iwxapi = BaseApplication.wxApi;
                Intrinsics.checkNotNull(iwxapi);
                iwxapi.sendReq(req);
                return;
            }
            throw new IllegalStateException("Failed to create scaled bitmap");
        }
        throw new IllegalStateException("Failed to create scaled bitmap");
    }
}
