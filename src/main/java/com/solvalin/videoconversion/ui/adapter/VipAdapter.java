/*
 * Binds Price items to plan cards showing the name, the current amount, a discount note and the
 * original price, with a different background on the selected card. The context field supplies the
 * background drawables and must be set before binding.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.videoeditor.ui.support.SupportUtils;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingQuickAdapter;
import com.solvalin.videoconversion.bean.Price;
import com.solvalin.videoconversion.databinding.ItemVipBinding;

public final class VipAdapter extends BaseBindingQuickAdapter<Price, ItemVipBinding> {
    public Context context;

    @Override
    public final void onBindViewHolder(BaseBindingHolder holder, int i, Price item) {
        BaseBindingHolder baseBindingHolder = (BaseBindingHolder) holder;
        Price price = (Price) item;
        View itemView = baseBindingHolder.itemView;
        ItemVipBinding binding = (ItemVipBinding) SupportUtils.INSTANCE.bindingOf(itemView, ItemVipBinding.class);
        binding.viewTopName.setText(price.getName());
        // The amount is held in hundredths, and float division gives, for example, 1990 as 19.9,
        // shown as ￥19.9元. A whole amount such as 1000 shows as 10.0.
        binding.viewTopMoney.setText("￥" + ((float)price.getAmount() / 100) + "元");
        binding.viewTopDiscount.setText(price.getDiscountDesc());
        // getOriginalPrice is printed as it is, without the division by 100 applied to the amount.
        binding.viewTopOriginalPrice.setText("￥" + price.getOriginalPrice() + "元");
        // ORs 16 into the current flags, so flags already on the paint stay set.
        binding.viewTopOriginalPrice.getPaint().setFlags(binding.viewTopOriginalPrice.getPaint().getFlags() | 16);
        // Both branches set a background, so a recycled card does not keep the previous item's
        // selection look.
        if (price.getSelect()) {
            binding.viewTop.setBackground(context.getDrawable(R.drawable.background_orange_line));
        } else {
            binding.viewTop.setBackground(context.getDrawable(R.drawable.bg_circle_19));
        }
    }

    public VipAdapter(int i) {
        super(i);
    }
}
