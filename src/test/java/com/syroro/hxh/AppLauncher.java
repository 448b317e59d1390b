/*
 * Starts the app as a launcher would and prints its first screen. It resolves the launch intent
 * from the package manager and runs LoadingActivity with it. It then waits in wall-clock time
 * while idling the main looper, so the splash can start its next activity, and starts MainActivity
 * with that intent. On a first run it taps through the guide pager, then waits again and prints
 * the visible text tree.
 */
package com.syroro.hxh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.home.LoadingActivity;
import com.syroro.hxh.home.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's host (README, "start the app"): fires the MAIN/LAUNCHER intent with the backend stand-in up,
 * lets the splash run into MainActivity and prints what the screen shows. Not part of `mvn test`.
 */
public class AppLauncher extends AppTestCase {

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        System.out.println("launcher: " + launcher.getComponent().getClassName());
        Activity splash = start(LoadingActivity.class, launcher);
        // waitUntil idles the main looper on every poll, so the splash's delayed posts run during
        // these 2.5 s, which stay under waitUntil's 10 s limit.
        long end = System.currentTimeMillis() + 2500;
        waitUntil(() -> System.currentTimeMillis() > end);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = start(MainActivity.class, next);
        // The guide is taken to be the first child of the yd container, and the cast requires it
        // to be a ViewGroup.
        ViewGroup guide = (ViewGroup) ((ViewGroup) main.findViewById(R.id.yd)).getChildAt(0);
        if (guide.isShown()) {
            System.out.println("first run: the guide's last page is tapped");
            ((ViewPager) guide).setCurrentItem(2, false);
            // After the jump to index 2 without animation, waits until the pager has built more
            // than one page, then clicks every child page.
            waitUntil(() -> guide.getChildCount() > 1);
            for (int i = 0; i < guide.getChildCount(); i++) {
                guide.getChildAt(i).performClick();
            }
        }
        long shown = System.currentTimeMillis() + 1500;
        waitUntil(() -> System.currentTimeMillis() > shown);
        // Prints the class named by the splash's intent, not that of any later activity.
        System.out.println("screen: " + next.getComponent().getClassName());
        print(main.getWindow().getDecorView(), "");
    }

    /**
     * Walks the tree depth-first, skipping hidden views with their whole subtree and printing each
     * non-empty TextView indented two spaces per level.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
