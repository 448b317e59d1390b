/*
 * Shows the user's coupons and a quota balance with two record lists, each list loaded page by
 * page from the server through NetTools. onCreate binds the views and calls init. init sets up the
 * four lists, sends the coupon, used-coupon and quota requests, and picks the starting tabs. Each
 * list has its own offset field and adapter. On success a request advances that offset by limit,
 * builds the adapter from the first page or appends later pages, and the adapter's more-listener
 * calls the same loader again. The two record requests start only inside the quota callback,
 * because they need the id it returns.
 */
package com.syroro.hxh.mine;

import android.graphics.Color;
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
import com.syroro.hxh.adapter.InciteGetRecordAdapter;
import com.syroro.hxh.adapter.SaleAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Incite;
import com.syroro.hxh.bean.InciteGetRecord;
import com.syroro.hxh.bean.Sale;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings("ALL")
public class SaleActivity extends BaseActivity {
    /**
     * Page size sent as Limit in every paged request, and also the step by which each offset
     * advances after a successful response.
     */
    private int limit = 30;

    @BindView(R.id.back_rv)
    RelativeLayout backRv;

    //    红包
    @BindView(R.id.sale_tv)
    TextView saleTv;
    @BindView(R.id.sale_tag_v)
    View saleTagV;
    @BindView(R.id.sale_ll)
    LinearLayout saleLl;

    @BindView(R.id.sale_used_tv)
    TextView saleUsedTv;
    @BindView(R.id.sale_used_tag_v)
    View saleUsedTagV;
    @BindView(R.id.sale_used_ll)
    LinearLayout saleUsedLl;

    @BindView(R.id.sale_overdue_tv)
    TextView saleOverdueTv;
    @BindView(R.id.sale_overdue_tag_v)
    View saleOverdueTagV;
    @BindView(R.id.sale_overdue_ll)
    LinearLayout saleOverdueLl;

    @BindView(R.id.sale_rv)
    EasyRecyclerView saleRv;
    @BindView(R.id.sale_used_rv)
    EasyRecyclerView saleUsedRv;
    @BindView(R.id.overdue_ll)
    LinearLayout overdueLl;

    /**
     * Each coupon adapter is created from the first successful page of its request and reused
     * afterwards; null means no page has arrived yet.
     */
    private SaleAdapter saleAdapter;
    private SaleAdapter usedSaleAdapter;

    /**
     * Offset of the next page to ask for in each coupon list. Starting at 0, each success adds
     * limit, so requests go out with Offset 0, 30, 60 and so on.
     */
    private int saleOffset = 0;
    private int usedOffset = 0;

    //    补贴
    @BindView(R.id.incite_tv)
    TextView inciteTv;
    @BindView(R.id.get_record_tv)
    TextView getRecordTv;
    @BindView(R.id.cashback_record_tv)
    TextView cashbackRecordTv;

    @BindView(R.id.get_record_rv)
    EasyRecyclerView getRecordRv;
    @BindView(R.id.get_record_ll)
    LinearLayout getRecordLl;
    @BindView(R.id.cashback_record_rv)
    EasyRecyclerView cashbackRecordRv;
    @BindView(R.id.cashback_record_ll)
    LinearLayout cashbackRecordLl;

    /**
     * These follow the same lifecycle as the coupon adapters: each is built from the first page of
     * the getnumberquotaaddrecord or getnumberquotasubrecord request and appended to afterwards.
     */
    private InciteGetRecordAdapter inciteGetRecordAdapter;
    private InciteGetRecordAdapter inciteCashbackAdapter;

    /**
     * Next-page offsets for the two record lists, advanced by limit on each success just like the
     * coupon offsets.
     */
    private int getRecordOffset = 0;
    private int cashbackOffset = 0;

    /**
     * Id of the quota returned by getIncite. It stays 0 until that response arrives and is then
     * passed as NumberQuotaId to both record requests.
     */
    private long inciteId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale);
        ButterKnife.bind(this);

        init();
    }

    /**
     * Layout managers are set here, before any request goes out, so the lists are ready when the
     * callbacks attach adapters. The third coupon tab starts selected, and the first record tab is
     * selected last.
     */
    private void init() {
//      选择红包
        render(R.id.sale_overdue_ll);

//      红包
        LinearLayoutManager saleLinearLayoutManager = new LinearLayoutManager(this);
        saleLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleRv.setLayoutManager(saleLinearLayoutManager);
        // Only the two coupon lists get item spacing of 20; the record lists below get none.
        saleRv.addItemDecoration(new SpaceItemDecoration(20));

        LinearLayoutManager usedLinearLayoutManager = new LinearLayoutManager(this);
        usedLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        saleUsedRv.setLayoutManager(usedLinearLayoutManager);
        saleUsedRv.addItemDecoration(new SpaceItemDecoration(20));

//      补贴
        LinearLayoutManager inciteGetRecordLayoutManager = new LinearLayoutManager(this);
        inciteGetRecordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        getRecordRv.setLayoutManager(inciteGetRecordLayoutManager);
        LinearLayoutManager inciteCashbackRecordLayoutManager = new LinearLayoutManager(this);
        inciteCashbackRecordLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        cashbackRecordRv.setLayoutManager(inciteCashbackRecordLayoutManager);

        // These three requests are independent. The two record requests are started later by
        // getIncite's callback, not here.
        getSale();
        getUsedSale();
        getIncite();

        renderIncite(R.id.get_record_tv);
    }

    /**
     * Requests one page of coupons with CouponType 502 at the current saleOffset, then either
     * creates saleAdapter from it or appends it to the list.
     */
    private void getSale() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("State", 0);
            jsonObject.put("CouponType", 502);
            jsonObject.put("Limit", limit);
            jsonObject.put("Offset", saleOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("coupon/getusercouponnew", SaleActivity.this, jsonObject, result -> {
            KLog.e(result);
            // The offset moves on as soon as a response arrives, before parsing, so the next call
            // asks for the following page; after the first page, for example, saleOffset is 30.
            saleOffset += limit;

            Gson gson = new Gson();
            // The result text must be a JSON array. It is parsed to a JsonArray and then mapped to
            // a list of Sale through the TypeToken; Gson throws if the text has another shape.
            JsonArray dataArray = gson.fromJson(result, JsonArray.class);

            List<Sale> saleList = gson.fromJson(dataArray, new TypeToken<List<Sale>>() {
            }.getType());

            if (saleAdapter == null) {
                saleAdapter = new SaleAdapter(SaleActivity.this, saleList);
                saleRv.setAdapter(saleAdapter);

                // This listener is registered once, together with the adapter. When the adapter
                // shows its load-more view it calls onMoreShow, which loads the next page with the
                // advanced offset. A click on that view does nothing.
                saleAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {

                    @Override
                    public void onMoreShow() {
                        getSale();
                    }

                    @Override
                    public void onMoreClick() {
                    }
                });
            } else {
                // Later pages are appended after the items already shown.
                saleAdapter.addAll(saleList);
            }
        });
    }

    /**
     * Same flow as getSale, applied to the used-coupon list: only CouponType 501, usedOffset,
     * usedSaleAdapter and saleUsedRv differ.
     */
    private void getUsedSale() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("State", 0);
            jsonObject.put("CouponType", 501);
            jsonObject.put("Limit", limit);
            jsonObject.put("Offset", usedOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("coupon/getusercouponnew", SaleActivity.this, jsonObject, result -> {
            KLog.e(result);
            usedOffset += limit;

            Gson gson = new Gson();
            JsonArray dataArray = gson.fromJson(result, JsonArray.class);

            List<Sale> saleList = gson.fromJson(dataArray, new TypeToken<List<Sale>>() {
            }.getType());

            if (usedSaleAdapter == null) {
                usedSaleAdapter = new SaleAdapter(SaleActivity.this, saleList);
                saleUsedRv.setAdapter(usedSaleAdapter);

                usedSaleAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {

                    @Override
                    public void onMoreShow() {
                        getUsedSale();
                    }

                    @Override
                    public void onMoreClick() {
                    }
                });
            } else {
                usedSaleAdapter.addAll(saleList);
            }
        });
    }

    /**
     * Loads the quota total for the third tab, and starts both record requests.
     */
    private void getIncite() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("QuotaName", "quota");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // succ receives the result text, which is parsed here as a single Incite object rather
        // than an array.
        NetTools.connect("quota/getnumberquotasum", SaleActivity.this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                Incite incite = gson.fromJson(result, Incite.class);

                // The id is stored before the record requests start, so both send it as
                // NumberQuotaId.
                inciteId = incite.getId();

                inciteTv.setText(StringTools.number2money(incite.getRemainNumber()));

                // Both record lists load their first page only here, once the id is known. If this
                // request does not succeed, they stay empty.
                getGetRecord(inciteId);
                getCashbackRecord(inciteId);
            }
        });
    }

    /**
     * Works as a three-way tab switch. Every indicator and panel is hidden first and then the pair
     * matching id is shown, so one tab is visible for each of the three known ids and none for any
     * other id.
     */
    private void render(int id) {
        saleTagV.setVisibility(View.GONE);
        saleUsedTagV.setVisibility(View.GONE);
        saleOverdueTagV.setVisibility(View.GONE);

        saleRv.setVisibility(View.GONE);
        saleUsedRv.setVisibility(View.GONE);
        overdueLl.setVisibility(View.GONE);

        if (id == R.id.sale_ll) {
            saleRv.setVisibility(View.VISIBLE);
            saleTagV.setVisibility(View.VISIBLE);
        } else if (id == R.id.sale_used_ll) {
            saleUsedRv.setVisibility(View.VISIBLE);
            saleUsedTagV.setVisibility(View.VISIBLE);
        } else if (id == R.id.sale_overdue_ll) {
            // The third tab shows a plain layout, with no list and no request behind it.
            overdueLl.setVisibility(View.VISIBLE);
            saleOverdueTagV.setVisibility(View.VISIBLE);
        }
    }

    /**
     * ButterKnife binds this handler to the six clickable views. The coupon tabs go to render, the
     * record headers go to renderIncite, and back_rv closes the screen.
     */
    @OnClick({R.id.back_rv, R.id.sale_ll, R.id.get_record_tv, R.id.cashback_record_tv, R.id.sale_used_ll, R.id.sale_overdue_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.sale_ll:
                render(R.id.sale_ll);
                break;
            case R.id.sale_used_ll:
                render(R.id.sale_used_ll);
                break;
            case R.id.sale_overdue_ll:
                render(R.id.sale_overdue_ll);
                break;
            case R.id.get_record_tv:
                renderIncite(R.id.get_record_tv);
                break;
            case R.id.cashback_record_tv:
                renderIncite(R.id.cashback_record_tv);
                break;
            default:
                break;
        }
    }

    /**
     * Loads one page of the quota's records for the given id at getRecordOffset. It builds
     * inciteGetRecordAdapter from the first page and appends later pages.
     */
    private void getGetRecord(long inciteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Limit", limit);
            jsonObject.put("NumberQuotaId", inciteId);
            jsonObject.put("Offset", getRecordOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("quota/getnumberquotaaddrecord", SaleActivity.this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                getRecordOffset += limit;

                Gson gson = new Gson();
                JsonArray dataArray = gson.fromJson(result, JsonArray.class);

                List<InciteGetRecord> inciteGetRecordList = gson.fromJson(dataArray, new TypeToken<List<InciteGetRecord>>() {
                }.getType());

                if (inciteGetRecordAdapter == null) {
                    inciteGetRecordAdapter = new InciteGetRecordAdapter(SaleActivity.this, inciteGetRecordList);
                    getRecordRv.setAdapter(inciteGetRecordAdapter);

                    inciteGetRecordAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {

                        @Override
                        public void onMoreShow() {
                            // Uses the id passed to the first call, since the parameter shadows
                            // the field.
                            getGetRecord(inciteId);
                        }

                        @Override
                        public void onMoreClick() {
                        }
                    });
                } else {
                    inciteGetRecordAdapter.addAll(inciteGetRecordList);
                }
            }
        });
    }

    /**
     * Mirror of getGetRecord for the getnumberquotasubrecord endpoint, using cashbackOffset,
     * inciteCashbackAdapter and cashbackRecordRv.
     */
    private void getCashbackRecord(long inciteId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Limit", limit);
            jsonObject.put("NumberQuotaId", inciteId);
            jsonObject.put("Offset", cashbackOffset);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("quota/getnumberquotasubrecord", SaleActivity.this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                // As with the other lists, the offset advances before the result is parsed.
                cashbackOffset += limit;

                Gson gson = new Gson();
                JsonArray dataArray = gson.fromJson(result, JsonArray.class);

                List<InciteGetRecord> inciteGetRecordList = gson.fromJson(dataArray, new TypeToken<List<InciteGetRecord>>() {
                }.getType());

                if (inciteCashbackAdapter == null) {
                    inciteCashbackAdapter = new InciteGetRecordAdapter(SaleActivity.this, inciteGetRecordList);
                    cashbackRecordRv.setAdapter(inciteCashbackAdapter);

                    inciteCashbackAdapter.setMore(0, new RecyclerArrayAdapter.OnMoreListener() {

                        @Override
                        public void onMoreShow() {
                            getCashbackRecord(inciteId);
                        }

                        @Override
                        public void onMoreClick() {
                        }
                    });
                } else {
                    inciteCashbackAdapter.addAll(inciteGetRecordList);
                }
            }
        });
    }

    /**
     * Two-way switch for the record tabs. get_record_tv selects the first tab and any other id
     * selects the cashback tab. The selected header gets text color #53CAF5, the other gets
     * #999999, and only the matching layout is shown.
     */
    private void renderIncite(int id) {
        if (id == R.id.get_record_tv) {
            getRecordTv.setTextColor(Color.parseColor("#53CAF5"));
            cashbackRecordTv.setTextColor(Color.parseColor("#999999"));

            getRecordLl.setVisibility(View.VISIBLE);
            cashbackRecordLl.setVisibility(View.GONE);
        } else {
            getRecordTv.setTextColor(Color.parseColor("#999999"));
            cashbackRecordTv.setTextColor(Color.parseColor("#53CAF5"));

            getRecordLl.setVisibility(View.GONE);
            cashbackRecordLl.setVisibility(View.VISIBLE);
        }
    }
}
