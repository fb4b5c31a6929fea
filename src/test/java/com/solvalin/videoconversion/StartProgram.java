package com.solvalin.videoconversion;

import com.solvalin.videoconversion.ui.activity.HomeActivity;
import com.solvalin.videoconversion.ui.activity.SpalshActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The program's start under Robolectric: the app's server stand-in, then the launcher, walked on to
 * the first screen a user sees, whose visible texts are printed and drawn to target/start.png.
 * Run it with the README's start command; `mvn test` leaves it out (its name ends in no Test).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {

    @Test
    public void start() throws Exception {
        try (AppHost host = new AppHost()) {
            host.server.register("com.solvalin.videoconversion");
            SpalshActivity splash = Robolectric.buildActivity(SpalshActivity.class).setup().get();
            AppHost.idle(2000);
            HomeActivity home = AppHost.next(splash, HomeActivity.class);
            AppHost.idle(500);
            System.out.println("Screen: " + home.getClass().getSimpleName());
            for (String text : AppHost.visibleTexts(home.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
            AppHost.screenshot(home, "target/start.png");
            System.out.println("Screenshot: target/start.png");
        }
    }
}
