package com.solvalin.videoconversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import appserver.AppServer;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.solvalin.videoconversion.databinding.DialogSecrecyBinding;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;
import com.solvalin.videoconversion.ui.fragment.SecrecyDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The start chain: splash, the app's switches from its server, the privacy dialog, home. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private AppHost host;

    @Before
    public void startServer() throws Exception {
        // A new AppHost per test, so an app registered in one test is absent in the next; the
        // fallback test depends on that.
        host = new AppHost();
    }

    @After
    public void stopServer() {
        // Runs after every test, passing or failing, so each host is closed before the next one
        // starts.
        host.close();
    }

    @Test
    public void splashTakesTheServersLimitsAndGoesHome() throws Exception {
        AppServer.App app = host.server.register("com.solvalin.videoconversion");
        // Distinct numbers, so the asserts show that times lands in MAX_TIMES and videoTimes in
        // VIDEO_TIME.
        app.times = 5;
        app.videoTimes = 7;
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        AppHost.idle(2000);

        AppHost.next(splash, HomeActivity.class);
        // The splash finishes itself once it has started home.
        assertTrue(splash.isFinishing());
        assertEquals(5, (int) AppConfig.get("MAX_TIMES"));
        assertEquals(7, (int) AppConfig.get("VIDEO_TIME"));
        // After a normal run the flag reads 1, the same value the consent test expects once the
        // user agrees.
        assertEquals(1, (int) AppConfig.get("TAG_FIRST_LAUNCH"));
    }

    @Test
    public void anUnknownAppFallsBackToTwoFreeUses() throws Exception {
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        AppHost.idle(2000);

        assertEquals(2, (int) AppConfig.get("MAX_TIMES"));
        assertEquals(2, (int) AppConfig.get("VIDEO_TIME"));
        // An unknown app leaves NOW_TIME unset, besides giving 2 for both limits.
        assertTrue(!AppConfig.mmkv.containsKey("NOW_TIME"));
        AppHost.next(splash, HomeActivity.class);
    }

    @Test
    public void firstLaunchAsksForConsentBeforeHome() throws Exception {
        host.server.register("com.solvalin.videoconversion");
        // -1 makes this launch count as the first, which brings up the consent dialog.
        AppConfig.put(-1, "TAG_FIRST_LAUNCH");
        SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
        AppHost.idle(2000);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SecrecyDialogFragment && dialog.isShowing());
        // Home must not start while the dialog is still open.
        assertNull(shadowOf(splash).peekNextStartedActivity());
        DialogSecrecyBinding binding = (DialogSecrecyBinding) ((SecrecyDialogFragment) dialog).binding;
        // Agreeing is what lets the chain go on to home.
        binding.agreen.performClick();
        AppHost.next(splash, HomeActivity.class);
        assertEquals(1, (int) AppConfig.get("TAG_FIRST_LAUNCH"));
    }
}
