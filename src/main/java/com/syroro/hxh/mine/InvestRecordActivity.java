/*
 * Shows the user's investment records in three tabs, each with its own list filled from
 * record/getpurchaserecordnew with a different State value. init selects the first tab, gives each
 * list a layout manager and spacing, and fires all three requests at once. Each response is parsed
 * into RecordInvest objects, and the first one for a tab creates that tab's adapter. Tab clicks
 * only call renderSelect, which toggles visibility and sends no new request.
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
import com.syroro.hxh.adapter.InvestRecordAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.RecordInvest;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description: 投资记录
 */

public class InvestRecordActivity extends BaseActivity {
    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.tender_ing_tv)
    TextView tenderIngTv;
    @BindView(R.id.tender_ing_v)
    View tenderIngV;
    @BindView(R.id.tender_ing_ll)
    LinearLayout tenderIngLl;
    @BindView(R.id.repayment_ing_tv)
    TextView repaymentIngTv;
    @BindView(R.id.repayment_ing_v)
    View repaymentIngV;
    @BindView(R.id.repayment_ing_ll)
    LinearLayout repaymentIngLl;
    @BindView(R.id.finish_tv)
    TextView finishTv;
    @BindView(R.id.finish_v)
    View finishV;
    @BindView(R.id.finish_ll)
    LinearLayout finishLl;
    @BindView(R.id.invest_tender_ing_rv)
    EasyRecyclerView investTenderIngRv;
    @BindView(R.id.invest_repayment_ing_rv)
    EasyRecyclerView investRepaymentIngRv;
    @BindView(R.id.invest_finish_rv)
    EasyRecyclerView investFinishRv;

    /**
     * Page size sent as Limit, so each request asks for up to 30 records.
     */
    private int limit = 30;
    /**
     * Start offsets sent as Offset; nothing in this class changes them, so each request asks for
     * the first page.
     */
    private int tenderIngOffset = 0;
    private int repaymentIngOffset = 0;
    private int finishOffset = 0;

    /**
     * Each adapter stays null until its tab's first response arrives.
     */
    private InvestRecordAdapter tenderIngAdapter;
    private InvestRecordAdapter repaymentAdapter;
    private InvestRecordAdapter finishAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invest_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Selecting the first tab before the requests start means it is visible as soon as its
        // data arrives.
        renderSelect(R.id.tender_ing_ll);
        // A RecyclerView rejects a layout manager already attached to another one, so each list
        // gets its own.
        LinearLayoutManager tenderIngLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager repaymentLayoutmanager = new LinearLayoutManager(this);
        LinearLayoutManager finishLayoutManager = new LinearLayoutManager(this);
        tenderIngLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        repaymentLayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
        finishLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        investTenderIngRv.setLayoutManager(tenderIngLayoutManager);
        investTenderIngRv.addItemDecoration(new SpaceItemDecoration(20));

        investRepaymentIngRv.setLayoutManager(repaymentLayoutmanager);
        investRepaymentIngRv.addItemDecoration(new SpaceItemDecoration(20));

        investFinishRv.setLayoutManager(finishLayoutManager);
        investFinishRv.addItemDecoration(new SpaceItemDecoration(20));
        // The three requests run independently and may return in any order; each callback touches
        // only its own list and adapter.
        getTenderIng();
        getRepaymentIng();
        getFinish();
    }

    /**
     * 投资中
     */
    private void getTenderIng() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The State value selects which records this tab gets; the three getters differ only
            // in State, the offset they send and the list they fill.
            jsonObject.put("State", 2110);
            jsonObject.put("Offset", tenderIngOffset);
            jsonObject.put("Limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getpurchaserecordnew", this, jsonObject, result -> {
            KLog.e(result);
            Gson gson = new Gson();
            // The response is read as a JSON array first and then mapped to a typed list through
            // TypeToken, which keeps the generic element type.
            JsonArray jsonArray = gson.fromJson(result, JsonArray.class);
            List<RecordInvest> investList = gson.fromJson(jsonArray, new TypeToken<List<RecordInvest>>() {
            }.getType());
            // The first response creates the adapter and attaches it; any later call only notifies
            // the existing adapter.
            if (tenderIngAdapter == null) {
                tenderIngAdapter = new InvestRecordAdapter(this, investList);
                investTenderIngRv.setAdapter(tenderIngAdapter);
            } else {
                tenderIngAdapter.notifyDataSetChanged();
            }

            // An empty result switches the list to EasyRecyclerView's empty view instead of
            // leaving a blank area.
            if (investList.size() <= 0) {
                investTenderIngRv.showEmpty();
            }
        });
    }

    /**
     * 还款中
     */
    private void getRepaymentIng() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("State", 2121);
            jsonObject.put("Offset", repaymentIngOffset);
            jsonObject.put("Limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getpurchaserecordnew", this, jsonObject, result -> {
            Gson gson = new Gson();
            JsonArray jsonArray = gson.fromJson(result, JsonArray.class);
            List<RecordInvest> investList = gson.fromJson(jsonArray, new TypeToken<List<RecordInvest>>() {
            }.getType());
            if (repaymentAdapter == null) {
                repaymentAdapter = new InvestRecordAdapter(this, investList);
                investRepaymentIngRv.setAdapter(repaymentAdapter);
            } else {
                repaymentAdapter.notifyDataSetChanged();
            }

            if (investList.size() <= 0) {
                investRepaymentIngRv.showEmpty();
            }
        });
    }

    /**
     * 还款完成
     */
    private void getFinish() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("State", 2131);
            jsonObject.put("Offset", repaymentIngOffset);
            jsonObject.put("Limit", limit);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/getpurchaserecordnew", this, jsonObject, result -> {
            Gson gson = new Gson();
            JsonArray jsonArray = gson.fromJson(result, JsonArray.class);
            List<RecordInvest> investList = gson.fromJson(jsonArray, new TypeToken<List<RecordInvest>>() {
            }.getType());
            if (finishAdapter == null) {
                finishAdapter = new InvestRecordAdapter(this, investList);
                investFinishRv.setAdapter(finishAdapter);
            } else {
                finishAdapter.notifyDataSetChanged();
            }

            if (investList.size() <= 0) {
                investFinishRv.showEmpty();
            }
        });
    }

    /**
     * Back closes the screen; each of the three tab headers passes its own id to renderSelect.
     */
    @OnClick({R.id.back_rv, R.id.tender_ing_ll, R.id.repayment_ing_ll, R.id.finish_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.tender_ing_ll:
                renderSelect(R.id.tender_ing_ll);
                break;
            case R.id.repayment_ing_ll:
                renderSelect(R.id.repayment_ing_ll);
                break;
            case R.id.finish_ll:
                renderSelect(R.id.finish_ll);
                break;
        }
    }

    /**
     * Everything is hidden first, then only the list and underline for the given id are shown;
     * renderSelect(R.id.finish_ll) leaves just investFinishRv and finishV visible, and any other
     * id leaves all hidden.
     */
    private void renderSelect(int id) {
        tenderIngV.setVisibility(View.GONE);
        repaymentIngV.setVisibility(View.GONE);
        finishV.setVisibility(View.GONE);
        investTenderIngRv.setVisibility(View.GONE);
        investRepaymentIngRv.setVisibility(View.GONE);
        investFinishRv.setVisibility(View.GONE);
        if (id == R.id.tender_ing_ll) {
            investTenderIngRv.setVisibility(View.VISIBLE);
            tenderIngV.setVisibility(View.VISIBLE);
        } else if (id == R.id.repayment_ing_ll) {
            investRepaymentIngRv.setVisibility(View.VISIBLE);
            repaymentIngV.setVisibility(View.VISIBLE);
        } else if (id == R.id.finish_ll) {
            investFinishRv.setVisibility(View.VISIBLE);
            finishV.setVisibility(View.VISIBLE);
        }
    }


}
