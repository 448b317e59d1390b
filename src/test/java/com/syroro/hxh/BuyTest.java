/*
 * Exercises the fixed-term buy screen: a full purchase with a coupon through the confirm and
 * pay-password dialogs to the success screen, the gate that redirects users missing a setup step,
 * and refusals for too large an amount and a wrong pay password. buyScreen opens product "1" and
 * waits until its name and the balance have loaded. confirm taps buy and waits for the
 * confirmation dialog, whose fields the tests then read or click.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;
import com.syroro.hxh.regular.BuySuccessActivity;
import com.syroro.hxh.regular.RegularBuyActivity;
import com.syroro.hxh.regular.SelectSaleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Buy a product, with the buy screen's gate and its refusals. */
public class BuyTest extends AppTestCase {

    @Test
    public void buyWithACouponEndsOnTheResultScreen() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        newUser(context, 3);
        // credit takes cents: 100000 shows below as a balance of 1,000.00 yuan, the same scale as
        // number2money in FormatTest.
        credit(context, 100000);
        RegularBuyActivity buy = buyScreen();
        assertEquals("可用余额: 1,000.00 元", text(buy, R.id.balance_tv));
        // The count comes from the "investAccount" extra of 36 that buyScreen passes.
        assertEquals("36人已投", text(buy, R.id.invest_account_tv));
        type(buy, R.id.buy_money_et, "100");
        // The expected profit is recomputed after typing, so the test waits for it rather than
        // reading it at once.
        waitUntil(() -> text(buy, R.id.will_profit_tv).equals("预期收益：0.90"));
        click(buy, R.id.select_sale_tv);
        Intent pick = nextStarted(buy);
        SelectSaleActivity sale = start(SelectSaleActivity.class, pick);
        RecyclerView coupons = list(sale, R.id.sale_rv);
        waitUntil(() -> coupons.getChildCount() > 0);
        // This user must hold exactly one coupon, the one clicked next.
        assertEquals(1, coupons.getAdapter().getItemCount());
        coupons.getChildAt(0).performClick();
        shadowOf(buy).receiveResult(pick, Activity.RESULT_OK, shadowOf(sale).getResultIntent());
        assertEquals("新手红包", right(buy.findViewById(R.id.select_sale_tv)));
        Dialog confirm = confirm(buy);
        assertEquals("100.00", right(confirm.findViewById(R.id.buy_money_tv)));
        // The 10.00 coupon is taken off the 100.00 amount, leaving 90.00 to pay.
        assertEquals("10.00", right(confirm.findViewById(R.id.sale_money_tv)));
        assertEquals("90.00", right(confirm.findViewById(R.id.pay_money_tv)));
        confirm.findViewById(R.id.buy_confirm_btn).performClick();
        ((TextView) dialog().findViewById(R.id.pay_password_pi)).setText("123456");
        BuySuccessActivity done = follow(buy, BuySuccessActivity.class);
        assertEquals("投资成功", text(done, R.id.title_tv));
        assertEquals("可在投资记录中查看", text(done, R.id.tag_tv));
    }

    @Test
    public void gateSendsTheUserToTheMissingStep() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        Class<?>[] missing = {RealnameActivity.class, BindCardActivity.class, SetPayPasswordActivity.class};
        // Each pass makes a new user with one more setup step done, so steps 0, 1 and 2 should
        // send the buy tap to the real-name, card binding and pay-password screens in turn.
        for (int steps = 0; steps < missing.length; steps++) {
            newUser(context, steps);
            RegularBuyActivity buy = buyScreen();
            type(buy, R.id.buy_money_et, "100");
            click(buy, R.id.buy_tv);
            assertStarts(buy, missing[steps]);
        }
    }

    @Test
    public void buyBeyondTheBalanceOrWithAWrongPayPasswordIsRefused() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        newUser(context, 3);
        credit(context, 100000);
        RegularBuyActivity buy = buyScreen();
        // 2000 is above the 1,000.00 credited, so confirming is refused with the balance toast and
        // no password is asked.
        type(buy, R.id.buy_money_et, "2000");
        confirm(buy).findViewById(R.id.buy_confirm_btn).performClick();
        waitToast("您的余额不足,请充值再购买");
        // A valid amount reopens the confirm dialog on the same screen.
        type(buy, R.id.buy_money_et, "100");
        confirm(buy).findViewById(R.id.buy_confirm_btn).performClick();
        ((TextView) dialog().findViewById(R.id.pay_password_pi)).setText("654321");
        waitUntil(() -> shown(NormalDialog.class) != null);
        assertEquals("支付密码错误", info(NormalDialog.class));
        assertEquals("确认", text(shown(NormalDialog.class), R.id.sure_tv));
        // A wrong password leaves the user on the buy screen: nothing is started and the activity
        // does not finish.
        assertNull(shadowOf(buy).getNextStartedActivity());
        assertFalse(buy.isFinishing());
    }

    private static RegularBuyActivity buyScreen() throws Exception {
        RegularBuyActivity buy = start(RegularBuyActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                RegularBuyActivity.class).putExtra("id", "1").putExtra("investAccount", "36"));
        // Name and balance load separately and the tests read the balance right after, so both
        // must appear first.
        waitUntil(() -> text(buy, R.id.regular_name_tv).equals("新手专享30天")
                && text(buy, R.id.balance_tv).startsWith("可用余额"));
        return buy;
    }

    private static Dialog confirm(RegularBuyActivity buy) throws Exception {
        click(buy, R.id.buy_tv);
        // dialog() is read again on each poll because the dialog on screen changes; the
        // buy_confirm_btn check makes sure it is the confirm dialog and not another.
        waitUntil(() -> dialog().isShowing() && dialog().findViewById(R.id.buy_confirm_btn) != null);
        return dialog();
    }
}
