/*
 * Checks the Mine tab of MainActivity against a backend user. With a funded, logged-in user, the
 * balance, asset and profit fields show formatted figures and each menu entry starts its own
 * screen. Without a login, a prompt dialog appears, the logged-out panel is visible, and both the
 * login button and the recharge button lead to phone entry.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.BalanceActivity;
import com.syroro.hxh.mine.InvestRecordActivity;
import com.syroro.hxh.mine.MessageCenterActivity;
import com.syroro.hxh.mine.PaymentActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.SaleActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.regular.TakeInActivity;
import com.syroro.hxh.regular.TakeOutActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Mine tab's figures and menu, logged in and logged out. */
public class MineTest extends AppTestCase {

    /**
     * Pairs a click on the view with a check that main started the given screen, so each menu
     * entry is tested by one line.
     */
    private static void opens(MainActivity main, int id, Class<?> screen) throws Exception {
        click(main, id);
        assertStarts(main, screen);
    }

    @Test
    public void mineShowsFiguresAndOpensMenu() throws Exception {
        Activity context = Robolectric.setupActivity(Activity.class);
        newUser(context, 2);
        // The credit of 123456 is in hundredths, as the figures show: it appears as 1,234.56 in
        // both the balance and the assets.
        credit(context, 123456);
        MainActivity main = mineTab();
        // The balance is filled in after a request, so the test waits for the formatted text
        // before it reads the other fields.
        waitUntil(() -> text(main, R.id.balance_tv).equals("可用余额(元): 1,234.56"));
        assertEquals("1,234.56", text(main, R.id.asset_tv));
        assertEquals("0.00", text(main, R.id.wait_get_tv));
        assertEquals("0.00", text(main, R.id.all_profit_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_logd_ll).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.user_no_log_rl).getVisibility());
        opens(main, R.id.set_ll, SetActivity.class);
        opens(main, R.id.take_in_btn, TakeInActivity.class);
        opens(main, R.id.take_out_btn, TakeOutActivity.class);
        opens(main, R.id.fund_details_ll, BalanceActivity.class);
        opens(main, R.id.payment_ll, PaymentActivity.class);
        opens(main, R.id.invest_record_ll, InvestRecordActivity.class);
        opens(main, R.id.my_sale_ll, SaleActivity.class);
        opens(main, R.id.message_center_ll, MessageCenterActivity.class);
    }

    @Test
    public void loggedOutMineAsksToLogIn() throws Exception {
        MainActivity main = mineTab();
        waitUntil(() -> "您还没有登录,请登录".equals(info(NormalDialog.class)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.user_no_log_rl).getVisibility());
        opens(main, R.id.login_btn, PhoneActivity.class);
        // When logged out, the recharge button also opens phone entry and shows a toast instead of
        // the recharge screen.
        opens(main, R.id.take_in_btn, PhoneActivity.class);
        assertEquals("请先登录", toast());
    }
}
