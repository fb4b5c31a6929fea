/*
 * Hosts a three-page ViewPager of video, audio and image fragments under four tab labels, and
 * manages an advert banner inside flMainTabBanner. A page selection runs updateTabColors and then
 * onTabChanged, and onResume runs onTabChanged alone for the current page. onTabChanged reads the
 * stored showAdvert flag and LoginSatus value and either asks h4.N to fill the banner or calls
 * clearBanner, which destroys the banner objects kept in static fields of h4. currentTab holds the
 * last tab handled, with -1 meaning none, so a banner is requested only on entering tab 0 or 1
 * from elsewhere. onPause clears the banner and resets currentTab, so the next resume requests it
 * again.
 */
package com.solvalin.videoconversion.ui.fragment;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.MainFragmentClickListener;
import com.huawei.hms.videoeditor.ui.support.BindingHolder;
import com.huawei.hms.videoeditor.ui.support.pt0;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.xc;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.databinding.ActivityMainBinding;
import com.tencent.mmkv.MMKV;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public final class MainFragment extends BaseBindingFragment<ActivityMainBinding> {

    /**
     * Starts at -1 and returns to -1 on each pause; onTabChanged compares against it to decide
     * whether a new banner is needed.
     */
    public int currentTab = -1;

    public static final int defaultTab = 0;

    /**
     * Filled in onViewCreated and handed by reference to the pager adapter, so this list is the
     * page list itself.
     */
    public ArrayList fragments;

    /**
     * Empties and hides the banner container, destroys whatever h4.h and h4.j hold, and nulls
     * those fields together with h4.d and h4.i, so a later request starts with nothing left over.
     */
    public final void clearBanner() {
        if (((ActivityMainBinding) bindingHolder.getBinding()).flMainTabBanner != null) {
            ((ActivityMainBinding) bindingHolder.getBinding()).flMainTabBanner.removeAllViews();
            if (h4.h != null) {
                h4.h.destroy();
            }
            h4.h = null;
            h4.d = null;
            if (h4.j != null) {
                h4.j.destroy();
            }
            h4.j = null;
            h4.i = null;
        }
        ((ActivityMainBinding) bindingHolder.getBinding()).flMainTabBanner.setVisibility(View.GONE);
    }

    /**
     * Gives the selected label the tab_bg_02 background and white text and the other three tab_bg
     * with color_C5C6CF; 0 to 3 select tvVideo, tvAudio, tvImg and tvFile in turn, and any other
     * value changes nothing.
     */
    public final void updateTabColors(int position) {
        switch (position) {
            case 0:
                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setBackground(getResources().getDrawable(R.drawable.tab_bg_02));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setBackground(getResources().getDrawable(R.drawable.tab_bg));

                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setTextColor(getResources().getColor(R.color.app_white));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                break;
            case 1:
                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setBackground(getResources().getDrawable(R.drawable.tab_bg_02));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setBackground(getResources().getDrawable(R.drawable.tab_bg));

                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setTextColor(getResources().getColor(R.color.app_white));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                break;
            case 2:
                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setBackground(getResources().getDrawable(R.drawable.tab_bg_02));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setBackground(getResources().getDrawable(R.drawable.tab_bg));

                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setTextColor(getResources().getColor(R.color.app_white));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                break;
            case 3:
                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setBackground(getResources().getDrawable(R.drawable.tab_bg));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setBackground(getResources().getDrawable(R.drawable.tab_bg_02));

                ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvImg.setTextColor(getResources().getColor(R.color.color_C5C6CF));
                ((ActivityMainBinding) bindingHolder.getBinding()).tvFile.setTextColor(getResources().getColor(R.color.app_white));
                break;
            default:
                break;
        }

    }

    /**
     * Builds the pages and the adapter, ties page changes to tab styling and banner handling,
     * loads the animated vip.gif, and gives the gif view and the four labels click listeners built
     * with distinct indexes 0 to 4, with the title row getting a listener of its own.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rd.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The order of these adds fixes which page each index means in updateTabColors and
        // onTabChanged.
        fragments = new ArrayList();
        fragments.add(new VideoFragment());
        fragments.add(new AudioFragment());
        fragments.add(new ImageFragment());

        BindingHolder bindingHolder = this.bindingHolder;
        ViewPager viewPager = ((ActivityMainBinding) bindingHolder.getBinding()).fg1viewPager;
        FragmentManager childFragmentManager = getChildFragmentManager();
        rd.i(childFragmentManager);
        SectionsPagerAdapter adapter = new SectionsPagerAdapter(childFragmentManager);
        // Assigned before setAdapter, which reads getCount from the adapter, and getCount would
        // throw on a null list.
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);

        ((ActivityMainBinding) bindingHolder.getBinding()).fg1viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                // Styling is updated for every selected page before the banner decision is made.
                updateTabColors(position);
                onTabChanged(position);
            }
        });
        ((ActivityMainBinding) bindingHolder.getBinding()).fg1viewPager.setCurrentItem(0);
        ((ActivityMainBinding) bindingHolder.getBinding()).fg1viewPager.setOffscreenPageLimit(3);

        // The gif is opened from the app assets through a file descriptor; a missing or unreadable
        // file makes onViewCreated fail with the IOException.
        try {
            AssetFileDescriptor fd = requireActivity().getAssets().openFd("vip.gif");
            GifDrawable gifDrawable = new GifDrawable(fd);

            Glide.with(this).load(gifDrawable).into(((ActivityMainBinding) bindingHolder.getBinding()).mGifImageView);
        } catch (IOException e) {
            // passed on unchanged without being declared
            throw sneakyThrow(e);
        }
        ((ActivityMainBinding) bindingHolder.getBinding()).mGifImageView
                .setOnClickListener(new MainFragmentClickListener(MainFragment.this, 0));
        ((ActivityMainBinding) bindingHolder.getBinding()).tvVideo
                .setOnClickListener(new MainFragmentClickListener(MainFragment.this, 1));
        ((ActivityMainBinding) bindingHolder.getBinding()).tvAudio
                .setOnClickListener(new MainFragmentClickListener(MainFragment.this, 2));
        ((ActivityMainBinding) bindingHolder.getBinding()).tvImg
                .setOnClickListener(new MainFragmentClickListener(MainFragment.this, 3));
        ((ActivityMainBinding) bindingHolder.getBinding()).tvFile
                .setOnClickListener(new MainFragmentClickListener(MainFragment.this, 4));
        ((ActivityMainBinding) bindingHolder.getBinding()).llTitle
                .setOnClickListener(new xc(1));
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, leaves as it is; the
     * RuntimeException return type only lets a caller write throw sneakyThrow(e) so the compiler
     * sees that branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Example with adverts on and no VIP value: tab 2 to tab 0 finds previousTab 2, so the banner
     * is hidden, requested through h4.N and currentTab becomes 0; tab 0 to 1 then only sets
     * currentTab to 1 and keeps that banner; tab 1 to 2 calls clearBanner.
     */
    public final void onTabChanged(int position) {
        if (position == 0 || position == 1) {
            MMKV mmkv = AppConfig.mmkv;
            rd.i(mmkv);
            // decodeBool returns false for a key that was never stored, which keeps the banner
            // off.
            boolean showAdvert = mmkv.decodeBool("showAdvert");
            // The banner path is taken only when the fi0.A test of the stored LoginSatus value,
            // defaulting to UserNotLogin, against UserIsVip is false and showAdvert is true.
            if (!fi0.A(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false) && showAdvert) {
                int previousTab = this.currentTab;
                // True when arriving from any tab other than 0 or 1, including the reset value -1.
                if (previousTab != 0 && previousTab != 1 || previousTab == -1) {
                    // currentTab is set before h4.N runs, so a switch between tabs 0 and 1 while
                    // the banner loads takes the branch that makes no new request.
                    currentTab = position;
                    ((ActivityMainBinding) bindingHolder.getBinding()).flMainTabBanner.setVisibility(View.GONE);
                    Context requireContext = requireContext();
                    rd.k(requireContext, "requireContext()");
                    FragmentActivity requireActivity = requireActivity();
                    rd.k(requireActivity, "requireActivity()");
                    FrameLayout frameLayout = ((ActivityMainBinding) bindingHolder.getBinding()).flMainTabBanner;
                    rd.k(frameLayout, "binding.flMainTabBanner");
                    h4.N(requireContext, requireActivity, frameLayout, new pt0(MainFragment.this, 22));
                    return;
                }
                // Moving between tabs 0 and 1 keeps the banner already shown.
                currentTab = position;
                return;
            }
        }
        // Tabs other than 0 and 1, the VIP case and disabled adverts all end here with the banner
        // cleared.
        clearBanner();
        currentTab = position;
    }


    @Override
    public final void onPause() {
        // Clearing and resetting to -1 means the next onResume requests a fresh banner if tab 0 or
        // 1 is showing.
        clearBanner();
        currentTab = -1;
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Reapplies the banner choice for the page already showing, since returning to the
        // fragment selects no page and so runs no onPageSelected.
        onTabChanged(((ActivityMainBinding) bindingHolder.getBinding()).fg1viewPager.getCurrentItem());
    }

    /**
     * Serves pages by index from the fragments list, which has to be assigned before the pager
     * uses the adapter; getCount and getItem throw on a null list.
     */
    public static final class SectionsPagerAdapter extends FragmentPagerAdapter {

        public List fragments;

        public SectionsPagerAdapter(final FragmentManager fm) {
            super(fm);
        }


        @Override
        public final Fragment getItem(final int position) {
            return (Fragment) this.fragments.get(position);
        }

        @Override
        public final int getCount() {
            return this.fragments.size();
        }

    }
}
