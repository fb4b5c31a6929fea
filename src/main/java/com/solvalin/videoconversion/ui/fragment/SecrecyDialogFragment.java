/*
 * Shows the privacy consent dialog for SpalshActivity. It stores the activity as the oe0 click
 * receiver, cannot be dismissed except through its two buttons, and fills the body text with the
 * app name. Both the body and the tvYs line get clickable links, where the n-th string in each
 * text list is tied to the n-th listener.
 */
package com.solvalin.videoconversion.ui.fragment;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.huawei.hms.videoeditor.ui.support.me0;
import com.huawei.hms.videoeditor.ui.support.AgreementClickListener;
import com.huawei.hms.videoeditor.ui.support.AppHelper;
import com.huawei.hms.videoeditor.ui.support.oe0;
import com.huawei.hms.videoeditor.ui.support.pt;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseBindingDialog;
import com.solvalin.videoconversion.databinding.DialogSecrecyBinding;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * 隐私政策对话框
 */
@RequiresApi(api = 31)
public final class SecrecyDialogFragment extends BaseBindingDialog<DialogSecrecyBinding> {

    /**
     * 点击事件
     */
    public final oe0 clickListener;

    /**
     * 开启隐私政策对话框
     *
     * @param context 上下文
     * @param mOnDiaLogClickListener 按钮点击回调
     */
    public SecrecyDialogFragment(SpalshActivity context, SpalshActivity mOnDiaLogClickListener) {
        super(context, R.style.DialogTheme);
        clickListener = mOnDiaLogClickListener;
        // With cancel turned off, Back and outside taps do nothing, so the user must press agree
        // or disagree.
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // The window fills the screen width (-1, MATCH_PARENT) and fits its height to the
            // content (-2, WRAP_CONTENT).
            window.setLayout(-1, -2);
        }
        ((DialogSecrecyBinding) binding).agreen.setOnClickListener(new me0(this, 0));
        ((DialogSecrecyBinding) binding).unagreen.setOnClickListener(new me0(this, 1));
        // The name is looked up three times, once for each of the three places it appears in the
        // body text; all three calls take the same context.
        String appName = AppHelper.getAppName(context);
        String appName2 = AppHelper.getAppName(context);
        String appName3 = AppHelper.getAppName(context);
        ((DialogSecrecyBinding) this.binding).tvContent.setText(pt.x("      欢迎使用", appName, "，我们非常重视您的隐私和个人信息保护。在您使用", appName2, "前，请认真阅读《用户协议》及《隐私政策》，您同意并接受全部条款后，方可使用").append(appName3).append("的完整功能。\n        为了更好地使用产品功能，您在使用过程中可能会用到以下权限:\n1、文件储存读取、写入权限\n   用于读取本地文件进行编辑操作，并储存制作好的文件。\n2、软件安装列表信息\n   友盟统计SDK通过此权限统计软件的安装以及卸载数据。\n3、设备信息获取\n   Android ID、OAID、SSID、BSSID；系统设置、系统属性、设备型号、设备品牌、操作系统；IP 地址、网络类型、Wi-Fi 列表等；\na.用于判定用户的真实唯一性，而非外挂软件、机器等；\nb.用于收集统计应用在不同设备产生的Bug信息，以便我们更好的改进产品。").toString());
        TextView tvContent = ((DialogSecrecyBinding) this.binding).tvContent;
        rd.k(tvContent, "binding.tvContent");
        // The order of the two lists pairs them: in the body, the privacy-policy text goes to
        // listener 0 and the user-agreement text to listener 1.
        List<String> linkTexts = CollectionsKt.listOf(new String[]{"《隐私政策》", "《用户协议》"});
        List<View.OnClickListener> linkListeners = CollectionsKt.listOf(new View.OnClickListener[]{new AgreementClickListener(context, 0), new AgreementClickListener(context, 1)});
        AppHelper.highlightLinks(context, tvContent, linkTexts, linkListeners);
        TextView tvys = ((DialogSecrecyBinding) this.binding).tvYs;
        rd.k(tvys, "binding.tvYs");
        List<String> linkTexts2 = CollectionsKt.listOf(new String[]{"《隐私政策》", "《用户协议》"});
        // The tvYs line uses listener indices 2 and 3 in the same text order, so its links are
        // handled apart from those in the body.
        List<View.OnClickListener> linkListeners2 = CollectionsKt.listOf(new View.OnClickListener[]{new AgreementClickListener(context, 2), new AgreementClickListener(context, 3)});
        AppHelper.highlightLinks(context, tvys, linkTexts2, linkListeners2);
    }
}
