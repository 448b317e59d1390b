/*
 * Walks from the main activity's settings row into two screens. Feedback must toast success and
 * finish after submitting. The bank card center must show a bound card's bank, masked number and
 * limits, with the no-card views hidden.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.BankCardCenterActivity;
import com.syroro.hxh.mine.FeedbackActivity;
import com.syroro.hxh.mine.SetActivity;

import org.junit.Test;

/** Feedback, and the bank card center reached from the settings row (MoneyTest taps it with no card bound). */
public class SettingsTest extends AppTestCase {

    @Test
    public void feedbackIsSent() throws Exception {
        MainActivity main = mine(0);
        click(main, R.id.set_ll);
        SetActivity set = follow(main, SetActivity.class);
        click(set, R.id.feedback_tv);
        FeedbackActivity feedback = follow(set, FeedbackActivity.class);
        type(feedback, R.id.feedback_et, "希望增加更多期限的产品");
        click(feedback, R.id.submit_btn);
        waitToast("意见反馈成功");
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void bankCardCenterShowsTheBoundCard() throws Exception {
        MainActivity main = mine(2);
        click(main, R.id.set_ll);
        SetActivity set = follow(main, SetActivity.class);
        View bank = set.findViewById(R.id.bank_tv);
        // The masked number on the row's right side appears only after the card has loaded, so the
        // wait comes before the tap.
        waitUntil(() -> right(bank).equals("622202********33445"));
        // A raw down and up pair at (1, 1) goes through the view's touch dispatch, which
        // performClick would skip.
        bank.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        bank.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        BankCardCenterActivity center = follow(set, BankCardCenterActivity.class);
        waitUntil(() -> text(center, R.id.bank_name_tv).equals("中国工商银行"));
        // One card gets two maskings: the settings row keeps 6 leading and 5 trailing digits
        // (622202********33445), while the center keeps 4 and 3, with the stars in groups of four.
        assertEquals("6222 **** **** **** 445", text(center, R.id.bank_num_tv));
        assertEquals("单笔限额  5万    单日限额 5万", text(center, R.id.bank_limit_tv));
        assertEquals(View.GONE, center.findViewById(R.id.no_card_rl).getVisibility());
        assertEquals(View.GONE, center.findViewById(R.id.bind_card_btn).getVisibility());
    }
}
