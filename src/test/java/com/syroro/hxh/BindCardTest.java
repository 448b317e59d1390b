/*
 * Drives the bank-card binding screen: one test binds a card from bank choice through SMS code to
 * the masked card on the settings screen, and the other shows that a user not yet real-name
 * verified is turned away. Choosing a bank crosses two activities, so each test captures the
 * intent the binding screen starts and hands the picker's result back to it with receiveResult,
 * because the shadowed activities do not pass results to each other.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.SelectBankActivity;
import com.syroro.hxh.mine.SetActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Bind a bank card (pick the bank, SMS code), and binding before real-name verification. */
public class BindCardTest extends AppTestCase {

    @Test
    public void bindCardWithBankAndSmsCode() throws Exception {
        // The second argument of newUser is 1 here and 0 in the other test, and only the 0 user is
        // sent to real-name verification, so 1 gives a user already past that step.
        String phone = newUser(Robolectric.setupActivity(Activity.class), 1);
        BindCardActivity bind = start(BindCardActivity.class);
        click(bind, R.id.select_bank_ll);
        Intent request = nextStarted(bind);
        SelectBankActivity select = start(SelectBankActivity.class, request);
        RecyclerView banks = select.findViewById(R.id.select_bank_rv);
        // The bank list fills asynchronously, so the first row is clicked only once a child view
        // exists; the test expects that row to be the bank asserted below.
        waitUntil(() -> banks.getChildCount() > 0);
        banks.getChildAt(0).performClick();
        // Copies the picker's result code and intent onto the binding screen, using the same
        // request object it started.
        shadowOf(bind).receiveResult(request, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("中国工商银行", text(bind, R.id.bank_name_tv));
        type(bind, R.id.card_num_et, "6222020200112233445");
        type(bind, R.id.phone_et, phone);
        click(bind, R.id.verify_code_btn);
        // The code button's label ending in "s" shows its countdown has started, so the SMS has
        // been sent before its code is read back from the backend.
        waitUntil(() -> text(bind, R.id.verify_code_btn).endsWith("s"));
        type(bind, R.id.verify_code_et, backend.lastSms(phone));
        click(bind, R.id.submit_btn);
        assertStarts(bind, SetPayPasswordActivity.class);
        View bank = start(SetActivity.class).findViewById(R.id.bank_tv);
        // The card is shown masked, keeping the first six and last five of the 19 digits with
        // eight stars between: 622202 + 8 stars + 33445.
        waitUntil(() -> right(bank).equals("622202********33445"));
    }

    @Test
    public void bindingBeforeRealNameSendsToVerification() throws Exception {
        String phone = newUser(Robolectric.setupActivity(Activity.class), 0);
        BindCardActivity bind = start(BindCardActivity.class);
        click(bind, R.id.select_bank_ll);
        // Skips the picker and feeds an OK result with the bank name and code extras directly.
        shadowOf(bind).receiveResult(nextStarted(bind), Activity.RESULT_OK,
                new Intent().putExtra("bankName", "中国工商银行").putExtra("bankCode", "ICBC"));
        type(bind, R.id.card_num_et, "6222020200112233445");
        type(bind, R.id.phone_et, phone);
        click(bind, R.id.verify_code_btn);
        waitUntil(() -> "您还未实名认证,请先实名认证".equals(info(NormalDialog.class)));
        shown(NormalDialog.class).findViewById(R.id.sure_tv).performClick();
        assertStarts(bind, RealnameActivity.class);
    }
}
