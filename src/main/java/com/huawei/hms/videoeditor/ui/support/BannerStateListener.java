package com.huawei.hms.videoeditor.ui.support;

/**
 * The state role of a page banner's listener (BannerAdListener takes it on); nothing is called
 * through this type.
 */
public interface BannerStateListener {
}
