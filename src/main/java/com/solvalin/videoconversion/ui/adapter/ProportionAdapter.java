/*
 * Binds a row of crop-ratio choices. Each item is a drawable resource id used as the background,
 * and the label is read from the proportions list at the same position. The row whose position
 * equals selectedIndex is marked selected, and for positions 0 to 7 it gets a highlighted image in
 * place of the item's drawable. proportions must hold an HVERational at every bound position, and
 * moving the highlight needs a new selectedIndex and a rebind.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.sdk.bean.HVERational;
import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.databinding.ProportionItemBinding;

import java.util.List;

public final class ProportionAdapter extends BaseBindingQuickAdapter<Integer, ProportionItemBinding> {

    /**
     * Position of the chosen ratio; each bound position is compared against it.
     */
    public int selectedIndex;
    /**
     * Raw list of HVERational values, indexed in step with the adapter's items.
     */
    public List proportions;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, Integer item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        Integer num = (Integer) item;
        View itemView = baseBindingHolder.itemView;
        ProportionItemBinding itemProportionBinding = (ProportionItemBinding) SupportUtils.INSTANCE.bindingOf(itemView, ProportionItemBinding.class);
        // Set first, so unselected rows, and a selected row past position 7, keep the item's own
        // drawable.
        itemProportionBinding.background.setBackgroundResource(num);
        itemProportionBinding.layoutParent.setSelected(selectedIndex == i);
        HVERational hVERational = (HVERational) proportions.get(i);
        // Example for position 5: num 235 and dem 100 give 2, 35 and 1, so the label reads 2.35:1.
        if (i == 5) {
            // Position 5 stores its ratio scaled by 100
            itemProportionBinding.proportion.setText((hVERational.num / 100) + "." + (hVERational.num % 100) + ":" + (hVERational.dem / 100));
        } else {
            // Other positions print the fields directly; for example, 16 and 9 give 16:9.
            itemProportionBinding.proportion.setText(hVERational.num + ":" + hVERational.dem);
        }
        // Every branch requires i == selectedIndex, so only the selected row has its background
        // swapped.
        if (i == selectedIndex && selectedIndex == 0) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_9_16selete);
        } else if (i == selectedIndex && selectedIndex == 1) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_16_9selete);
        } else if (i == selectedIndex && selectedIndex == 2) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_1_1selete);
        } else if (i == selectedIndex && selectedIndex == 3) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_4_3selete);
        } else if (i == selectedIndex && selectedIndex == 4) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_3_4selete);
        } else if (i == selectedIndex && selectedIndex == 5) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_2_35_1selete);
        } else if (i == selectedIndex && selectedIndex == 6) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_9_21selete);
        } else if (i == selectedIndex && selectedIndex == 7) {
            itemProportionBinding.background.setBackgroundResource(R.mipmap.crop_21_9selete);
        }
    }

    public ProportionAdapter(int i) {
        super(i);
    }
}
