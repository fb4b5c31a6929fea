/*
 * Supplies ViewPager pages from a list of Fragments and their tab titles from a parallel list at
 * the same index. getItemPosition answers POSITION_NONE for every page, so notifyDataSetChanged
 * makes the pager treat each page as changed and rebuild it.
 */
package com.solvalin.videoconversion.ui.adapter;

import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Fragment pager adapter with page titles
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    /**
     * Pages in display order; getCount is its size, so it must be set before the pager queries the
     * adapter.
     */
    public List fragments;

    /**
     * Titles indexed like fragments, so it needs an entry for each fragment position.
     */
    public List titles;

    public FragmentAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public FragmentAdapter(FragmentManager fragmentManager, List fragments, List titles) {
        this(fragmentManager);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Returning POSITION_NONE makes the ViewPager drop and re-add every page on
     * notifyDataSetChanged instead of keeping existing ones.
     */
    @Override
    public final int getItemPosition(@NonNull Object object) {
        return PagerAdapter.POSITION_NONE;
    }

    @NonNull
    @Override
    public final Fragment getItem(int i) {
        return (Fragment) fragments.get(i);
    }

    @Override
    public final int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence) titles.get(position);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public final Parcelable saveState() {
        return null;
    }
}
