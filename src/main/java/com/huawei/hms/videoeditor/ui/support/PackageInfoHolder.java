/*
 * Final holder for one PackageInfo reference, set once in the constructor.
 */
package com.huawei.hms.videoeditor.ui.support;

import android.content.pm.PackageInfo;

public final class PackageInfoHolder {
    public final PackageInfo packageInfo;
    
    public PackageInfoHolder(PackageInfo pkg)
    {
        this.packageInfo =pkg; 
    }
    
}
