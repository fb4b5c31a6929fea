/*
 * Base for the app's activities. Before inflating the view binding, it fixes the font scale at 1.0
 * and, when reflection can read it, restores the device's initial display density. It then runs
 * initView, initListener and initData. It also keeps one reusable loading dialog, shows one-off
 * hint dialogs, reports pause and resume to MobclickAgent and wires a toolbar whose back arrow
 * finishes the activity.
 */
package com.solvalin.videoconversion.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.ActivityBinding
import com.huawei.hms.videoeditor.ui.support.BindingHolder
import com.solvalin.videoconversion.R
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.LoadingDialog
import com.umeng.analytics.MobclickAgent
import androidx.appcompat.app.AppCompatActivity

/**
 * onCreate sets the binding as the content view, then calls initView, initListener and initData
 * once, in that order. bindingHolder is the binding delegate, which Java code reads.
 */
abstract class BaseActivityKt<VB:ViewBinding> private constructor(@JvmField val bindingHolder: BindingHolder) :AppCompatActivity(),ActivityBinding<VB> by bindingHolder {
    /**
     * Subclasses use this no-arg constructor, and each instance gets its own BindingHolder.
     */
    constructor() : this(BindingHolder(8, 0))

    var loadingDialog: LoadingDialog? = null

    /**
     * Reuses a single LoadingDialog. The first call creates it, each call replaces its message,
     * and show is skipped while it is already showing, so repeated calls only update the text.
     */
    fun showLoadingDialog(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        if (loadingDialog != null) {
            loadingDialog!!.binding.viewMsg.text = msg
        }
        if (!loadingDialog!!.isShowing() && loadingDialog != null) {
            loadingDialog!!.show()
        }
    }

    fun showHintDialog(Msg:String) {
        // A new HintDialog is built on every call, and nothing keeps a reference to it.
        val dialog =HintDialog(this)
        dialog.show(Msg)
    }

    /**
     * Any exception from dismissing is printed and swallowed; with no dialog, or one already
     * hidden, this does nothing.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing()) {
                    loadingDialog!!.dismiss()
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }
    override fun attachBaseContext(newBase: Context) {
        // 更改字体缩放因子
        val configuration = newBase.resources.configuration
        // Pinning fontScale to 1.0 makes text sizes ignore the system font size setting in every
        // activity built on this class.
        configuration.fontScale = 1.0f
        super.attachBaseContext(newBase.createConfigurationContext(configuration))
    }
    companion object{
        const val DEFAULT_VALUE = 0
    }
    @SuppressLint("PrivateApi")
    private fun getInitialDisplayDensity(): Int {
        try {
            val windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")
            val getWindowManagerService =
                windowManagerGlobal.getDeclaredMethod("getWindowManagerService")
            getWindowManagerService.isAccessible = true
            val iWindowManager = getWindowManagerService.invoke(windowManagerGlobal)
            val getInitialDisplayDensity = iWindowManager.javaClass.getDeclaredMethod(
                "getInitialDisplayDensity",
                Int::class.javaPrimitiveType
            )
            getInitialDisplayDensity.isAccessible = true
            val invoke =
                getInitialDisplayDensity.invoke(iWindowManager, DEFAULT_VALUE) as Int
            return invoke
        } catch (ignored: Exception) {
        }
        return DEFAULT_VALUE - 1
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val configuration = resources.configuration
        // 获取初始密度
        val initialDisplayDensity = getInitialDisplayDensity()
        // This runs before setContentViewWithBinding so the layout inflates at the restored
        // density; when the lookup failed, the current density stays.
        if (initialDisplayDensity != DEFAULT_VALUE - 1) {
            // 修改 APP 分辨率还原
            configuration.densityDpi = initialDisplayDensity
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        setContentViewWithBinding()
        initView()
        initListener()
        initData()
    }

    abstract fun initData()
    abstract fun initView()
    abstract fun initListener()

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }

    fun setupToolbar(toolbar: Toolbar, title: String?) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        toolbar.apply {
            setNavigationIcon(R.drawable.baseline_arrow_back_24)
            setTitle(title)
            setNavigationOnClickListener {
                finish()
            }
        }
    }


}
