/*
 * Routes clicks from MinFragment's views to one action, chosen by the action code given at
 * construction, so one class serves every button. The codes open activities, show confirmation,
 * share or hint dialogs, open the system settings page for this app, copy text to the clipboard,
 * or send users who are not logged in to the login screen.
 */
package com.huawei.hms.videoeditor.ui.support

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.solvalin.videoconversion.ui.activity.AgreementActivity
import com.solvalin.videoconversion.ui.activity.FeedBackActivity
import com.solvalin.videoconversion.ui.activity.LoginActivity
import com.solvalin.videoconversion.ui.activity.PayVipActivity
import com.solvalin.videoconversion.ui.activity.PersonListActivity
import com.solvalin.videoconversion.ui.activity.ProblemActivity
import com.solvalin.videoconversion.ui.fragment.MinFragment
import com.solvalin.videoconversion.view.ConfirmDialog
import com.solvalin.videoconversion.view.HintDialog
import com.solvalin.videoconversion.view.ShareDialog
import com.umeng.analytics.MobclickAgent

class MinFragmentClickHandler(
    val fragment: MinFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (action) {
            0 -> PayVipActivity.Companion.launch(fragment.requireActivity())

            // Codes 1 and 2 differ only in the message text and in the number given to
            // ConfirmCallback.
            1 -> ConfirmDialog(fragment.requireActivity(), ConfirmCallback(fragment, 0))
                .show("提示", "你是否确认退出登录?", "确定")

            2 -> ConfirmDialog(fragment.requireActivity(), ConfirmCallback(fragment, 1))
                .show("提示", "你是否确认注销?", "确定")

            3 -> {
                // The event is logged before the dialog is shown; the cast throws if
                // qzoneShareCallback.value is not a ShareDialog.
                MobclickAgent.onEvent(fragment.requireActivity(), "share", "share")
                (fragment.qzoneShareCallback.value as ShareDialog).show()
            }

            4 -> FeedBackActivity.Companion.launch(fragment.requireActivity())

            5 -> AgreementActivity.start(fragment.requireActivity(), "隐私政策")

            6 -> AgreementActivity.start(fragment.requireActivity(), "用户协议")

            7 -> {
                MobclickAgent.onEvent(fragment.requireActivity(), "askedquestion", "askedquestion")
                ProblemActivity.companion.launchWithTitle(fragment.requireActivity(), "常见问题")
            }

            8 -> PersonListActivity.companion.launchWithTitle(fragment.requireActivity(), "")

            9 -> {
                // Inside apply, action and data resolve to the Intent's properties, not to this
                // handler's action field, so the Intent targets the app-details settings screen
                // for this package.
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.fromParts("package", fragment.requireActivity().packageName, null)
                }
                fragment.startActivity(intent)
            }

            10 -> {
                // Any failure, including a missing clipboard service, is swallowed, and then no
                // hint is shown.
                try {
                    val clipboard =
                        fragment.requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clip = ClipData.newPlainText("Label", "1234567890")
                    clipboard.setPrimaryClip(clip)
                    (fragment.qqShareCallback.value as HintDialog).show("已复制到剪切板")
                } catch (e: Exception) {
                }
            }

            // Code 11 and every unknown code behave alike: the login screen opens only while
            // LoginSatus reads UserNotLogin, which is also passed as the default; the !! throws if
            // getString returns null.
            11 -> if (AppConfig.getString(
                    "LoginSatus",
                    "UserNotLogin"
                )!! == "UserNotLogin"
            ) LoginActivity.Companion.launch(fragment.requireActivity())

            else -> {
                val status = AppConfig.getString("LoginSatus", "UserNotLogin")!!
                if (status == "UserNotLogin") LoginActivity.Companion.launch(fragment.requireActivity())
            }
        }
    }
}
