/*
 * Checks the product tab and the product detail against backend bids. The tab splits bids into an
 * open list of four and a sold-out list of one; the first open row shows its name, term, amount
 * and new-user tag, and tapping the second row opens the detail with id 2. Detaching and
 * reattaching the fragment must rebuild both lists with the same counts. The detail tests fill
 * App.urlBean from common/appurls, tap buy before the bid arrives, follow the four page links, and
 * check a sold-out bid's disabled button and figures.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.UrlBean;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.regular.RegularBuyActivity;
import com.syroro.hxh.regular.RegularFragment;
import com.syroro.hxh.regular.RegularInfoActivity;
import com.tencent.smtt.sdk.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The product list, also with its view rebuilt, and the product detail with its pages, also sold out. */
public class ProductTest extends AppTestCase {

    @Test
    public void listSplitsOpenAndSoldOutBidsAndOpensTheDetail() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.regular_rl);
        // The tab's fragment is swapped in asynchronously, so its views are looked up only once it
        // is the content fragment.
        waitUntil(() -> main.getFragmentManager().findFragmentById(R.id.content_fl) instanceof RegularFragment);
        View tab = main.getFragmentManager().findFragmentById(R.id.content_fl).getView();
        RecyclerView open = list(main, R.id.regular_rv);
        RecyclerView soldOut = list(main, R.id.overdue_rv);
        // Rows are laid out only after the bids arrive, so this wait also covers loading.
        waitUntil(() -> open.getChildCount() > 0);
        assertEquals(4, open.getAdapter().getItemCount());
        assertEquals(1, soldOut.getAdapter().getItemCount());
        View row = open.getChildAt(0);
        assertEquals("新手专享30天", ((TextView) row.findViewById(R.id.bid_name_tv)).getText().toString());
        assertEquals("30天", right(row.findViewById(R.id.bid_time_tv)));
        assertEquals("50,000.00元", right(row.findViewById(R.id.bid_money_tv)));
        assertEquals(View.VISIBLE, row.findViewById(R.id.new_tag_iv).getVisibility());
        // Switching to the sold-out tab hides the open list.
        tab.findViewById(R.id.overdue_rl).performClick();
        waitUntil(() -> soldOut.getChildCount() > 0);
        assertEquals(View.GONE, tab.findViewById(R.id.regular_rv).getVisibility());
        assertEquals("季季丰90天", ((TextView) soldOut.getChildAt(0).findViewById(R.id.bid_name_tv)).getText().toString());
        assertEquals(View.VISIBLE, soldOut.getChildAt(0).findViewById(R.id.end_iv).getVisibility());
        // The second open row carries id 2, passed as a string extra.
        open.getChildAt(1).performClick();
        Intent detail = assertStarts(main, RegularInfoActivity.class);
        assertEquals("2", detail.getStringExtra("id"));
        Fragment products = main.getFragmentManager().findFragmentById(R.id.content_fl);
        // commitNow detaches and reattaches at once, so the fragment builds a new view; the lists
        // are then looked up again rather than reused.
        main.getFragmentManager().beginTransaction().detach(products).commitNow();
        main.getFragmentManager().beginTransaction().attach(products).commitNow();
        RecyclerView rebuilt = list(main, R.id.regular_rv);
        waitUntil(() -> rebuilt.getAdapter() != null && rebuilt.getChildCount() > 0);
        assertEquals(4, rebuilt.getAdapter().getItemCount());
        assertEquals(1, list(main, R.id.overdue_rv).getAdapter().getItemCount());
    }

    @Test
    public void detailShowsTheBidAndOpensItsPages() throws Exception {
        // App.urlBean is filled from common/appurls before the detail opens.
        App.urlBean = new Gson().fromJson(post(Robolectric.setupActivity(Activity.class), "common/appurls",
                new JSONObject()), UrlBean.class);
        RegularInfoActivity info = beforeReplies(() -> {
            RegularInfoActivity screen = open(RegularInfoActivity.class, "id", "1");
            click(screen, R.id.buy_tv); // before the bid arrives
            return screen;
        });
        // The buy tap made before the bid arrived still starts the buy screen with id 1.
        assertEquals("1", assertStarts(info, RegularBuyActivity.class).getStringExtra("id"));
        waitUntil(() -> text(info, R.id.invest_account_tv).endsWith("人已投")
                && text(info, R.id.regular_name_tv).equals("新手专享30天"));
        assertEquals("10.0%", text(info, R.id.bid_rate_tv));
        assertEquals("2.0%", text(info, R.id.bid_rate_small_tv));
        assertEquals("到期本息", right(info.findViewById(R.id.money_back_type_tv)));
        assertEquals("50,000.00元", right(info.findViewById(R.id.regular_all_money_tv)));
        assertEquals("满标起息", right(info.findViewById(R.id.stop_time_tv)));
        // links, titles and pages pair by index: each link opens a WebViewActivity with that
        // title, loading that page with BidId=1 appended.
        int[] links = {R.id.info_tv, R.id.img_tv, R.id.risk_tv, R.id.record_tv};
        String[] titles = {"项目介绍", "资料图片", "安全保障", "投资记录"};
        String[] pages = {"/projectintro.html", "/projectimg.html", "/BidRiskControl.html", "/investrecord.html"};
        for (int i = 0; i < links.length; i++) {
            click(info, links[i]);
            WebViewActivity page = follow(info, WebViewActivity.class);
            assertEquals(titles[i], text(page, R.id.title_tv));
            assertEquals("https://m.finance.example" + pages[i] + "?BidId=1",
                    ((WebView) page.findViewById(R.id.web)).getUrl());
        }
        click(info, R.id.buy_tv);
        Intent buy = assertStarts(info, RegularBuyActivity.class);
        // The buy screen receives the investor count without the suffix, and appending the suffix
        // must reproduce the detail's text.
        assertEquals(text(info, R.id.invest_account_tv), buy.getStringExtra("investAccount") + "人已投");
    }

    @Test
    public void soldOutDetailDisablesBuying() throws Exception {
        RegularInfoActivity info = open(RegularInfoActivity.class, "id", "5");
        // Id 5 is the sold-out bid; the test waits for the buy button's label to change, which
        // shows the bid has loaded.
        waitUntil(() -> text(info, R.id.buy_tv).equals("已满标"));
        assertFalse(info.findViewById(R.id.buy_tv).isClickable());
        assertEquals("2024-04-20", right(info.findViewById(R.id.stop_time_tv)));
        assertEquals("100%", text(info, R.id.bid_progress_tv));
        // On this bid the small rate is hidden and the speed progress reads 0.00.
        assertEquals(View.GONE, info.findViewById(R.id.bid_rate_small_tv).getVisibility());
        assertEquals("0.00", text(info, R.id.regular_speed_progress_tv));
    }
}
