/*
 * Drives the account screens end to end against the backend that AppTestCase starts. It covers the
 * phone entry screen routing to login or registration, login with a right and a wrong password,
 * registration through captcha and SMS codes, log out, and real-name verification. Each test makes
 * its own user through newUser or freshPhone, so tests do not share account data. Screens are
 * filled through the view helpers and checked by toasts, started intents, dialogs and App.user,
 * polling the main looper until the replies arrive.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.syroro.hxh.base.App;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.dialog.VerifyDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.LoginActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.RegisterActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.tools.NetTools;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Phone entry, login, register, log out, real-name verification. */
public class AccountTest extends AppTestCase {

    /**
     * Opens the captcha dialog and returns it once its image has a drawable.
     */
    static Dialog captcha(Activity activity) throws Exception {
        click(activity, R.id.verify_code_btn);
        Dialog dialog = shown(VerifyDialog.class);
        // The dialog's image view reuses the id verify_code_btn, so this lookup finds the captcha
        // image, not the screen's button.
        ImageView image = dialog.findViewById(R.id.verify_code_btn);
        waitUntil(() -> image.getDrawable() != null);
        return dialog;
    }

    /**
     * Passes the captcha with the answer the backend reports for its latest token, then returns
     * the SMS code the backend recorded for phone.
     */
    static String smsCode(Activity activity, String phone) throws Exception {
        Dialog dialog = captcha(activity);
        ((TextView) dialog.findViewById(R.id.verify_code_et)).setText(backend.captchaAnswer(backend.lastCaptchaToken()));
        dialog.findViewById(R.id.submit_btn).performClick();
        // The screen's code button text ending in "s" is taken as the sign that the send request
        // went through.
        waitUntil(() -> text(activity, R.id.verify_code_btn).endsWith("s"));
        return backend.lastSms(phone);
    }

    @Test
    public void phoneEntrySendsRegisteredToLoginAndNewToRegister() throws Exception {
        // A user created with zero steps gives a registered phone; the plain Activity only serves
        // as the request context.
        String phone = newUser(Robolectric.setupActivity(Activity.class), 0);
        PhoneActivity wrong = start(PhoneActivity.class);
        // Ten digits, one short of a phone number, must be refused with a toast.
        type(wrong, R.id.phone_et, "1380013800");
        click(wrong, R.id.submit_tv);
        waitToast("请输入正确的手机号码");
        // The registered phone must lead to LoginActivity and a fresh one to RegisterActivity;
        // each must carry the number as the phone extra and finish the entry screen.
        for (String number : new String[] {phone, freshPhone()}) {
            PhoneActivity entry = start(PhoneActivity.class);
            type(entry, R.id.phone_et, number);
            click(entry, R.id.submit_tv);
            Intent next = assertStarts(entry, number.equals(phone) ? LoginActivity.class : RegisterActivity.class);
            assertEquals(number, next.getStringExtra("phone"));
            assertTrue(entry.isFinishing());
        }
    }

    @Test
    public void loginOpensMainAndWrongPasswordIsRefused() throws Exception {
        String phone = newUser(Robolectric.setupActivity(Activity.class), 0);
        // newUser left the user logged in; clearing the in-memory session makes the login screen
        // do the work.
        forgetLogin();
        LoginActivity login = open(LoginActivity.class, "phone", phone);
        assertEquals(phone, text(login, R.id.phone_tv));
        type(login, R.id.password_et, "wrong1");
        click(login, R.id.login_btn);
        waitToast("密码错误");
        // A refused login must leave App.user unset.
        assertNull(App.user);
        type(login, R.id.password_et, "123456");
        click(login, R.id.login_btn);
        assertStarts(login, MainActivity.class);
        assertEquals(phone, App.user.getNickName());
        // The login must leave no password saved in the user preferences.
        assertEquals("", SPUtils.getInstance("user").getString("password"));
    }

    @Test
    public void registerWithCaptchaAndSmsCodes() throws Exception {
        String phone = freshPhone();
        // Built through a controller rather than start, so the test can pause and resume the
        // screen later.
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class).putExtra("phone", phone)).setup();
        RegisterActivity register = screen.get();
        // The header text must embed the phone passed in the intent.
        assertEquals("用" + phone + "接收短信请输入短信验证码完成注册", text(register, R.id.phone_tv));
        type(register, R.id.verify_code_et, smsCode(register, phone));
        type(register, R.id.password_et, "123456");
        // The first tap on the agreement row leaves it unaccepted, as the toast after submit
        // shows; the second tap accepts it.
        click(register, R.id.agreement_rl);
        screen.pause().resume();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes the next click once its posted runnable ran
        click(register, R.id.submit_btn);
        waitToast("请同意《用户使用及私密协议》");
        click(register, R.id.agreement_rl);
        shadowOf(Looper.getMainLooper()).idle();
        click(register, R.id.submit_btn);
        // Registration must both set App.user and show a NormalDialog before the checks below run.
        waitUntil(() -> App.user != null && info(NormalDialog.class) != null);
        assertEquals("注册成功！", text(shown(NormalDialog.class), R.id.title_tv));
        assertEquals(phone, App.user.getNickName());
        // Confirming the success dialog moves on to real-name verification.
        shown(NormalDialog.class).findViewById(R.id.sure_tv).performClick();
        assertStarts(register, RealnameActivity.class);
    }

    @Test
    public void registerRefusesWrongCaptchaWrongSmsCodeAndOwnPhoneAsInviter() throws Exception {
        String phone = freshPhone();
        RegisterActivity register = open(RegisterActivity.class, "phone", phone);
        Dialog dialog = captcha(register);
        ((TextView) dialog.findViewById(R.id.verify_code_et)).setText("00");
        // A wrong captcha answer must keep the dialog open and send no SMS.
        dialog.findViewById(R.id.submit_btn).performClick();
        waitToast("校验失败,请重试");
        assertTrue(dialog.isShowing());
        assertNull(backend.lastSms(phone));
        // Closing the dialog lets smsCode open a fresh one.
        dialog.findViewById(R.id.close_rl).performClick();
        // The "x" prefix makes the SMS code wrong while the captcha step still passes.
        type(register, R.id.verify_code_et, "x" + smsCode(register, phone));
        type(register, R.id.password_et, "123456");
        // The registering phone used as inviter is refused before the SMS code is checked, since
        // that toast comes first.
        type(register, R.id.introduce_et, phone);
        click(register, R.id.submit_btn);
        waitToast("邀请人手机号不能使用注册手机号");
        type(register, R.id.introduce_et, "");
        click(register, R.id.submit_btn);
        // With the inviter cleared, the wrong SMS code is the remaining error.
        waitToast("短信验证码错误");
        assertNull(shadowOf(register).getNextStartedActivity());
        // The backend must still report the phone as not registered.
        assertTrue(post(register, "users/isregister", new JSONObject().put("Account", phone)).contains("false"));
    }

    @Test
    public void logoutEndsTheSession() throws Exception {
        newUser(Robolectric.setupActivity(Activity.class), 0);
        SetActivity set = start(SetActivity.class);
        // Log out must return to MainActivity and clear App.user.
        click(set, R.id.logout_tv);
        assertStarts(set, MainActivity.class);
        assertNull(App.user);
        // A request after log out must meet the not-logged-in dialog, so the ended session shows
        // in the network layer as well, not only in App.user.
        NetTools.connect("users/getuserinfo", set, new JSONObject(), result -> { });
        waitUntil(() -> "您还没有登录,请登录".equals(info(NormalDialog.class)));
    }

    @Test
    public void realNameVerificationOpensBindCard() throws Exception {
        newUser(Robolectric.setupActivity(Activity.class), 0);
        RealnameActivity realname = start(RealnameActivity.class);
        type(realname, R.id.name_et, "李四");
        // Seventeen characters, one short of an ID number, must be refused.
        type(realname, R.id.id_num_et, "11010119900307777");
        click(realname, R.id.submit_btn);
        waitToast("请输入正确的身份证号码");
        // Eighteen characters ending in X pass and open BindCardActivity.
        type(realname, R.id.id_num_et, "11010119900307777X");
        click(realname, R.id.submit_btn);
        assertStarts(realname, BindCardActivity.class);
        // The verified name must be copied into App.user.
        assertEquals("李四", App.user.getUserName());
    }
}
