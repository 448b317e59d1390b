/*
 * Checks that each form refuses an empty required field with a toast. empty clears earlier toasts,
 * taps the given button and waits for the expected text, so a toast left from an earlier check
 * cannot pass for the next one. Screens are opened directly with only the extras they need.
 */
package com.syroro.hxh;

import android.app.Activity;
import android.content.Intent;

import com.syroro.hxh.dialog.VerifyDialog;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.FeedbackActivity;
import com.syroro.hxh.mine.FindLoginPassword;
import com.syroro.hxh.mine.FindPayPassword;
import com.syroro.hxh.mine.LoginActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.RegisterActivity;
import com.syroro.hxh.mine.ResetLoginPasswordActivity;
import com.syroro.hxh.mine.ResetPayPasswordActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;
import com.syroro.hxh.regular.RegularBuyActivity;
import com.syroro.hxh.regular.TakeInActivity;
import com.syroro.hxh.regular.TakeOutActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertTrue;

/** The screens' checks of an empty field: each refuses with its toast before asking the server. */
public class InputCheckTest extends AppTestCase {

    private static void empty(Activity activity, int button, String toast) throws Exception {
        ShadowToast.reset();
        click(activity, button);
        waitToast(toast);
    }

    @Test
    public void phoneLoginAndRegisterScreens() throws Exception {
        empty(start(PhoneActivity.class), R.id.submit_tv, "请输入手机号");
        empty(open(LoginActivity.class, "phone", "13800000000"), R.id.login_btn, "请输入密码");
        RegisterActivity register = open(RegisterActivity.class, "phone", "13800000000");
        empty(register, R.id.submit_btn, "请输入短信验证码");
        click(register, R.id.verify_code_btn);
        // On the register screen the code button opens a VerifyDialog, whose own submit checks its
        // field with a message of its own.
        assertTrue(dialog() instanceof VerifyDialog);
        // Cleared by hand here, since this check does not go through empty.
        ShadowToast.reset();
        dialog().findViewById(R.id.submit_btn).performClick();
        waitToast("请输入验证码");
    }

    @Test
    public void passwordScreens() throws Exception {
        empty(start(SetPayPasswordActivity.class), R.id.set_btn, "请输入交易密码");
        empty(start(ResetPayPasswordActivity.class), R.id.submit_btn, "请输入旧交易密码");
        empty(start(ResetLoginPasswordActivity.class), R.id.submit_btn, "请输入旧登录密码");
        empty(start(FindLoginPassword.class), R.id.submit_btn, "请输入手机号");
        empty(start(FindPayPassword.class), R.id.submit_btn, "请输入手机号");
    }

    @Test
    public void realNameCardAndFeedbackScreens() throws Exception {
        empty(start(RealnameActivity.class), R.id.submit_btn, "姓名不能为空");
        BindCardActivity bind = start(BindCardActivity.class);
        // With no bank chosen, both the code and the submit buttons stop at the bank check,
        // although card number and phone are empty too.
        empty(bind, R.id.verify_code_btn, "请选择要绑定的银行");
        empty(bind, R.id.submit_btn, "请选择要绑定的银行");
        empty(start(FeedbackActivity.class), R.id.submit_btn, "意见反馈不能为空");
    }

    @Test
    public void amountScreens() throws Exception {
        empty(start(TakeInActivity.class), R.id.take_in_btn, "充值金额不能为空");
        empty(start(TakeOutActivity.class), R.id.take_out_btn, "请输入提现金额");
        // The same product extras as BuyTest's buyScreen, without waiting for the product to load.
        RegularBuyActivity buy = start(RegularBuyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegularBuyActivity.class).putExtra("id", "1").putExtra("investAccount", "36"));
        empty(buy, R.id.buy_tv, "请输入投资金额");
        // The coupon picker needs an amount first, so it too is refused while the field is empty.
        empty(buy, R.id.select_sale_tv, "输入投资金额才能选择优惠券");
    }
}
