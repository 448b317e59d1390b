/*
 * Shows the user's withdrawal records from record/withdraw in a vertical list. onCreate binds the
 * views, then init configures the list and fires one request for up to 30 records starting at
 * offset 0. The success callback logs the raw reply, parses it as a JSON array and appends the
 * records to a list that the adapter shares. The adapter is created on the first reply and
 * refreshed on any later ones.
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
import com.syroro.hxh.adapter.TakeOutRecordAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.TakeOutRecord;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TakeOutRecordActivity extends BaseActivity {


    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.take_out_rv)
    EasyRecyclerView takeOutRv;

    private TakeOutRecordAdapter takeOutRecordAdapter;
    private List<TakeOutRecord> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_out_record);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        takeOutRv.setLayoutManager(linearLayoutManager);
        takeOutRv.addItemDecoration(new SpaceItemDecoration(20));
        getTakeOutRecord();
    }

    private void getTakeOutRecord() {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("Limit",30);
            jsonObject.put("Offset",0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("record/withdraw", this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                // The raw reply is logged before parsing, so a reply that fails to parse is still
                // recorded in the log.
                KLog.e(result);
                Gson gson=new Gson();
                JsonArray dataArray=gson.fromJson(result, JsonArray.class);
                List<TakeOutRecord> takeOutRecordList=gson.fromJson(dataArray,new TypeToken<List<TakeOutRecord>>(){}.getType());
                // The adapter holds this same list, which is why a notify is enough on later
                // replies.
                list.addAll(takeOutRecordList);
                if (takeOutRecordAdapter==null){
                    takeOutRecordAdapter=new TakeOutRecordAdapter(TakeOutRecordActivity.this,list);
                    takeOutRv.setAdapter(takeOutRecordAdapter);
                }else {
                    takeOutRecordAdapter.notifyDataSetChanged();
                }
                // This checks only this reply's size, not the accumulated list. A reply with no
                // rows therefore shows the empty view even when earlier rows are already listed.
                if (takeOutRecordList.size()<=0){
                    takeOutRv.showEmpty();
                }
            }
        });
    }

    @OnClick(R.id.back_rv)
    public void onViewClicked() {
        finish();
    }
}
