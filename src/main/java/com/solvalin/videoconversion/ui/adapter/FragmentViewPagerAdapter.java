/*
 * Subclasses ViewPager2's FragmentStateAdapter, which asks getItemCount for the page count and
 * createFragment for each page's Fragment.
 */
package com.solvalin.videoconversion.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class FragmentViewPagerAdapter extends FragmentStateAdapter {
    protected FragmentViewPagerAdapter() {
        super((Fragment) null);
    }

    @Override
    public int getItemCount() {
        throw null;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        throw null;
    }
}
