package com.huawei.hms.videoeditor.ui.support;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.os.OutcomeReceiver;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

// 窗口API工具类
// 提供处理内容信息和窗口圆角的实用方法
public abstract class WindowApi {

    /**
     * 将对象转换为OutcomeReceiver
     *
     * @param obj 要转换的对象
     * @return 转换后的OutcomeReceiver
     */
    public static OutcomeReceiver asOutcomeReceiver(Object obj) {
        // These platform types exist only from Android API 31, so callers must check the SDK level
        // first. A wrong argument type throws ClassCastException.
        return (OutcomeReceiver) obj;
    }

    /**
     * 创建内容信息构建器
     *
     * @param clip      剪贴数据
     * @param source    数据源
     * @return 新的内容信息构建器
     */
    public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    /**
     * 从现有内容信息创建构建器
     *
     * @param info 现有的内容信息
     * @return 新的内容信息构建器
     */
    public static ContentInfo.Builder newBuilderFrom(ContentInfo info) {
        return new ContentInfo.Builder(info);
    }

    /**
     * 获取窗口左上角的圆角信息
     *
     * @param windowInsets 窗口边衬区信息
     * @return 左上角信息
     */
    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        // 0 is RoundedCorner.POSITION_TOP_LEFT. The result is null when the display reports no
        // rounded corner there.
        return windowInsets.getRoundedCorner(0);
    }

    /**
     * 空方法
     */
    public static void touch() {
    }

    /**
     * 设置构建器的数据源
     *
     * @param builder 内容信息构建器
     * @param source  数据源
     */
    public static void setBuilderSource(ContentInfo.Builder builder, int source) {
        // Builder setters change the builder in place, so the returned reference is not needed
        // here or in the setters below.
        builder.setSource(source);
    }

    /**
     * 设置构建器的剪贴数据
     *
     * @param builder 内容信息构建器
     * @param clip    剪贴数据
     */
    public static void setBuilderClip(ContentInfo.Builder builder, ClipData clip) {
        builder.setClip(clip);
    }

    /**
     * 设置构建器的链接URI
     *
     * @param builder 内容信息构建器
     * @param linkUri 链接URI
     */
    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    /**
     * 设置构建器的额外数据
     *
     * @param builder 内容信息构建器
     * @param extras  额外数据
     */
    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }

    /**
     * 获取窗口右上角的圆角信息
     *
     * @param windowInsets 窗口边衬区信息
     * @return 右上角信息
     */
    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        // 1 is RoundedCorner.POSITION_TOP_RIGHT, and the result is null when there is no corner.
        return windowInsets.getRoundedCorner(1);
    }

    /**
     * 设置构建器的标志
     *
     * @param builder 内容信息构建器
     * @param flags   标志
     */
    public static void setBuilderFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }
}
