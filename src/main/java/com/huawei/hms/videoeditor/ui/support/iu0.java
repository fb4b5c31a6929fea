package com.huawei.hms.videoeditor.ui.support;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solvalin.videoconversion.bean.MediaInfo;
import com.solvalin.videoconversion.databinding.ItemFileWorkBinding;
import com.solvalin.videoconversion.databinding.ItemVideoWorkBinding;

/**
 * The selection box of a row in the work lists, in edit mode: 0 the file list, 1 the image list, 2
 * the video list. A tap flips the box and the row's selection.
 */
public final class iu0 implements View.OnClickListener {
    public final Object binding;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final int kind;

    public iu0(Object binding, BaseQuickAdapter adapter, int position, int kind) {
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        View box;
        switch (this.kind) {
            case 0:
                box = ((ItemFileWorkBinding) this.binding).deletleCb;
                break;
            default:
                box = ((ItemVideoWorkBinding) this.binding).deletleCb;
                break;
        }
        boolean selected = !box.isSelected();
        box.setSelected(selected);
        ((MediaInfo) this.adapter.getItem(this.position)).setSelect(selected);
    }
}
