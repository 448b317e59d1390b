/*
 * Drives the gesture lock by sending synthetic touch events to its pattern view. draw turns a
 * string of digits 1 to 9 into a stroke across a 3×3 grid, and switchIcon reads which image the
 * password manager row shows, telling the lock on from off. One test sets a pattern, unlocks with
 * it at start through the splash screen, then switches the lock off; the other registers, stores a
 * pattern straight into preferences and logs in from the lock screen.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.SPUtils;
import com.syroro.hxh.base.App;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.LoginActivity;
import com.syroro.hxh.mine.PasswordManagerActivity;
import com.syroro.hxh.mine.RegisterActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.mine.SetGesturePasswordActivity;
import com.syroro.hxh.mine.VerifyGestureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The gesture lock — set it, unlock with it at start, log in from it, switch it off. */
public class GestureTest extends AppTestCase {

    /**
     * Cells are numbered 1 to 9 row by row and each is touched at its centre: with a 300-pixel
     * view, cell 6 (index 5) is hit at x = 2.5 × 100 = 250, y = 1.5 × 100 = 150. The first point
     * is a down event, the rest are moves, and a final up ends the stroke; the pattern view is the
     * container's second child.
     */
    private static void draw(Activity activity, String cells) {
        View line = ((ViewGroup) activity.findViewById(R.id.gesture_container)).getChildAt(1);
        float size = line.getLayoutParams().width / 3;
        for (int i = 0; i < cells.length(); i++) {
            int cell = cells.charAt(i) - '1';
            line.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
                    (cell % 3 + 0.5f) * size, (cell / 3 + 0.5f) * size, 0));
        }
        line.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    private static int switchIcon(Activity manager) {
        ViewGroup row = manager.findViewById(R.id.gesture_password_switch_tv);
        // The row's third child is the switch image, and the resource it was made from tells
        // switch_on from switch_off.
        return shadowOf(((ImageView) row.getChildAt(2)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void setUnlockAtStartAndSwitchOff() throws Exception {
        newUser(Robolectric.setupActivity(Activity.class), 0);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.password_manager_tv);
        PasswordManagerActivity manager = follow(set, PasswordManagerActivity.class);
        assertEquals(R.mipmap.switch_off, switchIcon(manager));
        click(manager, R.id.gesture_password_switch_tv);
        SetGesturePasswordActivity gesture = follow(manager, SetGesturePasswordActivity.class);
        draw(gesture, "123");
        // A three-cell pattern is refused, since at least four points are needed.
        assertEquals("最少链接4个点, 请重新输入", text(gesture, R.id.text_tip));
        draw(gesture, "1236");
        draw(gesture, "14789");
        assertEquals("与上一次绘制不一致，请重新绘制", text(gesture, R.id.text_tip));
        // After a mismatch the first pattern is kept, so drawing 1236 once more completes the
        // setting.
        draw(gesture, "1236");
        assertEquals("设置成功", toast());
        assertTrue(gesture.isFinishing());
        // Clearing the in-memory user makes the splash screen act as at a fresh start, where a
        // stored gesture leads to the verify screen.
        App.user = null;
        VerifyGestureActivity verify = follow(splash(), VerifyGestureActivity.class);
        draw(verify, "1478");
        assertEquals("密码错误", text(verify, R.id.text_tip));
        // The right pattern opens the main screen and restores App.user without a password.
        draw(verify, "1236");
        assertStarts(verify, MainActivity.class);
        assertNotNull(App.user);
        PasswordManagerActivity again = start(PasswordManagerActivity.class);
        assertEquals(R.mipmap.switch_on, switchIcon(again));
        click(again, R.id.gesture_password_switch_tv);
        assertEquals(R.mipmap.switch_off, switchIcon(again));
        // With the lock off, the splash screen goes straight to the main screen.
        assertStarts(splash(), MainActivity.class);
    }

    @Test
    public void loginFromGestureLockAfterRegisteringShowsSavedPhone() throws Exception {
        String phone = freshPhone();
        RegisterActivity register = open(RegisterActivity.class, "phone", phone);
        type(register, R.id.verify_code_et, AccountTest.smsCode(register, phone));
        type(register, R.id.password_et, "123456");
        click(register, R.id.submit_btn);
        waitUntil(() -> App.user != null);
        // Stores the pattern under the "guest" key of the "user" preferences, so a lock exists
        // without the setup screen.
        SPUtils.getInstance("user").put("guest", "1236");
        forgetLogin();
        VerifyGestureActivity verify = follow(splash(), VerifyGestureActivity.class);
        click(verify, R.id.login_tv);
        LoginActivity again = follow(verify, LoginActivity.class);
        // The login screen opened from the lock shows the phone saved at registration.
        assertEquals(phone, text(again, R.id.phone_tv));
        type(again, R.id.password_et, "123456");
        click(again, R.id.login_btn);
        assertStarts(again, MainActivity.class);
        assertEquals(phone, App.user.getNickName());
    }
}
