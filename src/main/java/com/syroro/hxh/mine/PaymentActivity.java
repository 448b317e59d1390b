/*
 * Shows the user's expected repayment plans in three tabbed lists: one month from today, the
 * following two months, and everything from three months out. onCreate binds the views, sets up
 * each list, selects the first tab through render, and then requests each date range from the same
 * record/getestcheckreturned endpoint with a Limit/Offset page. Each success callback turns the
 * JSON array reply into Plan objects and either creates that tab's adapter or appends to it, so
 * each tab keeps its own adapter and offset. Tab clicks only switch visibility through render and
 * send no new request.
 */
package com.syroro.hxh.mine;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.PlanAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Plan;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.socks.library.KLog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.this_month_tv)
    TextView thisMonthTv;
    @BindView(R.id.this_month_v)
    View thisMonthV;
    @BindView(R.id.this_month_ll)
    LinearLayout thisMonthLl;
    @BindView(R.id.three_month_tv)
    TextView threeMonthTv;
    @BindView(R.id.three_month_v)
    View threeMonthV;
    @BindView(R.id.three_month_ll)
    LinearLayout threeMonthLl;
    @BindView(R.id.long_tv)
    TextView longTv;
    @BindView(R.id.long_v)
    View longV;
    @BindView(R.id.long_ll)
    LinearLayout longLl;
    @BindView(R.id.this_month_rv)
    EasyRecyclerView thisMonthRv;
    @BindView(R.id.three_month_rv)
    EasyRecyclerView threeMonthRv;
    @BindView(R.id.long_rv)
    EasyRecyclerView longRv;
    /**
     * Page size sent as Limit in all three requests, so each call asks the server for at most 30
     * plans.
     */
    private int limit = 30;
    /**
     * Each adapter stays null until its tab's first successful reply, and that null check decides
     * between creating the list and appending to it.
     */
    private PlanAdapter thisMonthAdapter;
    private PlanAdapter threeMonthAdapter;
    private PlanAdapter longAdapter;
    /**
     * Per-tab paging start sent as Offset; all three start at 0, so the first requests fetch from
     * the first record.
     */
    private int thisMonthOffset = 0;
    private int threeMonthOffset = 0;
    private int longOffset = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        // Must run before any use of the bound fields below, which stay null until binding fills
        // them from the layout.
        ButterKnife.bind(this);
        // Each list gets its own LinearLayoutManager because a layout manager can be attached to
        // only one RecyclerView at a time.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager mLayoutManagerTwo = new LinearLayoutManager(this);
        LinearLayoutManager mLayoutManagerThree = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManagerTwo.setOrientation(LinearLayoutManager.VERTICAL);
        mLayoutManagerThree.setOrientation(LinearLayoutManager.VERTICAL);
        thisMonthRv.setLayoutManager(mLayoutManager);
        thisMonthRv.addItemDecoration(new SpaceItemDecoration(45));
        threeMonthRv.setLayoutManager(mLayoutManagerTwo);
        threeMonthRv.addItemDecoration(new SpaceItemDecoration(45));
        longRv.setLayoutManager(mLayoutManagerThree);
        longRv.addItemDecoration(new SpaceItemDecoration(45));
        // Selecting the first tab before the requests start means only this month's list and
        // indicator are shown, while the other two fill hidden.
        render(R.id.this_month_ll);
        // The three requests are independent: each callback touches only its own adapter and list,
        // so the order in which their replies are handled does not matter.
        getBackThisMonth();
        getBackThreeMonth();
        getBackLong();
    }

    /**
     * Requests plans from today to the same day next month. The yyyy-MM-dd pattern drops the
     * current time, and midnight with a fixed +08:00 offset is appended, giving a date string
     * followed by T00:00:00+08:00.
     */
    private void getBackThisMonth() {
        Calendar endC = Calendar.getInstance();
        Calendar startC = Calendar.getInstance();
        // Calendar.add clamps at month end, so the 31st of a month followed by a 30-day month ends
        // on that month's 30th.
        endC.add(Calendar.MONTH, 1);// 月份加一
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject params = new JSONObject();
        try {
            params.put("BeginTime", sdf.format(startC.getTime()) + "T00:00:00+08:00");
            params.put("EndTime", sdf.format(endC.getTime()) + "T00:00:00+08:00");
            params.put("Limit", limit);
            params.put("Offset", thisMonthOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getestcheckreturned", this, params, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                // The reply must be a JSON array. It is parsed to a JsonArray first and then
                // mapped with a TypeToken, because a plain List.class would lose the Plan element
                // type.
                JsonArray array = gson.fromJson(result, JsonArray.class);
                List<Plan> thisMonth = gson.fromJson(array, new TypeToken<List<Plan>>(){}.getType());
                // The first reply creates the adapter and attaches it to the list; any later reply
                // for this tab is appended with addAll instead of replacing the items.
                if (thisMonthAdapter == null) {
                    thisMonthAdapter = new PlanAdapter(PaymentActivity.this, thisMonth);
                    thisMonthRv.setAdapter(thisMonthAdapter);
                    thisMonthAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {
                        @Override
                        public void onMoreShow() {

                        }

                        @Override
                        public void onMoreClick() {

                        }
                    });
                } else {
                    thisMonthAdapter.addAll(thisMonth);
                }
                // An empty page shows the list's empty view instead of a blank area.
                if (thisMonth.size() <= 0) {
                    thisMonthRv.showEmpty();
                }
            }
        });
    }

    /**
     * Requests plans from one month ahead to three months ahead, so its begin date is the end date
     * used by getBackThisMonth.
     */
    private void getBackThreeMonth() {
        Calendar endC = Calendar.getInstance();
        Calendar startC = Calendar.getInstance();
        endC.add(Calendar.MONTH, 3);// 月份加三
        startC.add(Calendar.MONTH, 1);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject params = new JSONObject();
        try {
            params.put("BeginTime", sdf.format(startC.getTime()) + "T00:00:00+08:00");
            params.put("EndTime", sdf.format(endC.getTime()) + "T00:00:00+08:00");
            params.put("Limit", limit);
            params.put("Offset", threeMonthOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getestcheckreturned", this, params, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                JsonArray array = gson.fromJson(result, JsonArray.class);
                List<Plan> threeMonth = gson.fromJson(array, new TypeToken<List<Plan>>(){}.getType());
                if (threeMonthAdapter == null) {
                    threeMonthAdapter = new PlanAdapter(PaymentActivity.this, threeMonth);
                    threeMonthRv.setAdapter(threeMonthAdapter);
                    threeMonthAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {
                        @Override
                        public void onMoreShow() {

                        }

                        @Override
                        public void onMoreClick() {

                        }
                    });
                } else {
                    threeMonthAdapter.addAll(threeMonth);
                }
                if (threeMonth.size() <= 0) {
                    threeMonthRv.showEmpty();
                }
            }
        });
    }

    /**
     * Requests plans from three months ahead onward. Only BeginTime is sent, with no EndTime, so
     * this request sets no upper bound; the raw reply is also logged through KLog.e.
     */
    private void getBackLong() {
        Calendar beginC = Calendar.getInstance();
        beginC.add(Calendar.MONTH, 3);// 月份加三
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        JSONObject params = new JSONObject();
        try {
            params.put("BeginTime", sdf.format(beginC.getTime()) + "T00:00:00+08:00");
            params.put("Limit", limit);
            params.put("Offset", longOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getestcheckreturned", this, params, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                KLog.e(result);
                Gson gson = new Gson();
                JsonArray array = gson.fromJson(result, JsonArray.class);
                List<Plan> longGo = gson.fromJson(array, new TypeToken<List<Plan>>(){}.getType());
                if (longAdapter == null) {
                    longAdapter = new PlanAdapter(PaymentActivity.this, longGo);
                    longRv.setAdapter(longAdapter);
                    longAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {
                        @Override
                        public void onMoreShow() {

                        }

                        @Override
                        public void onMoreClick() {

                        }
                    });
                } else {
                    longAdapter.addAll(longGo);
                }
                if (longGo.size() <= 0) {
                    longRv.showEmpty();
                }
            }
        });
    }

    /**
     * Hides all three indicator views and lists, then shows the pair that matches id. An id that
     * matches none leaves every list hidden, and the tab text views are never changed.
     */
    private void render(int id) {
        thisMonthV.setVisibility(View.GONE);
        threeMonthV.setVisibility(View.GONE);
        longV.setVisibility(View.GONE);
        thisMonthRv.setVisibility(View.GONE);
        threeMonthRv.setVisibility(View.GONE);
        longRv.setVisibility(View.GONE);
        if (id == R.id.this_month_ll) {
            thisMonthRv.setVisibility(View.VISIBLE);
            thisMonthV.setVisibility(View.VISIBLE);
        } else if (id == R.id.three_month_ll) {
            threeMonthRv.setVisibility(View.VISIBLE);
            threeMonthV.setVisibility(View.VISIBLE);
        } else if (id == R.id.long_ll) {
            longRv.setVisibility(View.VISIBLE);
            longV.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.back_rv, R.id.this_month_ll, R.id.three_month_ll, R.id.long_ll})
    public void onViewClicked(View view) {
        // back_rv closes the screen; each tab container switches to its own list through render
        // without fetching again.
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.this_month_ll:
                render(R.id.this_month_ll);
                break;
            case R.id.three_month_ll:
                render(R.id.three_month_ll);
                break;
            case R.id.long_ll:
                render(R.id.long_ll);
                break;
        }
    }
}
