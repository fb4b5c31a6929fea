/*
 * Binds a list of format names in which one entry can be highlighted. setSelectedPosition stores
 * the chosen index and rebinds every row, and each row compares its position with that index. The
 * selected row gets the cun_bg_2 background and white text, and every other row gets the plain
 * background and black text.
 */
package com.solvalin.videoconversion.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.Intrinsics;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.FormatBean;
import com.solvalin.videoconversion.databinding.FormatItemLayBinding;

/**
 * 格式列表适配器
 * Format list adapter
 */
public final class FlagDialgItemAdapter extends BaseBindingQuickAdapter<FormatBean, FormatItemLayBinding> {
    /**
     * -1 matches no adapter position, so nothing is highlighted until a position is set.
     */
    public int selectedPosition = -1;

    /**
     * notifyDataSetChanged rebinds all rows, so both the old and the new highlighted row update.
     */
    public final void setSelectedPosition(int position) {
        this.selectedPosition = position;
        this.notifyDataSetChanged();
    }

    /**
     * mContext is only checked for null and not stored; drawables and colors come from
     * getContext().
     */
    public FlagDialgItemAdapter(BaseActivityKt mContext) {
        super(0);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder viewHolder, int position, FormatBean obj) {
        FormatBean formatBean = (FormatBean) obj;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        FormatItemLayBinding formatItemLayBinding = (FormatItemLayBinding) SupportUtils.INSTANCE.bindingOf(viewHolder.itemView, FormatItemLayBinding.class);
        formatItemLayBinding.flagText.setText(formatBean.getFileName());
        // Both branches set the background and text color, so a recycled view never keeps the
        // other state's styling.
        if (this.selectedPosition == position) {
            formatItemLayBinding.flagText.setBackgroundDrawable(this.getContext().getDrawable(R.drawable.cun_bg_2));
            formatItemLayBinding.flagText.setTextColor(this.getContext().getColor(R.color.app_white));
        } else {
            formatItemLayBinding.flagText.setBackgroundDrawable(this.getContext().getDrawable(R.drawable.flag_list_item_bg));
            formatItemLayBinding.flagText.setTextColor(this.getContext().getColor(R.color.app_black));
        }
    }
}
