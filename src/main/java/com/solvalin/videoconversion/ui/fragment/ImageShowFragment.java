/*
 * Shows one image: onViewCreated reads the INTENT_KER string argument and has Glide load it into
 * the binding's imageView, with the request tied to this fragment.
 */
package com.solvalin.videoconversion.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.databinding.FragmentImageShowBinding;

public final class ImageShowFragment extends BaseBindingFragment<FragmentImageShowBinding> {

    public static final int initialValue = 0;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rd.l(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        // Without arguments or without that key, data is null and Glide is given a null model.
        String data = args != null ? args.getString("INTENT_KER") : null;
        Glide.with(this).load(data).into(((FragmentImageShowBinding) bindingHolder.getBinding()).imageView);
    }
}
