package com.huawei.hms.videoeditor.ui.support

import androidx.lifecycle.Observer
import com.solvalin.videoconversion.ui.fragment.ImgListFragment

/**
 * Bus observers of ImgListFragment: 0 on "REFRESH_IMG_CONVER", 1 on "REFRESH_IMG_LIST". Both scan
 * the saved images again, as onViewCreated does; when the scan ends (invoke) the list is rebuilt.
 * 2 is the callback of the scan that onViewCreated starts.
 */
class RefreshObserver(@JvmField val fragment: ImgListFragment, @JvmField val kind: Int) :
    Observer<Any?>, (Any?) -> Unit {

    override fun onChanged(value: Any?) {
        ActivityHolder.requestPermissions(fragment.requireActivity(), this)
    }

    override fun invoke(scanned: Any?) {
        ImgListFragment.reloadImages(fragment)
    }
}
