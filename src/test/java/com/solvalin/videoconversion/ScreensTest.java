package com.solvalin.videoconversion;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huawei.hms.videoeditor.ui.support.AppConfig;
import com.huawei.hms.videoeditor.ui.support.LiveDataBus;
import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the start: on each screen within
 * three touches, every control and text that shows has room, lies on the screen and, where it is
 * a control, takes the touch at its centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreensTest {

    private static final Set<Integer> PAGE_TABS = Set.of(R.id.tv_video, R.id.tv_audio, R.id.tv_img, R.id.tv_file);

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartIsUsable() throws Exception {
        try (AppHost host = new AppHost()) {
            host.server.register("com.solvalin.videoconversion");
            WorksTest.phone();
            ShadowEnvironment.addExternalDir("emulated");
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
            // The phone's media store lists the files; its media retriever reads them.
            String video = AppHost.describe(WorksTest.media(Environment.DIRECTORY_DCIM, "clip.mp4", "testsrc=size=320x240:duration=2").getPath());
            String audio = AppHost.describe(WorksTest.media(Environment.DIRECTORY_MUSIC, "tone.mp3", "sine=duration=2").getPath());
            for (String media : new String[] {video, audio}) {
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media), new ShadowMediaPlayer.MediaInfo(2000, 0));
            }
            WorksTest.media(Environment.DIRECTORY_PICTURES, "pic.png", "testsrc=size=320x240:duration=0.04");
            // A first start asks for consent on the splash before home.
            AppConfig.put(-1, "TAG_FIRST_LAUNCH");
            SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
            AppHost.idle(2000);
            View consent = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            usable(consent, "consent");
            touch(splash, consent.findViewById(R.id.agreen));
            HomeActivity home = AppHost.next(splash, HomeActivity.class);
            // The works pages list the files, as after a conversion.
            for (String works : new String[] {"REFRESH_VIDEO_CONVER", " REFRESH_AUDIO_CONVER", "REFRESH_IMG_CONVER"}) {
                LiveDataBus.getChannel(works).postValue(works);
            }
            View window = home.getWindow().getDecorView();
            usable(window, "home");

            // Each bottom tab, each tab of its page, then each control the page shows.
            int[] tabs = {R.id.btn_main, R.id.btn_tools, R.id.btn_my};
            Set<View> walked = new HashSet<>();
            for (int tab : tabs) {
                walked.add(window.findViewById(tab));
            }
            for (int tab : tabs) {
                touch(home, window.findViewById(tab));
                List<View> pageTabs = new ArrayList<>();
                for (View control : controls(window)) {
                    if (PAGE_TABS.contains(control.getId())) {
                        pageTabs.add(control);
                    }
                }
                for (View pageTab : pageTabs.isEmpty() ? List.of(window) : pageTabs) {
                    if (pageTab != window && walked.add(pageTab)) {
                        walkFrom(home, pageTab, 2);
                    }
                    usable(window, name(window.findViewById(tab)) + " > " + name(pageTab));
                    // From the end, so that a list's row is opened before an edit switch changes what it does.
                    List<View> controls = controls(window);
                    Collections.reverse(controls);
                    for (View control : controls) {
                        if (!PAGE_TABS.contains(control.getId()) && walked.add(control)) {
                            walkFrom(home, control, 2);
                        }
                    }
                }
            }
        }
    }

    /** Touches entry on activity's screen and checks what it opens, then touches on from there. */
    private static void walkFrom(Activity activity, View entry, int touchesLeft) throws Exception {
        Dialog before = ShadowDialog.getLatestDialog();
        String way = name(entry);
        touch(activity, entry);
        Intent started = shadowOf(activity).getNextStartedActivity();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (started != null && started.getComponent() != null
                && started.getComponent().getPackageName().equals(activity.getPackageName())) {
            Activity next = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started).setup().get();
            AppHost.idle(300);
            View window = next.getWindow().getDecorView();
            usable(window, way + " > " + next.getClass().getSimpleName());
            if (touchesLeft > 1) {
                // A list's first row picks by its mark at the end, or by itself where it has none.
                View item = firstItem(window);
                List<View> row = item == null ? List.of() : controls(item);
                if (!row.isEmpty()) {
                    walkFrom(next, row.get(row.size() - 1), touchesLeft - 1);
                }
            }
            next.finish();
        } else if (dialog != null && dialog != before && dialog.isShowing()) {
            usable(dialog.getWindow().getDecorView(), way + " > " + dialog.getClass().getSimpleName());
            dialog.dismiss();
        }
    }

    /** The first row of the first list the window shows, if it has one. */
    private static View firstItem(View view) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
            return ((RecyclerView) view).getChildAt(0);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View item = firstItem(((ViewGroup) view).getChildAt(i));
                if (item != null) {
                    return item;
                }
            }
        }
        return null;
    }

    /** A finger down and up at the control's centre, as a user touches it. */
    private static void touch(Activity activity, View control) throws InterruptedException {
        View root = control.getRootView();
        int[] at = new int[2];
        control.getLocationInWindow(at);
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        AppHost.idle(300);
    }

    /** Fails on a control or text that shows but has no room, lies off the screen or under another view. */
    private static void usable(View window, String screen) {
        // A pager slides to its page as it is drawn, frame by frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 10; i++) {
            window.draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        check(window, window, screen, false);
    }

    private static void check(View view, View window, String screen, boolean scrolled) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if ((view.getId() != View.NO_ID || view instanceof TextView) && hasContent(view)) {
            String fault = null;
            int[] at = new int[2];
            view.getLocationInWindow(at);
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                fault = "has no room";
            } else if (!scrolled && (!view.getGlobalVisibleRect(new Rect()) || at[0] < -1 || at[1] < -1
                    || at[0] + view.getWidth() > window.getWidth() + 1 || at[1] + view.getHeight() > window.getHeight() + 1)) {
                fault = "lies off the screen";
            } else if (!scrolled && view.isClickable()) {
                View hit = hit(window, at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
                fault = hit == view || inside(hit, view) ? null : "lies under " + name(hit);
            }
            if (fault != null) {
                fail(screen + ": " + name(view) + " " + fault);
            }
        }
        // A library's own widget (the video player) is one control: its insides are the library's.
        if (view instanceof ViewGroup && !(view instanceof cn.jzvd.Jzvd)) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof NestedScrollView
                    || view instanceof RecyclerView || view instanceof AbsListView || view instanceof ViewPager;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(((ViewGroup) view).getChildAt(i), window, screen, scrolls);
            }
        }
    }

    /** Whether a user would see something of the view: a word, a picture or a shown child that has one. */
    private static boolean hasContent(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null || view instanceof TextView && ((TextView) view).getText().length() > 0
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasContent(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view that a touch at x, y of the window goes to: the topmost that takes touches there. */
    private static View hit(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1]
                || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            // Topmost first: the highest, and of equal height the last drawn.
            List<View> children = new ArrayList<>();
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                children.add(((ViewGroup) view).getChildAt(i));
            }
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View hit = hit(child, x, y);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE && view.getGlobalVisibleRect(new Rect());
    }

    private static boolean inside(View view, View parent) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    /** The controls a user can touch on the window now. */
    private static List<View> controls(View view) {
        List<View> found = new ArrayList<>();
        if (!shown(view)) {
            return found;
        }
        if (view.isClickable() && !(view instanceof RecyclerView)) {
            found.add(view);
        }
        if (view instanceof RecyclerView) {
            View row = firstItem(view);
            if (row != null) {
                found.add(row);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(controls(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : "#" + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + text;
    }
}
