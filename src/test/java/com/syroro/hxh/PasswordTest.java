/*
 * Runs the pay and login password flows through their screens against a backend user. The tests
 * set a pay password with a mismatched and then a matching confirmation, change it from settings,
 * and recover it by SMS. They also change the login password, which logs the user out, and recover
 * it from the login screen. Each change ends by using the new value through the API: pay-password
 * tests change it back to 123456, and login tests log in with it.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syroro.hxh.base.App;
import com.syroro.hxh.dialog.SetPayPasswordDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.FindLoginPassword;
import com.syroro.hxh.mine.FindPayPassword;
import com.syroro.hxh.mine.LoginActivity;
import com.syroro.hxh.mine.PasswordManagerActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.ResetLoginPasswordActivity;
import com.syroro.hxh.mine.ResetPayPasswordActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Set, change and recover the pay password; change and recover the login password. */
public class PasswordTest extends AppTestCase {

    private static void changePayPassword(Activity context, String from, String to) throws Exception {
        // OriginPwd is the current pay password and Pwd the new one.
        post(context, "users/setpaypwd", new JSONObject().put("OriginPwd", from).put("Pwd", to));
    }

    private static void login(Activity context, String phone, String password) throws Exception {
        post(context, "users/login", new JSONObject().put("Account", phone).put("Pwd", password));
    }

    @Test
    public void setPayPassword() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        newUser(context, 2);
        SetPayPasswordActivity set = start(SetPayPasswordActivity.class);
        type(set, R.id.pay_password_et, "123456");
        // The confirmation differs in its last two digits, so the screen shows a toast and stays
        // open.
        type(set, R.id.pay_password1_et, "123465");
        click(set, R.id.set_btn);
        waitToast("交易密码需与确认交易密码一致");
        type(set, R.id.pay_password1_et, "123456");
        click(set, R.id.set_btn);
        waitUntil(() -> shown(SetPayPasswordDialog.class) != null);
        // Tapping the success dialog's image leads to MainActivity; the havesetpaypwd flag from
        // gettags then shows the backend recorded the password.
        shown(SetPayPasswordDialog.class).findViewById(R.id.content_iv).performClick();
        assertStarts(set, MainActivity.class);
        assertTrue(new JSONObject(post(context, "users/gettags", new JSONObject())).getBoolean("havesetpaypwd"));
    }

    @Test
    public void changePayPasswordFromSettings() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        newUser(context, 3);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.pay_password_tv);
        ResetPayPasswordActivity reset = follow(set, ResetPayPasswordActivity.class);
        // 111111 is refused as the old password; 123456 then succeeds, the pay password the later
        // change back also starts from.
        type(reset, R.id.old_password_et, "111111");
        type(reset, R.id.new_password_et, "654321");
        click(reset, R.id.submit_btn);
        waitToast("原支付密码错误");
        type(reset, R.id.old_password_et, "123456");
        click(reset, R.id.submit_btn);
        waitToast("交易密码设置成功");
        assertTrue(reset.isFinishing());
        // Restores 123456 through the API.
        changePayPassword(context, "654321", "123456");
    }

    @Test
    public void recoverPayPasswordBySms() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        String phone = newUser(context, 3);
        PasswordManagerActivity manager = start(PasswordManagerActivity.class);
        click(manager, R.id.find_pay_password_tv);
        FindPayPassword find = follow(manager, FindPayPassword.class);
        type(find, R.id.phone_et, phone);
        // The SMS code comes from the AccountTest helper for this screen and phone.
        type(find, R.id.verify_code_et, AccountTest.smsCode(find, phone));
        type(find, R.id.password_et, "654321");
        click(find, R.id.submit_btn);
        waitToast("支付密码设置成功");
        assertTrue(find.isFinishing());
        changePayPassword(context, "654321", "123456");
    }

    @Test
    public void changeLoginPasswordLogsOut() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        String phone = newUser(context, 0);
        SetActivity set = start(SetActivity.class);
        click(set, R.id.login_password_tv);
        ResetLoginPasswordActivity reset = follow(set, ResetLoginPasswordActivity.class);
        type(reset, R.id.old_password_et, "111111");
        // The five-character new password is refused for its length first, even though the old
        // password is also wrong.
        type(reset, R.id.new_password_et, "12345");
        click(reset, R.id.submit_btn);
        waitToast("密码应该在6-18位之间");
        type(reset, R.id.new_password_et, "654321");
        click(reset, R.id.submit_btn);
        waitToast("原登录密码错误");
        // After the wrong old password is refused, the user is still logged in.
        assertNotNull(App.user);
        type(reset, R.id.old_password_et, "123456");
        click(reset, R.id.submit_btn);
        // The right old password changes it, clears App.user and sends the user to phone entry.
        assertStarts(reset, PhoneActivity.class);
        assertEquals("密码设置成功", toast());
        assertNull(App.user);
        login(context, phone, "654321");
    }

    @Test
    public void recoverLoginPasswordFromLogin() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        String phone = newUser(context, 0);
        forgetLogin();
        // LoginActivity receives the phone as its "phone" extra.
        LoginActivity login = open(LoginActivity.class, "phone", phone);
        click(login, R.id.forgot_password_tv);
        FindLoginPassword find = follow(login, FindLoginPassword.class);
        type(find, R.id.phone_et, phone);
        type(find, R.id.verify_code_et, AccountTest.smsCode(find, phone));
        type(find, R.id.password_et, "654321");
        click(find, R.id.submit_btn);
        // Recovery ends on MainActivity with a toast, and logging in with 654321 then exercises
        // the new password.
        assertStarts(find, MainActivity.class);
        assertEquals("密码设置成功", toast());
        login(context, phone, "654321");
    }
}
