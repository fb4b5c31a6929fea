/*
 * Renders the account page: it fills the profile card from the stored login status, wires each row
 * to a click handler, and shows or tears down a banner as the page resumes and pauses.
 * refreshUserInfo runs once when the view is created and again through the USER_STATUS_REFRESH
 * observer, so the card is redrawn from the status string and the LoginBean stored through
 * AppConfig and MMKV. onResume and onPause work as a pair: clearBanner destroys the banner objects
 * held in h4's static fields and sets them to null, so each resume starts from an empty container.
 * The overrides r, t, n and b start shares to WeChat, QQ friends and QQ Zone.
 */
package com.solvalin.videoconversion.ui.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.byazt.pu.tn;
import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.ShareUtil;
import com.huawei.hms.videoeditor.ui.support.fi0;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.huawei.hms.videoeditor.ui.support.h4;
import com.huawei.hms.videoeditor.ui.support.mi0;
import com.huawei.hms.videoeditor.ui.support.mm0;
import com.huawei.hms.videoeditor.ui.support.MinFragmentClickHandler;
import com.huawei.hms.videoeditor.ui.support.MinFragmentCallback;
import com.huawei.hms.videoeditor.ui.support.rd;
import com.huawei.hms.videoeditor.ui.support.FragmentDialogFactory;
import com.huawei.hms.videoeditor.ui.support.sf0;
import com.huawei.hms.videoeditor.ui.support.uy;
import com.huawei.hms.videoeditor.ui.support.xc;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.solvalin.videoconversion.R;
import com.solvalin.videoconversion.base.BaseApplication;
import com.solvalin.videoconversion.base.BaseBindingFragment;
import com.solvalin.videoconversion.bean.LoginBean;
import com.solvalin.videoconversion.bean.WxBean;
import com.solvalin.videoconversion.databinding.MyLayoutBinding;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 个人中心页面
 */
public final class MinFragment extends BaseBindingFragment<MyLayoutBinding> implements sf0 {

    /**
     * Both are created with the fragment and live as long as it does; they differ only in the
     * FragmentDialogFactory index, 1 for the Qzone field and 0 for the QQ field.
     */
    public final mi0 qzoneShareCallback = new mi0(new FragmentDialogFactory(this, 1));
    public final mi0 qqShareCallback = new mi0(new FragmentDialogFactory(this, 0));

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        rd.l(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MMKV mmkv = AppConfig.mmkv;
        rd.i(mmkv);
        // When the Online_Service flag is true, the two online-service views are made visible;
        // nothing here hides them, so otherwise they keep the visibility set in the layout.
        if (mmkv.decodeBool("Online_Service")) {
            ((MyLayoutBinding) this.bindingHolder.getBinding()).view02.setVisibility(View.VISIBLE);
            ((MyLayoutBinding) this.bindingHolder.getBinding()).viewZxkf.setVisibility(View.VISIBLE);
        }
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewZxkf.setOnClickListener(new xc(2));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewFeedback.setOnClickListener(new MinFragmentClickHandler(this, 4));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewPolicy.setOnClickListener(new MinFragmentClickHandler(this, 5));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewProtocol.setOnClickListener(new MinFragmentClickHandler(this, 6));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewWt.setOnClickListener(new MinFragmentClickHandler(this, 7));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewSet.setOnClickListener(new MinFragmentClickHandler(this, 8));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewSq.setOnClickListener(new MinFragmentClickHandler(this, 9));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewQq.setOnClickListener(new MinFragmentClickHandler(this, 10));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewPersonIm.setOnClickListener(new MinFragmentClickHandler(this, 11));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewName.setOnClickListener(new MinFragmentClickHandler(this, 12));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).llVip.setOnClickListener(new MinFragmentClickHandler(this, 0));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewLogout.setOnClickListener(new MinFragmentClickHandler(this, 1));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewLogoff.setOnClickListener(new MinFragmentClickHandler(this, 2));
        ((MyLayoutBinding) this.bindingHolder.getBinding()).viewFenx.setOnClickListener(new MinFragmentClickHandler(this, 3));
        // Fills the card once before the refresh observer is attached. The rows above get
        // MinFragmentClickHandler indices 0 to 12, each used once, and the online-service row has
        // its own xc listener.
        refreshUserInfo();
        // The observer is bound to this fragment's view lifecycle and re-renders the card
        // when a user-status refresh is posted.
        LiveDataBus.getChannel("USER_STATUS_REFRESH").observeSticky(getViewLifecycleOwner(), new uy(new MinFragmentCallback(this, 0), 20));
    }

    /**
     * 刷新用户状态
     */
    public final void refreshUserInfo() {
        Parcelable c;
        // A missing status falls back to UserNotLogin, so a fresh install renders the logged-out
        // card.
        String obj = String.valueOf(AppConfig.getString("LoginSatus", "UserNotLogin"));
        // Each case checks the hash and then confirms with equals. A status that matches none of
        // the three strings hits no case, and the views keep whatever they showed before.
        switch (obj.hashCode()) {
            case -1971837592:
                if (obj.equals("UserIsVip")) {
                    MMKV mmkv = AppConfig.mmkv;
                    // If the MMKV instance is null, no LoginBean is read and c stays null.
                    c = mmkv != null ? mmkv.decodeParcelable("LoginBean", LoginBean.class) : null;
                    LoginBean loginBean = (LoginBean) c;
                    RequestManager requestManager = Glide.with(this);
                    rd.i(loginBean);
                    WxBean avatarWx = loginBean.getWx();
                    rd.i(avatarWx);
                    // The crop is applied before the corners are rounded, so the 10-pixel radius
                    // acts on the cropped square. If the avatar URL fails to load, the bundled
                    // person_src image is shown instead.
                    RequestBuilder<Drawable> apply = requestManager.load(avatarWx.getHeadimgurl()).error(R.mipmap.person_src).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)));
                    apply.into(((MyLayoutBinding) this.bindingHolder.getBinding()).viewPersonIm);
                    TextView textView = ((MyLayoutBinding) this.bindingHolder.getBinding()).viewName;
                    WxBean wx = loginBean.getWx();
                    // The placeholder name is kept when either the WxBean or its nickname is null.
                    String nickname = "未知名称";
                    if (wx != null) {
                        String nick = wx.getNickname();
                        if (nick != null) {
                            nickname = nick;
                        }
                    }
                    textView.setText(nickname);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).btnVip.setText("提前续费");
                    TextView textView2 = ((MyLayoutBinding) this.bindingHolder.getBinding()).viewTime;
                    // A missing expiry value defaults to "0", which is the epoch start.
                    String vipTimeStr = AppConfig.getString("TAG_VIP_TIME", "0");
                    rd.i(vipTimeStr);
                    // The stored text must be a plain decimal number of milliseconds, which is
                    // what the Date constructor expects; any other text makes Long.valueOf throw
                    // NumberFormatException.
                    long vipTimeLong = Long.valueOf(vipTimeStr).longValue();
                    rd.k(Long.valueOf(vipTimeLong), "zhe");
                    Date date = new Date(vipTimeLong);
                    // Formatting uses the device's default locale and time zone, so the day shown
                    // can differ between devices for the same stored value.
                    String formatted = new SimpleDateFormat("yyyy.MM.dd").format(date);
                    textView2.setText("VIP到期时间:" + formatted);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewNameDetails.setVisibility(View.GONE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewSet.setVisibility(View.VISIBLE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewText.setVisibility(View.GONE);
                }
                break;
            // A logged-in user who is not VIP differs from the VIP branch in three ways: the time
            // line shows a prompt instead of an expiry date, the button shows the open-membership
            // text, and viewText stays visible.
            case -864410124:
                if (obj.equals("UserIsLogin")) {
                    MMKV mmkv2 = AppConfig.mmkv;
                    c = mmkv2 != null ? mmkv2.decodeParcelable("LoginBean", LoginBean.class) : null;
                    LoginBean loginBean2 = (LoginBean) c;
                    RequestManager requestManager2 = Glide.with(this);
                    rd.i(loginBean2);
                    WxBean avatarWx2 = loginBean2.getWx();
                    rd.i(avatarWx2);
                    RequestBuilder<Drawable> apply2 = requestManager2.load(avatarWx2.getHeadimgurl()).error(R.mipmap.person_src).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(10)));
                    apply2.into(((MyLayoutBinding) this.bindingHolder.getBinding()).viewPersonIm);
                    TextView textView3 = ((MyLayoutBinding) this.bindingHolder.getBinding()).viewName;
                    WxBean wx2 = loginBean2.getWx();
                    String nickname2 = "未知名称";
                    if (wx2 != null) {
                        String nick2 = wx2.getNickname();
                        if (nick2 != null) {
                            nickname2 = nick2;
                        }
                    }
                    textView3.setText(nickname2);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewTime.setText("升级享所有特权");
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).btnVip.setText("立即开通");
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewNameDetails.setVisibility(View.GONE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewSet.setVisibility(View.VISIBLE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewText.setVisibility(View.VISIBLE);
                }
                break;
            case 955238753:
                if (obj.equals("UserNotLogin")) {
                    // A logged-out user gets the bundled avatar with a 20-pixel radius rather than
                    // 10. viewNameDetails is made visible only in this branch.
                    Glide.with(this).load(Integer.valueOf(R.mipmap.person_src)).apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20))).into(((MyLayoutBinding) this.bindingHolder.getBinding()).viewPersonIm);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewName.setText("用户");
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewTime.setText("升级享所有特权");
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).btnVip.setText("立即开通");
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewNameDetails.setVisibility(View.VISIBLE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewSet.setVisibility(View.VISIBLE);
                    ((MyLayoutBinding) this.bindingHolder.getBinding()).viewText.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        MMKV mmkv = AppConfig.mmkv;
        rd.i(mmkv);
        boolean enable = mmkv.decodeBool("showAdvert");
        // The banner is removed when fi0.A matches the stored status against UserIsVip, or when
        // showAdvert is false. Only if neither holds does the code go on to load one.
        if (fi0.A(AppConfig.getString("LoginSatus", "UserNotLogin"), "UserIsVip", false) || !enable) {
            clearBanner();
            return;
        }
        ((MyLayoutBinding) this.bindingHolder.getBinding()).flMineBanner.setVisibility(View.GONE);
        // requireContext and requireActivity throw IllegalStateException if the fragment is
        // detached. Calling them in onResume keeps both available.
        Context requireContext = requireContext();
        rd.k(requireContext, "requireContext()");
        FragmentActivity requireActivity = requireActivity();
        rd.k(requireActivity, "requireActivity()");
        FrameLayout flMineBanner = ((MyLayoutBinding) this.bindingHolder.getBinding()).flMineBanner;
        rd.k(flMineBanner, "binding.flMineBanner");
        // The container was just set to GONE, and this method never makes it visible again.
        // Showing it is left to h4.N and the MinFragmentCallback with index 1.
        h4.N(requireContext, requireActivity, flMineBanner, new MinFragmentCallback(this, 1));
    }

    @Override
    public final void onPause() {
        // The banner is torn down before super.onPause, so no banner object outlives the
        // fragment's foreground period; onResume builds a new one.
        clearBanner();
        super.onPause();
    }

    public final void clearBanner() {
        ViewGroup mineBanner = ((MyLayoutBinding) this.bindingHolder.getBinding()).flMineBanner;
        // This null check guards only the teardown. The visibility call after the block reads the
        // binding again without a check.
        if (mineBanner != null) {
            // The child views are removed first, and then the banner objects behind them are
            // destroyed.
            mineBanner.removeAllViews();
            tn tnVar = h4.h;
            if (tnVar != null) {
                tnVar.destroy();
            }
            // Nulling each static reference after destroying it means a later clearBanner skips
            // the destroy call, and the next load starts without leftover state.
            h4.h = null;
            h4.d = null;
            UnifiedBannerView unifiedBannerView = h4.j;
            if (unifiedBannerView != null) {
                unifiedBannerView.destroy();
            }
            h4.j = null;
            h4.i = null;
        }
        ((MyLayoutBinding) this.bindingHolder.getBinding()).flMineBanner.setVisibility(View.GONE);
    }

    @Override
    public final void r() {
        FragmentActivity requireActivity = requireActivity();
        rd.k(requireActivity, "requireActivity()");
        // Shares to a WeChat friend through ShareUtil, using the host activity.
        ShareUtil.shareToWeChatFriend(requireActivity);
    }

    @Override
    public final void t() {
        FragmentActivity requireActivity = requireActivity();
        rd.k(requireActivity, "requireActivity()");
        // Same as r, except the target is the WeChat timeline.
        ShareUtil.shareToWeChatTimeline(requireActivity);
    }

    /**
     * qq分享内容到qq好友
     */
    @Override
    public final void n() {
        FragmentActivity requireActivity = requireActivity();
        rd.k(requireActivity, "requireActivity()");
        // The analytics event is logged before the request is built, so it is counted even if the
        // share later fails.
        MobclickAgent.onEvent(requireActivity, "shareToQQFriend", "shareToQQFriend");
        Bundle qQParams = new Bundle();
        // req_type 1 goes with the title, summary and target link in the same Bundle.
        qQParams.putInt("req_type", 1);
        qQParams.putString("title", "格式转换工具");
        qQParams.putString("summary", "一键转换视频格式、音频格式、图片格式、文件格式");
        qQParams.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.videoconversion");
        // If the app label cannot be read, appName is sent as an empty string instead of the share
        // being aborted.
        String appName = "";
        try {
            appName = requireActivity.getPackageManager().getApplicationLabel(requireActivity.getApplicationInfo()).toString();
        } catch (Throwable e) {
            // 取不到应用名称时使用空字符串
        }
        qQParams.putString("appName", appName);

        mm0 qqShareApi = BaseApplication.qqShareApi;
        rd.i(qqShareApi);
        // The QQ-friend share is handed to the application-wide QQ API object through h, together
        // with ShareUtil.SHARE_CONFIG.
        qqShareApi.h(requireActivity, qQParams, ShareUtil.SHARE_CONFIG);
    }

    /**
     * qq分享到qq空间
     */
    @Override
    public final void b() {
        FragmentActivity requireActivity = requireActivity();
        rd.k(requireActivity, "requireActivity()");
        // This mirrors n, except for the event name and the call to i instead of h. The two
        // Bundles must be edited together to keep both shares the same.
        MobclickAgent.onEvent(requireActivity, "shareToQZone", "shareToQZone");
        Bundle qzoneParams = new Bundle();
        qzoneParams.putInt("req_type", 1);
        qzoneParams.putString("title", "格式转换工具");
        qzoneParams.putString("summary", "一键转换视频格式、音频格式、图片格式、文件格式");
        qzoneParams.putString("targetUrl", "https://a.app.qq.com/o/simple.jsp?pkgname=com.solvalin.videoconversion");
        String appName = "";
        try {
            appName = requireActivity.getPackageManager().getApplicationLabel(requireActivity.getApplicationInfo()).toString();
        } catch (Throwable e) {
            // 取不到应用名称时使用空字符串
        }
        qzoneParams.putString("appName", appName);

        mm0 qqShareApi = BaseApplication.qqShareApi;
        rd.i(qqShareApi);
        qqShareApi.i(requireActivity, qzoneParams, ShareUtil.SHARE_CONFIG);
    }
}
