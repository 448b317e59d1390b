/*
 * Lets the user choose one of the banks the server supports and returns that choice to the calling
 * screen. init requests the bank list and sets up the RecyclerView. Each response is appended to
 * list, which the adapter displays. Tapping an item sends that bank's name and code back with
 * RESULT_OK and closes the screen.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.BankAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectBankActivity extends BaseActivity {
    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.select_bank_rv)
    RecyclerView selectBankRv;

    private BankAdapter bankAdapter;

    /**
     * Backing list shared with bankAdapter. Responses are appended to it, so the adapter shows new
     * items once it is notified.
     */
    private List<BankCard> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_bank);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        getBankList();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        selectBankRv.setLayoutManager(linearLayoutManager);
        selectBankRv.addItemDecoration(new SpaceItemDecoration(2));
    }

    private void getBankList() {
        // The request is sent with an empty JSON body.
        JSONObject jsonObject = new JSONObject();
        NetTools.connect("bankcard/getcardsupport", SelectBankActivity.this, jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();

                // The result text is parsed directly as a JSON array of BankCard.
                List<BankCard> bankList = gson.fromJson(result, new TypeToken<List<BankCard>>() {
                }.getType());

                list.addAll(bankList);

                // The first response creates the adapter over list; later responses only notify it
                // that the data changed.
                if (bankAdapter == null) {
                    bankAdapter = new BankAdapter(SelectBankActivity.this, list);
                    selectBankRv.setAdapter(bankAdapter);
                } else {
                    bankAdapter.notifyDataSetChanged();
                }

                // The listener is set again on every response and reads the tapped position from
                // bankList, which holds the items of this response.
                bankAdapter.setOnItemClickListener(position -> {
                    Intent intent = new Intent();
                    intent.putExtra("bankName", bankList.get(position).getBankName())
                            .putExtra("bankCode", bankList.get(position).getBankCode());
                    // The extras bankName and bankCode reach the calling activity's result
                    // callback after finish.
                    setResult(RESULT_OK, intent);
                    finish();
                });
            }
        });
    }

    /**
     * Leaving through back_rv finishes without setResult, so the caller receives RESULT_CANCELED
     * and no extras.
     */
    @OnClick({R.id.back_rv, R.id.select_bank_rv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            default:
                break;
        }
    }
}
