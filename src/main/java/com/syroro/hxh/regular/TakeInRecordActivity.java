/*
 * Shows the records returned by charge/chargerecord in a vertical list. onCreate binds the views,
 * then init sets up the list and fires a single request for up to 30 records starting at offset 0.
 * The success callback parses the reply as a JSON array and appends the records to the field list.
 * It then either creates the adapter over that same list or tells the existing adapter to refresh.
 * The adapter and list live for the whole activity, and nothing in this class clears the list.
 */
package com.syroro.hxh.regular;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.TakeInRecordAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.TakeInRecord;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeInRecordActivity extends BaseActivity {


    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.take_in_rv)
    EasyRecyclerView takeInRv;

    private TakeInRecordAdapter takeInRecordAdapter;
    private List<TakeInRecord> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_in_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeInRv.setLayoutManager(linearLayoutManager);
        takeInRv.addItemDecoration(new SpaceItemDecoration(20));
        getTakeInRecord();
    }

    private void getTakeInRecord() {
        JSONObject jsonObject=new JSONObject();
        try {
            // Limit 30 with Offset 0 asks for the first page only; this class sends no request for
            // later pages.
            jsonObject.put("Limit",30);
            jsonObject.put("Offset",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("charge/chargerecord", this,jsonObject,new NetTools.JudgeCode(){

            @Override
            public void succ(String result) {
                Gson gson=new Gson();
                JsonArray dataArray=gson.fromJson(result, JsonArray.class);
                List<TakeInRecord> takeInRecordList=gson.fromJson(dataArray,new TypeToken<List<TakeInRecord>>(){}.getType());
                // The adapter is built over this same list object, so adding here is what lets the
                // notifyDataSetChanged branch show the new rows.
                list.addAll(takeInRecordList);
                if (takeInRecordAdapter==null){
                    takeInRecordAdapter=new TakeInRecordAdapter(TakeInRecordActivity.this,list);
                    takeInRv.setAdapter(takeInRecordAdapter);
                }else {
                    takeInRecordAdapter.notifyDataSetChanged();
                }
                KLog.e();

                // This checks the accumulated list rather than this reply, so the empty view
                // appears only when no rows have loaded at all.
                if (list.size()<=0){
                    takeInRv.showEmpty();
                }

            }
        });
    }

    @OnClick(R.id.back_rv)
    public void onViewClicked() {
        finish();
    }
}
