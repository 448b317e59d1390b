/*
 * Shows a user's balance change records under four tabs, each backed by its own list and adapter.
 * On creation, init sets up the four lists, selects the first tab and fires four requests to the
 * same endpoint that differ only in the FromType filter. Each response fills its own list
 * independently, so the order in which answers arrive does not matter. Tab clicks go through
 * onViewClicked to render, which shows one list and its indicator at a time while the others stay
 * loaded but hidden.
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
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.WaterAdapter;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Water;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BalanceActivity extends BaseActivity {

  @BindView(R.id.back_rv)
  RelativeLayout backRv;

  @BindView(R.id.water_rl)
  EasyRecyclerView waterRl;
  @BindView(R.id.take_in_water_rl)
  EasyRecyclerView takeInWaterRl;
  @BindView(R.id.take_out_water_rl)
  EasyRecyclerView takeOutWaterRl;
  @BindView(R.id.buy_water_rl)
  EasyRecyclerView buyWaterRl;
  @BindView(R.id.all_water_tv)
  TextView allWaterTv;
  @BindView(R.id.all_water_v)
  View allWaterV;
  @BindView(R.id.all_water_ll)
  LinearLayout allWaterLl;
  @BindView(R.id.take_in_water_tv)
  TextView takeInWaterTv;
  @BindView(R.id.take_in_water_v)
  View takeInWaterV;
  @BindView(R.id.take_in_water_ll)
  LinearLayout takeInWaterLl;
  @BindView(R.id.take_out_water_tv)
  TextView takeOutWaterTv;
  @BindView(R.id.take_out_water_v)
  View takeOutWaterV;
  @BindView(R.id.take_out_water_ll)
  LinearLayout takeOutWaterLl;
  @BindView(R.id.buy_water_tv)
  TextView buyWaterTv;
  @BindView(R.id.buy_water_v)
  View buyWaterV;
  @BindView(R.id.buy_water_ll)
  LinearLayout buyWaterLl;

  /**
   * Page size sent as Limit in all four requests; with Offset fixed at 0, each tab holds at most
   * the first 30 records.
   */
  private int limit = 30;
  /**
   * One adapter per tab; each stays null until its first response arrives, which is how the
   * callbacks tell a first load from a later one.
   */
  private WaterAdapter allAdapter;
  private WaterAdapter takeInAdapter;
  private WaterAdapter takeOutAdapter;
  private WaterAdapter buyAdapter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_balance);
    // Binding must run before init, since init touches the bound lists and tab views.
    ButterKnife.bind(this);
    init();
  }

  private void init() {
    // Each list gets its own layout manager because a RecyclerView layout manager can be attached
    // to only one list at a time; all four lists also get the same SpaceItemDecoration(2).
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    waterRl.setLayoutManager(linearLayoutManager);
    waterRl.addItemDecoration(new SpaceItemDecoration(2));

    LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
    linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
    takeInWaterRl.setLayoutManager(linearLayoutManager1);
    takeInWaterRl.addItemDecoration(new SpaceItemDecoration(2));

    LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
    linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
    takeOutWaterRl.setLayoutManager(linearLayoutManager2);
    takeOutWaterRl.addItemDecoration(new SpaceItemDecoration(2));

    LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
    linearLayoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
    buyWaterRl.setLayoutManager(linearLayoutManager3);
    buyWaterRl.addItemDecoration(new SpaceItemDecoration(2));

    // The first tab is selected before any data arrives, so only its list is visible while the
    // requests are pending.
    render(R.id.all_water_tv);
    // All four requests are sent at once; each reads App.user, which must already hold the
    // logged-in user when this screen opens.
    getAllWater();
    getTakeInWater();
    getTakeOutWater();
    getBuyWater();
  }

  private void getAllWater() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("Limit", limit);
      jsonObject.put("Offset", 0);
      jsonObject.put("UserId", App.user.getUserId());
      // FromType 0 is what this tab sends; the other tabs send 2211, 2212 and 2224 and otherwise
      // build the same body.
      jsonObject.put("FromType", 0);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetTools.connect("balance/getbalancechangerecordbyquery", this, jsonObject,
        result -> {
          // If the response has no Rows array, dataArray stays null; String.valueOf then yields
          // the text null, Gson returns a null list, and that null list still goes to the adapter.
          JSONArray dataArray = null;
          try {
            dataArray = new JSONObject(result).getJSONArray("Rows");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          Gson gson = new Gson();
          // Gson needs the TypeToken subclass to keep the List<Water> element type at runtime; a
          // plain List.class would give untyped maps instead of Water objects.
          java.util.List<Water> waterList = gson
              .fromJson(String.valueOf(dataArray), new TypeToken<List<Water>>() {
              }.getType());
          // The first response creates the adapter with the parsed list and attaches it; any later
          // response only calls notifyDataSetChanged on the existing adapter.
          if (allAdapter == null) {
            allAdapter = new WaterAdapter(this, waterList);
            waterRl.setAdapter(allAdapter);
          } else {
            allAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Same request and callback as getAllWater except FromType 2211, filling the second tab's list
   * and adapter.
   */
  private void getTakeInWater() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("Limit", limit);
      jsonObject.put("Offset", 0);
      jsonObject.put("UserId", App.user.getUserId());
      jsonObject.put("FromType", 2211);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetTools.connect("balance/getbalancechangerecordbyquery", this, jsonObject,
        result -> {
          JSONArray dataArray = null;
          try {
            dataArray = new JSONObject(result).getJSONArray("Rows");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          Gson gson = new Gson();
          List<Water> waterList = gson
              .fromJson(String.valueOf(dataArray), new TypeToken<List<Water>>() {
              }.getType());
          if (takeInAdapter == null) {
            takeInAdapter = new WaterAdapter(this, waterList);
            takeInWaterRl.setAdapter(takeInAdapter);
          } else {
            takeInAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Same as getAllWater with FromType 2212, feeding the third tab.
   */
  private void getTakeOutWater() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("Limit", limit);
      jsonObject.put("Offset", 0);
      jsonObject.put("UserId", App.user.getUserId());
      jsonObject.put("FromType", 2212);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetTools.connect("balance/getbalancechangerecordbyquery", this, jsonObject,
        result -> {
          JSONArray dataArray = null;
          try {
            dataArray = new JSONObject(result).getJSONArray("Rows");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          Gson gson = new Gson();
          List<Water> waterList = gson
              .fromJson(String.valueOf(dataArray), new TypeToken<List<Water>>() {
              }.getType());
          if (takeOutAdapter == null) {
            takeOutAdapter = new WaterAdapter(this, waterList);
            takeOutWaterRl.setAdapter(takeOutAdapter);
          } else {
            takeOutAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * Same as getAllWater with FromType 2224, feeding the fourth tab.
   */
  private void getBuyWater() {
    JSONObject jsonObject = new JSONObject();
    try {
      jsonObject.put("Limit", limit);
      jsonObject.put("Offset", 0);
      jsonObject.put("UserId", App.user.getUserId());
      jsonObject.put("FromType", 2224);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    NetTools.connect("balance/getbalancechangerecordbyquery", this, jsonObject,
        result -> {
          JSONArray dataArray = null;
          try {
            dataArray = new JSONObject(result).getJSONArray("Rows");
          } catch (JSONException e) {
            e.printStackTrace();
          }
          Gson gson = new Gson();
          List<Water> waterList = gson
              .fromJson(String.valueOf(dataArray), new TypeToken<List<Water>>() {
              }.getType());
          if (buyAdapter == null) {
            buyAdapter = new WaterAdapter(this, waterList);
            buyWaterRl.setAdapter(buyAdapter);
          } else {
            buyAdapter.notifyDataSetChanged();
          }
        });
  }

  /**
   * The back button closes the screen; each tab label passes its own id to render, which uses that
   * id to pick the list to show.
   */
  @OnClick({R.id.back_rv, R.id.all_water_tv, R.id.take_in_water_tv,
      R.id.take_out_water_tv, R.id.buy_water_tv})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_rv:
        finish();
        break;
      case R.id.all_water_tv:
        render(R.id.all_water_tv);
        break;
      case R.id.take_in_water_tv:
        render(R.id.take_in_water_tv);
        break;
      case R.id.take_out_water_tv:
        render(R.id.take_out_water_tv);
        break;
      case R.id.buy_water_tv:
        render(R.id.buy_water_tv);
        break;
      default:
        break;
    }
  }

  /**
   * Shows only the list and indicator belonging to the selected tab.
   */
  private void render(int id) {
    // Everything is hidden first so that exactly one tab can end up visible, whatever was showing
    // before; an id matching no tab leaves all four lists and indicators hidden.
    allWaterV.setVisibility(View.GONE);
    takeInWaterV.setVisibility(View.GONE);
    takeOutWaterV.setVisibility(View.GONE);
    buyWaterV.setVisibility(View.GONE);

    waterRl.setVisibility(View.GONE);
    takeInWaterRl.setVisibility(View.GONE);
    takeOutWaterRl.setVisibility(View.GONE);
    buyWaterRl.setVisibility(View.GONE);

    // Tab ids map to lists: all_water_tv to waterRl, take_in_water_tv to takeInWaterRl, and so on,
    // each paired with the indicator view of the same prefix.
    if (id == R.id.all_water_tv) {
      waterRl.setVisibility(View.VISIBLE);
      allWaterV.setVisibility(View.VISIBLE);
    } else if (id == R.id.take_in_water_tv) {
      takeInWaterRl.setVisibility(View.VISIBLE);
      takeInWaterV.setVisibility(View.VISIBLE);
    } else if (id == R.id.take_out_water_tv) {
      takeOutWaterRl.setVisibility(View.VISIBLE);
      takeOutWaterV.setVisibility(View.VISIBLE);
    } else if (id == R.id.buy_water_tv) {
      buyWaterRl.setVisibility(View.VISIBLE);
      buyWaterV.setVisibility(View.VISIBLE);
    }
  }
}
