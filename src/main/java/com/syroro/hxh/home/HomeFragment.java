/*
 * Fills the home screen from several server requests and sends taps on to other screens. Views are
 * bound in onCreateView; onActivityCreated then fires the banner, featured-bid, small-banner and
 * notice requests once, while the coupon count is fetched again on every onResume. Each request
 * goes through NetTools.connect, and its success callback parses the JSON reply with Gson and
 * updates only its own views, so replies can arrive in any order. The featured bid is also stored
 * in homeBid, which the click handler reads to open its detail screen.
 */
package com.syroro.hxh.home;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.Banner;
import com.syroro.hxh.bean.Broadcast;
import com.syroro.hxh.bean.Regular;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.SaleActivity;
import com.syroro.hxh.regular.RegularInfoActivity;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment {
    @BindView(R.id.home_bid_rate_tv)
    TextView homeBidRateTv;
    @BindView(R.id.home_bid_limit_tv)
    TextView homeBidLimitTv;
    @BindView(R.id.banner)
    BannerLayout banner;
    @BindView(R.id.home_bid_btn)
    TextView homeBidBtn;
    @BindView(R.id.home_bid_rate_small_tv)
    TextView homeBidRateSmallTv;
    @BindView(R.id.banner_small_iv)
    ImageView bannerSmallIv;
    @BindView(R.id.marqueue_v)
    SimpleMarqueeView marqueueV;
    @BindView(R.id.sale_account_tv)
    TextView saleAccountTv;
    @BindView(R.id.sale_ll)
    LinearLayout saleLl;
    @BindView(R.id.sale_iv)
    ImageView saleIv;
    private View view;
    /**
     * Featured bid from the last getHomeBid reply; null until that reply arrives or when it parses
     * to null.
     */
    private Regular homeBid;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_home, container, false);
        // Fills the @BindView fields from the inflated view; the requests started later write into
        // these fields, so binding must come first.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Each of these is requested once per activity creation; only the coupon count, in
        // onResume, is refreshed on later returns.
        getBanner();
        getHomeBid();
        getSmallBanner();
        getNotice();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the coupon count is read again each time the fragment comes
        // back into view.
        getSaleAccount();

    }

    private void getNotice() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Asks for the first page of notices: at most 10, starting at offset 0.
            jsonObject.put("Limit", 10);
            jsonObject.put("Offset", 0);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("message/notice", getActivity(), jsonObject, new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                LogUtils.e(result);
                List<Broadcast> broadcastList = new Gson().fromJson(result, new TypeToken<List<Broadcast>>() {
                }.getType());
                // Titles are added in the same order as broadcastList, so a marquee item's
                // position also indexes its Broadcast in the click handler below.
                List<String> broadcastTitleList = new ArrayList<>();
                for (int i = 0; i <= broadcastList.size()-1; i++) {
                    broadcastTitleList.add(broadcastList.get(i).getTitle());
                }
                SimpleMF<String> marqueeFactory = new SimpleMF<>(getActivity());
                marqueeFactory.setData(broadcastTitleList);
                marqueueV.setMarqueeFactory(marqueeFactory);
                marqueueV.startFlipping();
                marqueeFactory.setOnItemClickListener(new MarqueeFactory.OnItemClickListener<TextView, String>() {
                    @Override
                    public void onItemClickListener(MarqueeFactory.ViewHolder<TextView, String> holder) {
                        // Only notices with a non-null, non-empty URL open the web view, passed as
                        // extra "content" with head "notice"; other notices do nothing on tap.
                        if (broadcastList.get(holder.position).getUrl() != null && !broadcastList.get(holder.position).getUrl().equals("")) {
                            startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("head", "notice").putExtra("content", broadcastList.get(holder.position).getUrl()));
                        }
                    }
                });
            }
        });
    }

    private void getSaleAccount() {
        // Without a logged-in user the request is never sent and the label keeps whatever text it
        // already had.
        if (App.user != null) {
            NetTools.connect("coupon/getusercouponnumnew", getActivity(), new JSONObject(), new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    // The reply is shown as-is followed by the unit 个, e.g. a reply of 3 shows as
                    // 3个.
                    saleAccountTv.setText(result + "个");
                }
            });
        }
    }

    private void getBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The main carousel sends Status 1101 to banner/listbykey; getSmallBanner sends 1102
            // to the same endpoint.
            jsonObject.put("Status", 1101);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("banner/listbykey", getActivity(), jsonObject, result -> {
            Gson gson = new Gson();
            // Parsed to a JsonArray first and then to List<Banner>; getSmallBanner uses the array
            // form to test for an empty reply.
            JsonArray dataArray = gson.fromJson(result, JsonArray.class);
            List<Banner> bannerList = gson.fromJson(dataArray, new TypeToken<List<Banner>>() {
            }.getType());
            List<String> imageList = new ArrayList<>();
            List<String> imageUrlList = new ArrayList<>();
            // Builds two parallel lists with one entry per banner, so a carousel position picks
            // both the image and its link.
            for (int i = 0; i < bannerList.size(); i++) {
                // relative image paths are prefixed with the site host
                if (bannerList.get(i).getPic().subSequence(0, 1).equals("/")) {
                    // For example, a pic of /img/a.png becomes the fixed host followed by
                    // /img/a.png, and the rewritten path is also stored back on the Banner.
                    bannerList.get(i).setPic("https://m.banner-site.example" + bannerList.get(i).getPic());
                    imageList.add(bannerList.get(i).getPic());
                } else {
                    imageList.add(bannerList.get(i).getPic());
                }
                imageUrlList.add(bannerList.get(i).getUrl());
            }
            // Glide loads each image URL from imageList into the carousel's ImageView.
            banner.setImageLoader(new BannerLayout.ImageLoader() {
                @Override
                public void displayImage(Context context, String s, ImageView imageView) {
                    Glide.with(context).load(s).into(imageView);
                }
            });

            banner.setViewUrls(imageList);
            // Tapping carousel item N opens the web view with head "banner" and the Nth link from
            // imageUrlList.
            banner.setOnBannerItemClickListener(position -> startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("head", "banner").putExtra("content", imageUrlList.get(position))));
        });

    }

    private void getSmallBanner() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Status", 1102);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("banner/listbykey", getActivity(), jsonObject, result -> {
            Gson gson = new Gson();
            JsonArray dataArray = gson.fromJson(result, JsonArray.class);
            // An empty reply hides the small banner; otherwise it is made visible and filled from
            // the first entry only.
            if (dataArray.size() <= 0) {
                bannerSmallIv.setVisibility(View.GONE);
            } else {
                bannerSmallIv.setVisibility(View.VISIBLE);
                List<Banner> bannerList = gson.fromJson(dataArray, new TypeToken<List<Banner>>() {
                }.getType());
                List<String> imageList = new ArrayList<>();
                List<String> imageUrlList = new ArrayList<>();
                for (int i = 0; i < bannerList.size(); i++) {
                    if (bannerList.get(i).getPic().subSequence(0, 1).equals("/")) {
                        bannerList.get(i).setPic("https://m.banner-site.example" + bannerList.get(i).getPic());
                        imageList.add(bannerList.get(i).getPic());
                    } else {
                        imageList.add(bannerList.get(i).getPic());
                    }
                    imageUrlList.add(bannerList.get(i).getUrl());
                }
                // Only index 0 is used, so any further banners in the reply are parsed but not
                // shown.
                Glide.with(this).load(imageList.get(0)).into(bannerSmallIv);
                if (imageUrlList.size() <= 0) {
                    bannerSmallIv.setClickable(false);
                } else {
                    bannerSmallIv.setClickable(false);
                    // A tap opens the web view with head "otherBanner" and the first banner's
                    // link.
                    bannerSmallIv.setOnClickListener(v -> startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("head", "otherBanner").putExtra("content", imageUrlList.get(0))));
                }

            }
        });

    }

    private void getHomeBid() {
        NetTools.connect("bids/getbidstop", getActivity(), new JSONObject(), result -> {
            // The top bid is parsed into a single Regular and kept in homeBid for the bid button.
            homeBid = new Gson().fromJson(result, Regular.class);
            if (homeBid != null) {
                // For example, a days limit of 30 shows as 30天期限.
                homeBidLimitTv.setText(homeBid.getDaysLimit() + "天期限");
                // The base rate is shown large with a smaller % sign in both branches; the raise
                // appears in its own small view only when positive, so a raise of 0 or less hides
                // that view.
                if (homeBid.getBidRateRaise() <= 0) {
                    homeBidRateTv.setText(new SpanUtils()
                            .append(StringTools.rateFormat(homeBid.getBidRateBase()))
                            .setFontSize(28, true)
                            .append("%")
                            .setFontSize(15, true).create());
                    homeBidRateSmallTv.setVisibility(View.GONE);

                } else {
                    homeBidRateTv.setText(new SpanUtils()
                            .append(StringTools.rateFormat(homeBid.getBidRateBase()))
                            .setFontSize(28, true)
                            .append("%")
                            .setFontSize(15, true).create());
                    homeBidRateSmallTv.setVisibility(View.VISIBLE);
                    homeBidRateSmallTv.setText(StringTools.rateFormat(homeBid.getBidRateRaise()) + "%");
                }
            }

        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick({R.id.safe_ll, R.id.sale_ll, R.id.home_bid_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sale_ll:
                // Logged-in users go to the coupon screen; without a user, PhoneActivity opens
                // instead.
                if (App.user != null) {
                    startActivity(new Intent(getActivity(), SaleActivity.class));

                } else {
                    startActivity(new Intent(getActivity(), PhoneActivity.class));
                }
                break;
            case R.id.safe_ll:
                // The safety page opens with only head "safe" and no content extra, unlike the
                // banner and notice cases.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("head", "safe"));

                break;
            case R.id.home_bid_btn:
                // Passes the featured bid's id as a String extra named "id"; before the bid has
                // arrived (or when none came) there is nothing to open.
                if (homeBid != null) {
                    startActivity(new Intent(getActivity(), RegularInfoActivity.class).putExtra("id", String.valueOf(homeBid.getId())));
                }
                break;
        }
    }
}
