/*
 * Exercises recharge and withdraw through the Mine tab against a backend. The tests cover a
 * recharge that fails because nothing is paid, and a paid recharge followed by a purchase posted
 * straight to the API and then checked in the investment records, repayment plan and fund flow.
 * They also cover a withdrawal checked in both record lists, amounts refused by size or balance,
 * and a user without a card being sent to bind one. PaidSwitch is set true only around the paid
 * recharge and reset in a finally block, so a failed assertion cannot leave it on for later tests.
 */
package com.syroro.hxh;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.BalanceActivity;
import com.syroro.hxh.mine.BankCardCenterActivity;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.InvestRecordActivity;
import com.syroro.hxh.mine.PaymentActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.regular.TakeInActivity;
import com.syroro.hxh.regular.TakeInRecordActivity;
import com.syroro.hxh.regular.TakeOutActivity;
import com.syroro.hxh.regular.TakeOutRecordActivity;
import com.syroro.hxh.regular.TakeResultActivity;
import com.talvatia.pay.PaidSwitch;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Recharge, withdraw and their records; a paid recharge, then a buy, its records, plan and fund flow. */
public class MoneyTest extends AppTestCase {

    /** The Mine tab for App.user once its balance is loaded. */
    static MainActivity main() throws Exception {
        MainActivity main = mineTab();
        // The tab fills in the balance after a request, so the helper waits for the label's
        // prefix; callers then read the full text.
        waitUntil(() -> text(main, R.id.balance_tv).startsWith("可用"));
        return main;
    }

    /** No loading dialog covers the screen any more: every request it made has been answered. */
    private static boolean loaded() {
        // Dialogs that were shown and later dismissed stay in the shadow list, so only their
        // showing state counts.
        return ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing);
    }

    @Test
    public void unpaidRechargeShowsFailureAndKeepsBalance() throws Exception {
        MainActivity main = mine(2);
        click(main, R.id.take_in_btn);
        // The first tap happens inside beforeReplies, while no card has arrived; the test then
        // waits for the masked card number before it taps again.
        TakeInActivity takeIn = beforeReplies(() -> {
            TakeInActivity screen = follow(main, TakeInActivity.class);
            type(screen, R.id.take_in_et, "200");
            click(screen, R.id.take_in_btn); // no card yet: nothing to pay from
            return screen;
        });
        waitUntil(() -> text(takeIn, R.id.bank_num_tv).equals("6222 **** **** **** 445"));
        assertEquals("中国工商银行", text(takeIn, R.id.bank_name_tv));
        // PaidSwitch is off here, so the result screen reports failure and the balance later reads
        // 0.00.
        click(takeIn, R.id.take_in_btn);
        TakeResultActivity result = follow(takeIn, TakeResultActivity.class);
        // The recharge screen finishes as it hands over to the result screen.
        assertTrue(takeIn.isFinishing());
        assertEquals("充值失败", text(result, R.id.title_tv));
        assertEquals("充值失败", text(result, R.id.state_tv));
        click(result, R.id.sure_btn);
        assertTrue(result.isFinishing());
        // main() reopens the Mine tab and waits for the reloaded balance.
        assertEquals("可用余额(元): 0.00", text(main(), R.id.balance_tv));
    }

    @Test
    public void paidRechargeAndBuyShowInRecordsPlanAndFlow() throws Exception {
        MainActivity main = mine(3);
        click(main, R.id.take_in_btn);
        TakeInActivity takeIn = follow(main, TakeInActivity.class);
        waitUntil(() -> text(takeIn, R.id.bank_name_tv).equals("中国工商银行"));
        type(takeIn, R.id.take_in_et, "1000");
        PaidSwitch.set(true);
        try {
            click(takeIn, R.id.take_in_btn);
            TakeResultActivity result = follow(takeIn, TakeResultActivity.class);
            assertEquals("充值成功", text(result, R.id.title_tv));
            assertEquals("恭喜您,充值成功", text(result, R.id.state_tv));
        } finally {
            PaidSwitch.set(false);
        }
        MainActivity back = main();
        assertEquals("可用余额(元): 1,000.00", text(back, R.id.balance_tv));
        // The purchase is posted straight to the API rather than made through the buy screen; a
        // Number of 100000 shows up afterwards as 1,000.00 invested, the same hundredths scale as
        // the balance.
        post(back, "transaction/buybidnormal2", new JSONObject().put("Number", 100000).put("PayPwd", "123456")
                .put("BidId", 4).put("UserCouponId", 0));
        click(back, R.id.invest_record_ll);
        InvestRecordActivity records = follow(back, InvestRecordActivity.class);
        // The tender list holds the purchase dated today, and the repaying list is empty.
        assertEquals(asList("年年盈365天 11%+1% 1,000.00元 " + day(0)), rows(records, R.id.invest_tender_ing_rv));
        click(records, R.id.repayment_ing_ll);
        assertEquals(emptyList(), rows(records, R.id.invest_repayment_ing_rv));
        click(back, R.id.payment_ll);
        PaymentActivity plan = follow(back, PaymentActivity.class);
        assertEquals(emptyList(), rows(plan, R.id.this_month_rv));
        click(plan, R.id.long_ll);
        // The plan has nothing this month; the long-term list holds one repayment of 1,116.80
        // dated 365 days on.
        assertEquals(asList("年年盈365天 NO.4 1/1 1,116.80 " + day(365)), rows(plan, R.id.long_rv));
        click(back, R.id.fund_details_ll);
        BalanceActivity flow = follow(back, BalanceActivity.class);
        // The combined flow lists the purchase before the recharge; each filter tab then shows
        // only its own entry, and the withdraw tab shows none.
        String buy = "投资年年盈365天 -1,000.00 " + day(0), in = "充值 +1,000.00 " + day(0);
        assertEquals(asList(buy, in), rows(flow, R.id.water_rl));
        click(flow, R.id.take_in_water_tv);
        assertEquals(asList(in), rows(flow, R.id.take_in_water_rl));
        click(flow, R.id.buy_water_tv);
        assertEquals(asList(buy), rows(flow, R.id.buy_water_rl));
        click(flow, R.id.take_out_water_tv);
        assertEquals(emptyList(), rows(flow, R.id.take_out_water_rl));
    }

    @Test
    public void withdrawShowsInRecordsBesideTheRecharge() throws Exception {
        MainActivity main = mine(2);
        // A credit of 50000 gives the 500.00 balance that the withdraw screen waits for.
        credit(main, 50000);
        click(main, R.id.take_out_btn);
        TakeOutActivity takeOut = beforeReplies(() -> {
            TakeOutActivity screen = follow(main, TakeOutActivity.class);
            type(screen, R.id.take_out_et, "200.5");
            click(screen, R.id.take_out_btn); // no card yet: no offer to withdraw to it
            return screen;
        });
        assertNull(shown(NormalDialog.class));
        // The test waits both for the balance and for every loading dialog to close, so the offer
        // dialog it reads next is the newest one.
        waitUntil(() -> text(takeOut, R.id.balance_tv).equals("¥500.00") && loaded());
        click(takeOut, R.id.take_out_btn);
        Dialog offer = dialog();
        assertEquals("复投可获得更多优惠", text(offer, R.id.info_tv));
        assertEquals("继续提现", text(offer, R.id.cancel_tv));
        // The cancel button continues the withdrawal: the offer closes and the withdrawal goes on
        // to its success toast.
        offer.findViewById(R.id.cancel_tv).performClick();
        assertFalse(offer.isShowing()); // one tap, one withdrawal
        waitToast("提现申请成功");
        assertTrue(takeOut.isFinishing());
        click(main, R.id.take_out_btn);
        TakeOutActivity again = follow(main, TakeOutActivity.class);
        // When the screen is reopened, 500.00 minus 200.50 leaves ¥299.50.
        waitUntil(() -> text(again, R.id.balance_tv).equals("¥299.50"));
        click(again, R.id.record_tv);
        assertEquals(asList("提现状态 提现成功 提现金额 -200.50 " + day(0)),
                rows(follow(again, TakeOutRecordActivity.class), R.id.take_out_rv));
        click(main, R.id.take_in_btn);
        TakeInActivity takeIn = follow(main, TakeInActivity.class);
        click(takeIn, R.id.record_tv);
        // The credit appears in the recharge records as +500.00 dated today.
        assertEquals(asList("充值金额 +500.00 充值时间 " + day(0)),
                rows(follow(takeIn, TakeInRecordActivity.class), R.id.take_in_rv));
    }

    @Test
    public void badAmountsAreRefused() throws Exception {
        MainActivity main = mine(2);
        click(main, R.id.take_in_btn);
        TakeInActivity takeIn = follow(main, TakeInActivity.class);
        waitUntil(() -> text(takeIn, R.id.bank_name_tv).equals("中国工商银行"));
        type(takeIn, R.id.take_in_et, "99");
        click(takeIn, R.id.take_in_btn);
        // An amount of 99 is refused with a toast and the recharge screen stays open.
        waitToast("充值金额不得低于100元");
        click(main, R.id.take_out_btn);
        TakeOutActivity takeOut = follow(main, TakeOutActivity.class);
        waitUntil(() -> text(takeOut, R.id.balance_tv).equals("¥0.00") && loaded());
        type(takeOut, R.id.take_out_et, "10");
        click(takeOut, R.id.take_out_btn);
        Dialog offer = dialog();
        offer.findViewById(R.id.cancel_tv).performClick();
        // With 0.00 available, continuing past the offer leads to a second dialog, and the test
        // waits until a NormalDialog other than the offer is the newest.
        waitUntil(() -> dialog() != offer && dialog() instanceof NormalDialog);
        assertEquals("可用余额不足", text(dialog(), R.id.info_tv));
        assertEquals("确认", text(dialog(), R.id.sure_tv));
        dialog().findViewById(R.id.sure_tv).performClick();
        // The first confirm only closes the message and keeps the screen open.
        assertTrue(!dialog().isShowing() && !takeOut.isFinishing());
        click(takeOut, R.id.take_out_btn);
        dialog().findViewById(R.id.sure_tv).performClick();
        // On the second attempt, confirming the newest dialog finishes the withdraw screen.
        assertTrue(takeOut.isFinishing());
    }

    @Test
    public void noCardSendsToBindCard() throws Exception {
        // The phone number is kept so the card can later be bound through the API.
        String phone = newUser(Robolectric.setupActivity(Activity.class), 1);
        MainActivity main = mineTab();
        click(main, R.id.take_in_btn);
        TakeInActivity takeIn = follow(main, TakeInActivity.class);
        // Without a card, both the recharge and the withdraw screen start card binding and finish
        // themselves.
        assertStarts(takeIn, BindCardActivity.class);
        assertTrue(takeIn.isFinishing());
        click(main, R.id.take_out_btn);
        TakeOutActivity takeOut = follow(main, TakeOutActivity.class);
        assertStarts(takeOut, BindCardActivity.class);
        assertTrue(takeOut.isFinishing());
        click(main, R.id.set_ll);
        SetActivity set = follow(main, SetActivity.class);
        click(set, R.id.bank_tv);
        // The card center is built by a controller from the intent that SetActivity sent, so the
        // test can pause and resume it around the binding.
        ActivityController<BankCardCenterActivity> screen = Robolectric.buildActivity(BankCardCenterActivity.class,
                assertStarts(set, BankCardCenterActivity.class)).setup();
        BankCardCenterActivity center = screen.get();
        waitUntil(() -> center.findViewById(R.id.card_info_ll).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, center.findViewById(R.id.no_card_rl).getVisibility());
        click(center, R.id.bind_card_btn);
        follow(center, BindCardActivity.class);
        // The card is bound through the API while the screen is paused; after resume, the number
        // 6222020200112233445 shows as its first four and last three digits.
        screen.pause();
        post(center, "users/preparebind", new JSONObject().put("AccNo", "6222020200112233445").put("Mobile", phone)
                .put("PayCode", "ICBC"));
        // The SMS code from preparebind is read from the backend for that phone.
        post(center, "users/bindcard", new JSONObject().put("SmsCode", backend.lastSms(phone)));
        screen.resume();
        waitUntil(() -> text(center, R.id.bank_num_tv).equals("6222 **** **** **** 445"));
        assertEquals(View.GONE, center.findViewById(R.id.no_card_rl).getVisibility());
    }
}
