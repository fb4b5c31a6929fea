/*
 * Hosts the video, audio and image list fragments as pages of a ViewPager and uses three text
 * views as its tab bar. onViewCreated builds parallel page and title lists for FragmentAdapter,
 * keeps all pages alive and links page selection to updateTabStyle. Tab clicks go through ku0, and
 * four LiveDataBus channels go through WorkPageObserver; each is created with this fragment and an
 * index. updateTabStyle is the single place where tab highlighting is set.
 */
package com.solvalin.videoconversion.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.huawei.hms.videoeditor.ui.support.LiveDataBus
import com.huawei.hms.videoeditor.ui.support.WorkPageObserver
import com.huawei.hms.videoeditor.ui.support.ku0
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.base.BaseBindingFragment
import com.solvalin.videoconversion.databinding.FragmentWorkBinding
import com.solvalin.videoconversion.ui.adapter.FragmentAdapter

class WorkFragment : BaseBindingFragment<FragmentWorkBinding>() {
    /**
     * Entry i of fragments and entry i of titles describe the same page. Reading either before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var fragments: ArrayList<Fragment>
    lateinit var titles: ArrayList<String>

    companion object {
        const val DEFAULT_TAB = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both lists are recreated on every onViewCreated, so a rebuilt view gets fresh page
        // instances.
        fragments = ArrayList()
        titles = ArrayList()
        fragments.add(VideoListFragment())
        fragments.add(MediaListFragment())
        fragments.add(ImgListFragment())
        titles.add("视频处理")
        titles.add("音频处理")
        titles.add("图像处理")
        binding.fg1viewPager.adapter = FragmentAdapter(childFragmentManager, fragments, titles)
        // With only three pages, a limit of 3 keeps every page's view created instead of
        // destroying pages as the user swipes away from them.
        binding.fg1viewPager.offscreenPageLimit = 3
        // The page-change listener is added after this line, so updateTabStyle is not run for the
        // initial page.
        binding.fg1viewPager.currentItem = 0
        binding.fg1viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Runs for swipes and for programmatic currentItem changes, keeping the tab highlight
            // in step with the visible page.
            override fun onPageSelected(position: Int) {
                updateTabStyle(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        binding.tvVideo.setOnClickListener(ku0(this, 0))
        binding.tvAudio.setOnClickListener(ku0(this, 1))
        binding.tvImg.setOnClickListener(ku0(this, 2))

        // All four observers are bound to viewLifecycleOwner, so they stop when this view is
        // destroyed.
        LiveDataBus.getChannel("REFRESH_FILE_LIST")
            .observe(viewLifecycleOwner, WorkPageObserver(this, 0))

        LiveDataBus.getChannel("LOOK_AUDIO")
            .observe(viewLifecycleOwner, WorkPageObserver(this, 1))

        LiveDataBus.getChannel("LOOK_VIDEO")
            .observe(viewLifecycleOwner, WorkPageObserver(this, 2))

        LiveDataBus.getChannel("LOOK_IMAGE")
            .observe(viewLifecycleOwner, WorkPageObserver(this, 3))
    }

    /**
     * The selected tab gets app_white text and the mian_tab_01 background, and the other two get
     * color_707070 and mian_tab_02. Positions other than 0 to 2 leave every tab unchanged.
     */
    fun updateTabStyle(position: Int) {
        when (position) {
            0 -> {
                binding.tvVideo.setTextColor(resources.getColor(R.color.app_white))
                binding.tvVideo.background = resources.getDrawable(R.drawable.mian_tab_01)
                binding.tvAudio.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvAudio.background = resources.getDrawable(R.drawable.mian_tab_02)
                binding.tvImg.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvImg.background = resources.getDrawable(R.drawable.mian_tab_02)
            }

            1 -> {
                binding.tvVideo.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvVideo.background = resources.getDrawable(R.drawable.mian_tab_02)
                binding.tvAudio.setTextColor(resources.getColor(R.color.app_white))
                binding.tvAudio.background = resources.getDrawable(R.drawable.mian_tab_01)
                binding.tvImg.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvImg.background = resources.getDrawable(R.drawable.mian_tab_02)
            }

            2 -> {
                binding.tvVideo.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvVideo.background = resources.getDrawable(R.drawable.mian_tab_02)
                binding.tvAudio.setTextColor(resources.getColor(R.color.color_707070))
                binding.tvAudio.background = resources.getDrawable(R.drawable.mian_tab_02)
                binding.tvImg.setTextColor(resources.getColor(R.color.app_white))
                binding.tvImg.background = resources.getDrawable(R.drawable.mian_tab_01)
            }
        }
    }
}
