/*
 * Builds the home screen's three pages and keeps the pager in step with the radio group. initView
 * fills the pager, initListener turns each checked button into a page index, and initData checks
 * one button. No page is set directly, so the listener must already be attached when initData
 * checks a button.
 */
package com.solvalin.videoconversion.ui.activity;

import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseActivityKt;
import com.solvalin.videoconversion.databinding.ActivityHomeBinding;
import com.solvalin.videoconversion.ui.adapter.FragmentAdapter;
import com.solvalin.videoconversion.ui.fragment.MainFragment;
import com.solvalin.videoconversion.ui.fragment.MinFragment;
import com.solvalin.videoconversion.ui.fragment.WorkFragment;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Home screen: the tools, works and mine pages under a group of three tab buttons. Coming back
 * from a batch conversion (INTENT_KER = INTENT_AUDIO_ACCOMPANY) opens the works page.
 */
public final class HomeActivity extends BaseActivityKt<ActivityHomeBinding> {

    @Override
    public void initView() {
        // The list order fixes the indexes the radio listener uses: 0 MainFragment, 1
        // WorkFragment, 2 MinFragment, and the titles keep the same order.
        ArrayList fragments = new ArrayList(Arrays.asList(new MainFragment(), new WorkFragment(), new MinFragment()));
        ArrayList titles = new ArrayList(Arrays.asList("首页", "作品", "我的"));
        getBinding().viewPage.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps both other pages alive beside the shown one, so switching tabs does
        // not rebuild them.
        getBinding().viewPage.setOffscreenPageLimit(3);
    }

    @Override
    public void initListener() {
        // Any id other than btn_main or btn_tools falls to page 2, and false switches without the
        // slide animation.
        getBinding().radioGroup.setOnCheckedChangeListener((group, checkedId) -> getBinding().viewPage.setCurrentItem(
                checkedId == R.id.btn_main ? 0 : checkedId == R.id.btn_tools ? 1 : 2, false));
    }

    @Override
    public void initData() {
        // Calling equals on the constant also covers an absent extra, which selects btnMain.
        if ("INTENT_AUDIO_ACCOMPANY".equals(getIntent().getStringExtra("INTENT_KER"))) {
            getBinding().btnTools.setChecked(true);
        } else {
            getBinding().btnMain.setChecked(true);
        }
    }
}
