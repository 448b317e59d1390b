/*
 * Drives the app's mine screens against the backend and checks what they show: the coupon and
 * quota record lists, the contract page of an invest record after a whole bid is bought, and a
 * message opened in a web view. Each test clicks a row on the main activity and follows the
 * activity it starts. It then compares rows or texts read from that activity's views with exact
 * strings, some built from day offsets.
 */
package com.syroro.hxh;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.mine.InvestRecordActivity;
import com.syroro.hxh.mine.MessageCenterActivity;
import com.syroro.hxh.mine.SaleActivity;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.Test;

/** The contract page of a repaying purchase, coupons and quota records, and messages. */
public class RecordsTest extends AppTestCase {

    @Test
    public void couponsAndQuotaRecords() throws Exception {
        MainActivity main = mine(0);
        click(main, R.id.my_sale_ll);
        SaleActivity sale = follow(main, SaleActivity.class);
        // The amount reads 10.00 only once the screen has loaded, so this wait comes before the
        // record rows are read.
        waitUntil(() -> text(sale, R.id.incite_tv).equals("10.00"));
        assertEquals(asList("注册奖励 " + day(0) + " 10.00"), rows(sale, R.id.get_record_rv));
        click(sale, R.id.cashback_record_tv);
        assertEquals(emptyList(), rows(sale, R.id.cashback_record_rv));
        click(sale, R.id.sale_ll);
        // All three coupons expire at day(30), so one suffix is shared by the rows expected in
        // both tabs.
        String until = " 限" + day(30) + "之前使用";
        assertEquals(asList("¥10 新手红包 投资满100元可用" + until, "¥50 新手红包 投资满1000元可用" + until),
                rows(sale, R.id.sale_rv));
        click(sale, R.id.sale_used_ll);
        assertEquals(asList("+1% 加息券 投资满1000元可用,年化+1%" + until), rows(sale, R.id.sale_used_rv));
    }

    @Test
    public void repayingPurchaseOpensItsContract() throws Exception {
        try {
            MainActivity main = mine(3);
            // Reading RemainNumber first and crediting exactly that much lets a single purchase
            // take all that is left of bid 1. On the backend, buying the last remainder is what
            // moves the holding to the repaying list checked below.
            long remain = new JSONObject(post(main, "bids/getbid", new JSONObject().put("BidId", 1))).getLong("RemainNumber");
            credit(main, remain);
            // UserCouponId 0 buys without a coupon, and PayPwd must equal the account's pay
            // password or the buy is refused.
            post(main, "transaction/buybidnormal2", new JSONObject().put("BidId", 1).put("Number", remain)
                    .put("PayPwd", "123456").put("UserCouponId", 0));
            click(main, R.id.invest_record_ll);
            InvestRecordActivity records = follow(main, InvestRecordActivity.class);
            click(records, R.id.repayment_ing_ll);
            // Exactly one repaying row is expected: the purchase just made.
            assertEquals(1, rows(records, R.id.invest_repayment_ing_rv).size());
            View row = list(records, R.id.invest_repayment_ing_rv).getChildAt(0);
            row.findViewById(R.id.agreement_btn).performClick();
            // The contract button starts an activity, so its intent is captured here and started
            // by hand to read the page title.
            Intent page = nextStarted(records);
            assertEquals("recordAgree", page.getStringExtra("head"));
            assertEquals("定期合同", text(start(WebViewActivity.class, page), R.id.title_tv));
        } finally {
            backend.stop(); // bid 1 is sold out now: the next test starts a backend with the seed data again
            backend = null;
        }
    }

    @Test
    public void messageCenterOpensAMessage() throws Exception {
        MainActivity main = mine(0);
        click(main, R.id.message_center_ll);
        MessageCenterActivity center = follow(main, MessageCenterActivity.class);
        // The welcome message is followed by a trailing load-more row, so child 0 is the message
        // itself.
        assertEquals(asList("欢迎加入!新手红包已发放到您的账户 " + day(0), "加载更多"), rows(center, R.id.message_rv));
        list(center, R.id.message_rv).getChildAt(0).performClick();
        Intent page = nextStarted(center);
        assertEquals("message", page.getStringExtra("head"));
        assertTrue(page.getStringExtra("content").startsWith("/app/message.html?id="));
        WebViewActivity detail = start(WebViewActivity.class, page);
        assertEquals("消息详情", text(detail, R.id.title_tv));
        // The content extra is a relative path, and the web view is expected to load it joined to
        // the page host.
        assertEquals("https://m.finance.example" + page.getStringExtra("content"),
                ((WebView) detail.findViewById(R.id.web)).getUrl());
    }
}
