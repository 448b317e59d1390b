/*
 * Shows one web page whose address and title are chosen from the "head" string extra of the
 * starting intent. init turns on JavaScript, loads the page and keeps link clicks inside the view.
 * load builds each address from a fixed host plus a path: the path comes from App.urlBean (filled
 * by MainActivity from the server), from the "content" extra, or is fixed, and an "id" extra is
 * often appended. The back button and back key both return to MainActivity for a banner opened
 * with context "loading"; otherwise they just close the page.
 */
package com.syroro.hxh.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.lib.MyWebView;
import com.socks.library.KLog;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;

public class WebViewActivity extends BaseActivity {


    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.web)
    MyWebView myWebView;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.fin_tv)
    TextView finTv;

    /**
     * Kept after load so the back handlers can tell which page was opened.
     */
    private String head;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The finish button is hidden here and only the investResult page shows it. The client loads
     * each requested URL in this same view and returns true, so links do not leave the app for a
     * browser.
     */
    private void init() {
        finTv.setVisibility(View.GONE);
        Intent intent = getIntent();
        myWebView.getSettings().setJavaScriptEnabled(true);
        load(intent);
        myWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                webView.loadUrl(s);
                return true;
            }
        });
    }

    /**
     * Compares head against each key in order, and the first match wins. A null or unknown head
     * loads nothing and leaves the title as the layout set it. Branches that read App.urlBean need
     * MainActivity's "common/appurls" request to have finished first.
     */
    private void load(Intent intent) {

        head = intent.getStringExtra("head");

        if("banner".equals(head)){//首页轮播图

            titleTv.setText("活动中心");
            String banner = intent.getStringExtra("content");
            String url = "https://m.finance.example" + banner;
            KLog.e(url);
            myWebView.loadUrl(url, new HashMap<>());

        } else if("safe".equals(head)){//安全保障

            titleTv.setText("安全保障");
            String url = "https://m.finance.example" + App.urlBean.getHomeSecurityUrl();
            myWebView.loadUrl(url, new HashMap<>());

        }else if("recordAgree".equals(head)){//定期合同

            titleTv.setText("定期合同");
            String id = intent.getStringExtra("id");
            myWebView.loadUrl("https://m.finance.example" + App.urlBean.getContract() + id,
                    new HashMap<>());

        }else if("otherBanner".equals(head)){//其他轮播图

            titleTv.setText("活动中心");
            String banner = intent.getStringExtra("content");
            String url = "https://m.finance.example" + banner;
            myWebView.loadUrl(url, new HashMap<>());

        }else if("message".equals(head)){//消息详情

            titleTv.setText("消息详情");
            String url = intent.getStringExtra("content");
            KLog.e(url);
            // A "content" starting with "/" is a path on the fixed host; anything else is loaded
            // as given. The value must be non-null and at least one character long for
            // subSequence(0, 1).
            if(url.subSequence(0,1).equals("/")){
                myWebView.loadUrl("https://m.finance.example" + url);
            }else{
                myWebView.loadUrl(url);
            }

        }else if ("register_agreement".equals(head)) {

            titleTv.setText("注册协议");
            String url = "https://m.finance.example" + App.urlBean.getProtocols();
            myWebView.loadUrl(url, new HashMap<>());

        } else if ("invitation".equals(head)) {//跳转到邀请好友的界面

            titleTv.setText("邀请好友");
            String url = "https://m.finance.example" + App.urlBean.getInvitUrl();
            myWebView.loadUrl(url, new HashMap<>());

        }else if ("last".equals(head)){//抢标大作战

            String url = "https://m.finance.example/app/bidding_top.html";
            myWebView.loadUrl(url, new HashMap<>());
            titleTv.setText("抢标大作战");

        }else if ("investResult".equals(head)) {//投资结果界面

            // The result page swaps the back arrow for a finish button that just closes it, and it
            // clears the title.
            String id = intent.getStringExtra("id");

            backRv.setVisibility(View.GONE);
            finTv.setVisibility(View.VISIBLE);
            finTv.setOnClickListener(v -> finish());
            String url = "https://m.finance.example/app/paysuccess.html?PurchaseRecordId=" + id;
            myWebView.loadUrl(url, new HashMap<>());
            titleTv.setText("");

        } else if ("info".equals(head)) {//项目介绍界面

            titleTv.setText("项目介绍");
            String url = "https://m.finance.example" + App.urlBean.getProjectInfo() + intent.getStringExtra("id");
            myWebView.loadUrl(url, new HashMap<>());

        } else if ("img".equals(head)) {//资料图片

            titleTv.setText("资料图片");
            String url = "https://m.finance.example" + App.urlBean.getProjectImg() + intent.getStringExtra("id");
            KLog.e(url);
            myWebView.loadUrl(url, new HashMap<>());

        } else if ("risk".equals(head)) {//安全保障

            titleTv.setText("安全保障");
            String url = "https://m.finance.example" + App.urlBean.getBidSecurityUrl() + intent.getStringExtra("id");
            myWebView.loadUrl(url, new HashMap<>());

        } else if ("safe".equals(head)) {

            titleTv.setText("安全保障");
            String url = "https://m.finance.example" + App.urlBean.getHomeSecurityUrl();
            myWebView.loadUrl(url);

        } else if ("record".equals(head)) {//投资记录

            titleTv.setText("投资记录");
            String url = "https://m.finance.example" + App.urlBean.getBidPurchaseRecord() + intent.getStringExtra("id");
            myWebView.loadUrl(url, new HashMap<>());

        } else if ("notice".equals(head)) {//公告详情

            titleTv.setText("公告详情");
            String url = intent.getStringExtra("content");
            if(url.subSequence(0,1).equals("/")){
                myWebView.loadUrl("https://m.finance.example" + url, new HashMap<>());
            }else{
                myWebView.loadUrl(url, new HashMap<>());
            }

        }
    }

    /**
     * Opens MainActivity before closing when the page was a banner started with the "context"
     * extra "loading"; every other page just closes.
     */
    @OnClick(R.id.back_rv)
    public void onViewClicked() {

        Intent intent = getIntent();
        if ("banner".equals(head) && "loading".equals(intent.getStringExtra("context"))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }

    /**
     * super.onBackPressed() runs first and on its own finishes the activity. The branch after it
     * starts MainActivity for the banner-from-loading case, as the back button does.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent = getIntent();
        if ("banner".equals(head) && "loading".equals(intent.getStringExtra("context"))) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            finish();
        }
    }
}
