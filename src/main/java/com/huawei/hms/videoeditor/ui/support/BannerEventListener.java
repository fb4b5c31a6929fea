package com.huawei.hms.videoeditor.ui.support;

/**
 * The event role of a page banner's listener (BannerAdListener takes it on); nothing is called
 * through this type.
 */
public interface BannerEventListener {
}
