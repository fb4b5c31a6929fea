/*
 * Binds crop-style entries, each an icon and a name from an IconBean, and draws the row at
 * selectedIndex with a highlighted drawable. Each row's IconBean icon is set first on every bind,
 * so rows that are not selected fall back to their normal icon when they are rebound.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.IconBean;
import com.solvalin.videoconversion.databinding.AdapterCropitemStyleBinding;

public final class CropNewAdapter extends BaseBindingQuickAdapter<IconBean, AdapterCropitemStyleBinding> {
    /**
     * The adapter only reads this; changing it shows on screen once the affected rows are bound
     * again.
     */
    public int selectedIndex = 0; // 默认选项索引

    public CropNewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int position, IconBean obj) {
        BaseBindingHolder bindingHolder = (BaseBindingHolder) holder;
        IconBean iconBean = (IconBean) obj;
        View itemView = bindingHolder.itemView;
        AdapterCropitemStyleBinding binding = (AdapterCropitemStyleBinding) SupportUtils.INSTANCE.bindingOf(itemView, AdapterCropitemStyleBinding.class);
        View view = binding.itemImageView;
        rd.i((Object) iconBean);
        // Set before the selection check, so the highlight below replaces it only on the selected
        // row.
        view.setBackgroundResource(iconBean.getIcon());
        TextView textView = binding.style;
        textView.setText(iconBean.getName());
        // 当position等于selectedIndex时，设置为选中状态的样式
        if (position == selectedIndex && selectedIndex==0) {
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_free_selete);
        } else if (position == selectedIndex && selectedIndex==1) {
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_full_selete);
        } else if (position == selectedIndex && selectedIndex==2) {
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_9_16selete);
        } else if (position == selectedIndex && selectedIndex==3) {
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_16_9selete);
        } else if (position == selectedIndex && selectedIndex==4){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_1_1selete);
        }else if(position == selectedIndex && selectedIndex==5){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_4_3selete);
        }else if(position == selectedIndex && selectedIndex==6){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_3_4selete);
        }else if(position == selectedIndex && selectedIndex==7){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_2_35_1selete);
        }else if(position == selectedIndex && selectedIndex==8){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_9_21selete);
        }else if(position == selectedIndex && selectedIndex==9){
            binding.itemImageView.setBackgroundResource(R.mipmap.crop_21_9selete);
        }
    }
}
