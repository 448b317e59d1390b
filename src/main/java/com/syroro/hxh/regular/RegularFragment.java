/*
 * Shows bids in two tabs, switched by tapping either header. One tab lists bids with some amount
 * remaining, the other lists bids with none left. Once the activity is created it selects the
 * first tab, asks "bids/getbidsnew" for a page of bids and gives both lists vertical layouts with
 * spacing. The response callback sorts the parsed bids into the two lists and attaches an adapter
 * to each. Tapping a row opens RegularInfoActivity with that bid's id. The fragment owns the three
 * lists and refills them in place, so each adapter keeps reading the same list object.
 */
package com.syroro.hxh.regular;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.RegularAdapter;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegularFragment extends Fragment {
    @BindView(R.id.regular_rv)
    EasyRecyclerView regularRv;
    @BindView(R.id.regular_tv)
    TextView regularTv;
    @BindView(R.id.regular_v)
    View regularV;
    @BindView(R.id.regular_rl)
    RelativeLayout regularRl;
    @BindView(R.id.overdue_tv)
    TextView overdueTv;
    @BindView(R.id.overdue_v)
    View overdueV;
    @BindView(R.id.overdue_rl)
    RelativeLayout overdueRl;
    @BindView(R.id.overdue_rv)
    EasyRecyclerView overdueRv;
    private RegularAdapter regularAdapter;
    private RegularAdapter overdueAdapter;
    private View view;
    /**
     * Holds the whole parsed reply. regularList and overdueList hold its split by remaining
     * amount.
     */
    private List<Regular> list = new ArrayList<Regular>();
    private List<Regular> regularList = new ArrayList<Regular>();
    private List<Regular> overdueList = new ArrayList<Regular>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_regular, container, false);
        // Fills the @BindView fields and hooks both header clicks to onViewClicked, so every other
        // method here depends on onCreateView having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Selects the first tab before any data is requested.
        render(R.id.regular_rl);

        getRegularList();


        // Each RecyclerView gets its own LayoutManager because one instance cannot be attached to
        // two RecyclerViews.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getActivity());
        linearLayoutManager1.setOrientation(LinearLayoutManager.VERTICAL);

        regularRv.setLayoutManager(linearLayoutManager);
        overdueRv.setLayoutManager(linearLayoutManager1);
        regularRv.addItemDecoration(new SpaceItemDecoration(20));
        overdueRv.addItemDecoration(new SpaceItemDecoration(20));
    }

    /**
     * Hides both lists and both underline views, then shows only the pair for the given id. Any
     * other id leaves all four hidden.
     */
    private void render(int id) {
        regularRv.setVisibility(View.GONE);
        overdueRv.setVisibility(View.GONE);
        regularV.setVisibility(View.GONE);
        overdueV.setVisibility(View.GONE);
        switch (id) {
            case R.id.overdue_rl:
                overdueRv.setVisibility(View.VISIBLE);
                overdueV.setVisibility(View.VISIBLE);
                break;
            case R.id.regular_rl:
                regularRv.setVisibility(View.VISIBLE);
                regularV.setVisibility(View.VISIBLE);
                break;
        }

    }

    private void getRegularList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Offset 0 and Limit 30 ask for the first page. This fragment sends no other page
            // request.
            jsonObject.put("Offset", 0);
            jsonObject.put("Limit", 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("bids/getbidsnew", getActivity(), jsonObject, (String result) -> {
            List<Regular> bidList = new Gson().fromJson(result, new TypeToken<List<Regular>>() {
            }.getType());
            // Each reply is the same first page, so it replaces what the lists held.
            list.clear();
            regularList.clear();
            overdueList.clear();
            list.addAll(bidList);
            // A bid counts as sold out at zero or below. For remaining amounts 500, 0 and -10, the
            // first goes to regularList and the other two to overdueList.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getRemainNumber() <= 0) {
                    overdueList.add(list.get(i));
                } else {
                    regularList.add(list.get(i));
                }
            }
            // The adapter keeps the regularList reference given here. It is set on every response,
            // since a rebuilt view's list has no adapter yet; setting it also reloads the rows.
            if (regularAdapter == null) {
                regularAdapter = new RegularAdapter(getActivity(), regularList);
            }
            regularRv.setAdapter(regularAdapter);
            // The handler reads regularList at click time, so position matches the row as long as
            // this adapter shows that same list.
            regularAdapter.setOnItemClickListener(position -> {
                startActivity(new Intent(getActivity(), RegularInfoActivity.class).putExtra("id", String.valueOf(regularList.get(position).getId())));
            });

            if (overdueAdapter == null) {
                overdueAdapter = new RegularAdapter(getActivity(), overdueList);
            }
            overdueRv.setAdapter(overdueAdapter);
            // Same lookup against overdueList, so rows in the second tab open the bid they
            // display.
            overdueAdapter.setOnItemClickListener(position -> {
                startActivity(new Intent(getActivity(), RegularInfoActivity.class).putExtra("id", String.valueOf(overdueList.get(position).getId())));
            });


        });
    }

    /**
     * Only calls super, so the bound view fields keep their references after the view is
     * destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Both headers reach render with their own id, and render shows the matching list and
     * underline.
     */
    @OnClick({R.id.overdue_rl, R.id.regular_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.overdue_rl:
                render(view.getId());
                break;
            case R.id.regular_rl:
                render(view.getId());
                break;
        }
    }
}
