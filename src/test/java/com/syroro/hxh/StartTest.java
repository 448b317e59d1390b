/*
 * Covers app start. The splash opens the main activity, even after being paused past its delay,
 * and the first-run guide pager ends on the home fragment. The backend's update flags drive the
 * optional and forced update dialogs. The first back press shows an exit hint and leaves the app
 * open. The After method turns the update flags off, so an update offered by one test is not
 * offered again on the same backend.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.syroro.hxh.base.App;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.home.HomeFragment;
import com.syroro.hxh.home.LoadingActivity;
import com.syroro.hxh.home.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;

/** The start (also after leaving the splash), the guide, the update check and exit. */
public class StartTest extends AppTestCase {

    @After
    public void noUpdate() {
        backend.setUpdate(false, false);
    }

    @Test
    public void splashOpensMain() throws Exception {
        LoadingActivity splash = splash();
        assertStarts(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        // The App singleton must be the application Robolectric created, not a second instance.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
    }

    @Test
    public void splashLeftAndResumedStillOpensMain() throws Exception {
        ActivityController<LoadingActivity> splash = Robolectric.buildActivity(LoadingActivity.class).create().start()
                .resume(); // not yet drawn: drawing would run the progress animation, and its 2 s, at once
        // Pausing before the 3 s idle checks that the splash does not start main while it is in
        // the background. Resuming then lets it start main within another 3 s.
        splash.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        splash.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertStarts(splash.get(), MainActivity.class);
    }

    @Test
    public void firstRunGuideEndsOnHome() throws Exception {
        // Started directly rather than through the splash on a fresh install, main shows the guide
        // overlay yd, whose first child is a three-page pager.
        MainActivity main = start(MainActivity.class);
        View guide = main.findViewById(R.id.yd);
        ViewPager pager = (ViewPager) ((ViewGroup) guide).getChildAt(0);
        assertEquals(View.VISIBLE, guide.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        // FIRST is already false while the guide is still visible, so the flag is cleared when the
        // guide shows, not when it ends.
        assertFalse(main.getSharedPreferences("com.jmy.jmy", Context.MODE_PRIVATE).getBoolean("FIRST", true));
        // This jumps to the last page without smooth scrolling and waits until the pager holds
        // more than one child. Clicking every child then reaches whichever view on the last page
        // ends the guide, without knowing which child it is.
        pager.setCurrentItem(2, false);
        waitUntil(() -> pager.getChildCount() > 1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            pager.getChildAt(i).performClick();
        }
        waitUntil(() -> main.getFragmentManager().findFragmentById(R.id.content_fl) instanceof HomeFragment);
        assertEquals(View.GONE, guide.getVisibility());
    }

    @Test
    public void optionalUpdateDownloadsAndInstalls() throws Exception {
        backend.setUpdate(true, false);
        // With both permissions granted, confirming the dialog leads straight to the install
        // intent checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = startMain();
        waitUntil(() -> shown(NormalDialog.class) != null);
        assertEquals("当前有新版本更新,请更新", info(NormalDialog.class));
        shown(NormalDialog.class).findViewById(R.id.sure_tv).performClick();
        // Confirming closes the dialog before the install intent is read.
        assertNull(shown(NormalDialog.class));
        Intent install = nextStarted(main);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The APK is handed over through a content URI of the app's file provider, not a file
        // path.
        assertEquals("com.jmy.jmy.fileProvider", install.getData().getAuthority());
    }

    @Test
    public void forcedUpdateAsksToUpdate() throws Exception {
        backend.setUpdate(true, true);
        startMain();
        waitUntil(() -> shown(NormalDialog.class) != null);
        assertEquals("当前版本必须更新,否则您无法正常使用", info(NormalDialog.class));
        assertEquals("取消", text(shown(NormalDialog.class), R.id.cancel_tv));
        assertEquals("去更新", text(shown(NormalDialog.class), R.id.sure_tv));
    }

    @Test
    public void firstBackShowsTheHint() throws Exception {
        MainActivity main = startMain();
        // A single back press only toasts the hint, and main stays open.
        main.onBackPressed();
        assertEquals("再按一次退出示例理财", toast());
        assertFalse(main.isFinishing());
        // backKeyPressed is a private static flag read by reflection; getBoolean(null) works only
        // because the field is static. Waiting for it to turn false shows that the hint's time
        // window closes on its own.
        Field pressed = MainActivity.class.getDeclaredField("backKeyPressed");
        pressed.setAccessible(true);
        waitUntil(() -> !pressed.getBoolean(null));
    }
}
