package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;

/**
 * Callbacks that capture nothing. 0, 1 (audio) and 3, 4 (video): taps on the rows of the batch
 * format lists, which only show the chosen files. 6, 8, 10: before the storage permissions are
 * asked for by the audio, image and video tool pages, the reason is explained. 7, 9, 11: when they
 * were refused for good, the user is sent to the app's settings. 5: once the PDF made from images
 * is scanned, nothing more is left to do. T is the row type of the list whose taps it takes.
 */
public final class q2<T> implements BaseQuickAdapter.OnItemClickListener<T>, ExplainReasonCallback,
        ForwardToSettingsCallback, eg0 {
    public final int kind;

    public q2(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(BaseQuickAdapter<T, ?> adapter, View view, int position) {
    }

    @Override
    public final void a() {
    }

    @Override
    public final void onExplainReason(ExplainScope scope, List<String> deniedList) {
        scope.showRequestReasonDialog(deniedList, "需要文件储存读取、写入权限，用于读取本地文件进行编辑操作，并储存制作好的文件", "确定", "取消");
    }

    @Override
    public final void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        scope.showForwardToSettingsDialog(deniedList, "请在设置中手动开启文件储存读取、写入权限", "去设置", "取消");
    }
}
