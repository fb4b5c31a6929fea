package com.huawei.hms.videoeditor.ui.support;

/**
 * What CropView is given as its listener (the crop screen). It asks nothing of it: the screen
 * reads the crop from the view.
 */
public interface ViewCallback {
}
