/*
 * Checks the home tab after its server data arrives: banners, notice marquee, featured bid and
 * coupon count, then the pages their taps open. The block given to beforeReplies taps the bid
 * button while, as its comment says, no bid is loaded, so only the later tap may open bid "1".
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.regular.RegularInfoActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The home tab, the web pages its banners and notices open, and its featured bid. */
public class HomeTest extends AppTestCase {

    @Test
    public void homeShowsBannersNoticesBidAndCoupons() throws Exception {
        newUser(Robolectric.setupActivity(Activity.class), 0);
        MainActivity main = beforeReplies(() -> {
            MainActivity screen = startMain();
            click(screen, R.id.home_bid_btn); // no featured bid yet: nothing to open
            return screen;
        });
        // The banner widget holds its ViewPager as its first child.
        ViewPager banners = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        ViewGroup notices = main.findViewById(R.id.marqueue_v);
        // The four parts load separately, so the wait covers each one before any is asserted.
        waitUntil(() -> "3个".equals(text(main, R.id.sale_account_tv)) && notices.getChildCount() == 3
                && banners.getChildCount() > 0 && text(main, R.id.home_bid_limit_tv).equals("30天期限"));
        assertEquals(3, banners.getAdapter().getCount());
        assertEquals("新手专享标上线,年化最高12%", ((TextView) notices.getChildAt(0)).getText().toString());
        assertEquals("10.0%", text(main, R.id.home_bid_rate_tv));
        assertEquals("2.0%", text(main, R.id.home_bid_rate_small_tv));
        assertEquals(View.VISIBLE, main.findViewById(R.id.banner_small_iv).getVisibility());

        banners.getChildAt(0).performClick();
        WebViewActivity page = follow(main, WebViewActivity.class);
        assertEquals("活动中心", text(page, R.id.title_tv));
        assertEquals("https://m.finance.example/app/newgift.html", ((WebView) page.findViewById(R.id.web)).getUrl());
        notices.getChildAt(1).performClick();
        Intent notice = nextStarted(main);
        // A notice passes a relative path in the "content" extra, and WebViewActivity started with
        // that intent titles the page as a notice.
        assertEquals("/app/notice/holiday.html", notice.getStringExtra("content"));
        assertEquals("公告详情", text(start(WebViewActivity.class, notice), R.id.title_tv));
        click(main, R.id.home_bid_btn);
        // Once the bid has loaded, the same tap opens the info screen for bid "1".
        assertEquals("1", assertStarts(main, RegularInfoActivity.class).getStringExtra("id"));
    }
}
