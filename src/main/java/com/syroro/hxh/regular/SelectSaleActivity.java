/*
 * Lists the coupons the server reports as usable for one bid and amount, and returns the one the
 * user taps. init reads the bid id and amount from the launching intent, sets up a vertical list
 * with spacing, and calls getSale. The response fills list and the adapter. A tap puts the chosen
 * Sale under "card" in a RESULT_OK result and closes the screen.
 */
package com.syroro.hxh.regular;

import android.content.Intent;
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
import com.syroro.hxh.adapter.SaleAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Sale;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectSaleActivity extends BaseActivity {

	@BindView(R.id.back_rv)
	RelativeLayout backRv;
	@BindView(R.id.sale_rv)
	EasyRecyclerView saleRv;

	/**
	 * Backs the adapter; each response is appended to it rather than replacing it.
	 */
	private List<Sale> list = new ArrayList<>();
	private Long id;
	private String num;
	private SaleAdapter saleAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_sale);

		ButterKnife.bind(this);
		init();
	}

	private void init() {
		Intent intent = getIntent();
		// The "id" extra must be a decimal string, since it is parsed with Long.valueOf.
		id = Long.valueOf(intent.getStringExtra("id"));
		num = intent.getStringExtra("num");
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		saleRv.setLayoutManager(linearLayoutManager);
		saleRv.addItemDecoration(new SpaceItemDecoration(20));
		getSale();
	}

	private void getSale() {
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("BidId", this.id);
			// A JSONException here is only printed, and the request is still sent with whatever
			// fields were put.
			jsonObject.put("Number", StringTools.money2number(num));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		NetTools.connect("coupon/getusercouponcanuse", this, jsonObject, result -> {
			KLog.e(result);
			Gson gson = new Gson();
			// The response must be a JSON array of Sale objects.
			JsonArray jsonArray = gson.fromJson(result, JsonArray.class);
			List<Sale> saleList = gson.fromJson(jsonArray, new TypeToken<List<Sale>>() {
			}.getType());
			list.addAll(saleList);
			// The adapter is created on the first response and only notified on later ones.
			if (saleAdapter == null) {
				saleAdapter = new SaleAdapter(this, list);
				saleRv.setAdapter(saleAdapter);
			} else {
				saleAdapter.notifyDataSetChanged();
			}
			// The listener reads list at tap time, so position indexes the same list the adapter
			// shows.
			saleAdapter.setOnItemClickListener(position -> {
				Intent intent = new Intent();
				intent.putExtra("card", list.get(position));
				setResult(RESULT_OK, intent);
				finish();
			});
		});
	}

	@OnClick(R.id.back_rv)
	public void onViewClicked() {
		finish();
	}
}
