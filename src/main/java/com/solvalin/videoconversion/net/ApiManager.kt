package com.solvalin.videoconversion.net

import androidx.lifecycle.LiveData
import com.github.leonardoxh.livedatacalladapter.Resource
import com.solvalin.videoconversion.bean.AppInfo
import com.solvalin.videoconversion.bean.FunctionSwitch

/**
 * The server calls the screens make, each through the one ApiService of ApiNet.
 */
object ApiManager {

    private const val PACKAGE_NAME = "com.solvalin.videoconversion"

    private const val VERSION_NAME = "1.0"

    fun getDiscuss(): LiveData<Resource<ApiResponse<AppInfo>>> =
        ApiNet.INSTANCE.get().getAppInfo(PACKAGE_NAME, "discuss", VERSION_NAME)

    fun getFunctionSwitch(): LiveData<Resource<ApiResponse<FunctionSwitch>>> =
        ApiNet.INSTANCE.get().getFunctionSwitch(PACKAGE_NAME)
}
