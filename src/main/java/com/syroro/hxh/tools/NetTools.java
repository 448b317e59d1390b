/*
 * Sends JSON POST requests to the API under BASE_URL and sorts the replies. An HTTP 200 body goes
 * to the caller's JudgeCode. Any other status is parsed as an error body, and its code makes
 * showDialog pick a prompt, a toast or a cleared login. Both request methods build the same
 * User-Agent from device, app and channel data plus the shared IMEI field, and both queue the
 * request on App.queue. connect shows a non-cancelable loading dialog from the queue's start
 * callback until its finish callback, while connectWithoutDialog shows none.
 */
package com.syroro.hxh.tools;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.ErrResult;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.home.LoadingActivity;
import com.syroro.hxh.lib.LoadingDialog;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;
import com.socks.library.KLog;
import com.umeng.analytics.AnalyticsConfig;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

public class NetTools {

    /**
     * This path ends in an empty Token= query key, so a token value is appended after it.
     */
    public static final String IMAGE_VERIFY = "imagescode/getimage?Token=";

    /**
     * Last part of every User-Agent built here. The field is public and mutable, so each request
     * sends whatever value is stored at the moment it is built.
     */
    public static String IMEI = "000000000000000";

    /**
     * The API paths below have no leading slash and this base ends in one, so connect simply joins
     * them as BASE_URL + url.
     */
    public static final String BASE_URL = "https://m.lendapp.example/v2/";
    public static final String BASE_WEB_URL = "https://m.lendapp.example";
    // 验证码 *******************
    public static final String SEND_CODE = "users/sendcode";
    public static final String VERIFY_IMG = "imagescode/gettokennum";
    public static final String VERIFY_CODE = "imagescode/verifyimage";
    // 用户中心 *******************
    public static final String USER_VERIFY = "users/verify";
    public static final String REGISTER_STATUS = "users/isregister";
    public static final String SET_PAY_PWD = "users/setpaypwd";
    public static final String REGISTER = "users/registe";
    public static final String LOGIN = "users/login";
    public static final String LOGOUT = "users/logout";
    public static final String USER_INFO = "users/getuserinfo";
    public static final String BANK_CARD = "users/getbankcard";
    public static final String BIND_CARD = "users/bindcard";
    public static final String BIND_CARD_CODE = "users/preparebind";
    public static final String USER_DETIALS = "users/getcompleteinfo";
    public static final String FUYOUPAY = "transaction/getsdkpaydata";
    public static final String USER_TAG = "users/gettags";
    public static final String GET_CARD_SUPPORT = "bankcard/getcardsupport";

    public static final String FIND_LOGIN_PASSWORD = "users/setpwd";
    public static final String FIND_PAY_PASSWORD = "users/resetpaypwd";
    public static final String RESET_PASSWORD = "users/setloginpwd";
    /**
     * Holds the same path as SET_PAY_PWD.
     */
    public static final String RESET_PAY_PASSWORD = "users/setpaypwd";
    // 消息中心
    public static final String MESSAGE_LIST = "message/list";
    // 忠告
    public static final String HOME_CUNGUAN = "message/homemessageimage";
    // 首页
    public static final String HOME_BID = "bids/getbidstop";
    public static final String NOTICE = "message/notice";
    public static final String BANNER_LIST = "banner/listbykey";
    public static final String OTHER_BANNER = "banner/sublist";
    public static final String GET_REGULAR_LIST = "bids/getbidsnew";
    // 产品
    public static final String REGULAR_INFO = "bids/getbid";
    /**
     * WILL_GET and REGULAR_BUY1 hold the same path.
     */
    public static final String WILL_GET = "transaction/estbuybidnormal2";
    public static final String REGULAR_BUY1 = "transaction/estbuybidnormal2";
    public static final String REGULAR_BUY2 = "transaction/buybidnormal2";
    public static final String SALE_STATUS = "coupon/getusercouponredpoint";
    public static final String IDS_SALE = "coupon/getusercouponcanuse";
    /**
     * Unlike the API paths, these page paths start with a slash to follow BASE_WEB_URL, which has
     * no trailing slash, and each ends in BidId= for the id to be appended.
     */
    public static final String BID_INFO = "/projectintro.html?BidId=";
    public static final String BID_RISK = "/BidRiskControl.html?BidId=";
    public static final String BID_RECORD = "/investrecord.html?BidId=";
    public static final String BID_IMG = "/projectimg.html?BidId=";
    public static final String REGULAR_LAST = "/app/bidding_top.html";
    // 我的
    public static final String ASSET = "assets/getsum";
    public static final String ACCOUNT_SUM = "record/getreturnedsum";
    public static final String BID_INVEST_ACCOUNT = "record/getbidsholdcount";
    public static final String PLAN = "record/getestcheckreturned";
    public static final String INVEST_RECORD = "record/getpurchaserecordnew";
    public static final String TAKE_IN_RECORD = "charge/chargerecord";
    public static final String WATER = "balance/getbalancechangerecordbyquery";
    public static final String INCITE = "quota/getnumberquotasum";
    public static final String INCITE_CASHBACK_RECORD = "quota/getnumberquotasubrecord";
    public static final String INCITE_GET_RECORD = "quota/getnumberquotaaddrecord";

    public static final String UPDATE = "feedback/version";

    public static final String FEEDBACK = "feedback/submit";

    public static final String MY_SALE = "coupon/getusercouponnew";
    public static final String SALE_ACCOUNT = "coupon/getusercouponnumnew";
    public static final String SALE = "coupon/getusercouponcanusebyuserid";//可用红包*******************
    public static final String URLS ="common/appurls";
    public static final String WITHDRAW = "withdraw/submit";//提现*********
    public static final String WITHDRAWING = "record/withdraw";//提现中

    /**
     * These page paths also start with a slash, and those ending in = take an id after them.
     */
    public static final String INVEST_RESULT = "/app/paysuccess.html?PurchaseRecordId=";// 投资成功跳转链接
    public static final String WEB_REGULAR_ITEM = "/viewapp/fixedDetail.html?BidId=";
    public static final String RECORD_AGREE = "/viewapp/bondTransfer.html?PurchaseRecordId=";// 债权转让协议
    public static final String SAFE = "/viewapp/insuranceImg.html";//安全保障底部详情
    public static final String INVITED = "/app/invited_friend.html";// 邀请好友【分享链接】
    public static final String REGISTER_AGREEMENT = "/register_rules.html";//注册协议web
    public static void connect(final String url, final Context context, final JSONObject jo, final JudgeCode judgeCode) {
        //初始化dialog
       final Dialog loadingDialog = LoadingDialog.createLoadingDialog(context, "正在加载中...");
        // When offline, no request is sent and judgeCode is never called; only the toast tells the
        // user.
        if (!NetworkUtils.isConnected()) {

            ToastUtils.showShort("当前网络不可用,请稍候再试");

        } else {
            Request<String> request = new StringRequest(BASE_URL + url, RequestMethod.POST);

            request.setDefineRequestBodyForJson(jo);
            // Drops any headers already on the request before the User-Agent is added.
            request.removeAllHeader();
            // The value has five comma-separated parts: model, Android ID, app version name, the
            // analytics channel in parentheses, and IMEI, i.e.
            // model,androidId,versionName,(channel),IMEI.
            request.addHeader("User-Agent", DeviceUtils.getModel() + "," + DeviceUtils.getAndroidID() + "," + AppUtils.getAppVersionName() + ",(" + AnalyticsConfig.getChannel(context) + ")," + IMEI);
            // The what value is 0 for every request sent from this class. The listener instead
            // closes over this call's context, dialog and judgeCode.
            App.queue.add(0, request, new OnResponseListener<String>() {
                @Override
                public void onStart(int what) {
                    loadingDialog.show();
                    // Blocks the back key for as long as the request runs; onFinish is what closes
                    // the dialog.
                    loadingDialog.setCancelable(false);
                }

                @Override
                public void onSucceed(int what, Response<String> response) {
                    String result = response.get();
                    // Only status 200 counts as success. Every other status, including other 2xx
                    // codes, takes the error branch with the same body.
                    if (response.responseCode() == 200) {
                       judgeCode.succ(result);
                    } else {

                        KLog.e(result);
                        KLog.e(response.responseCode());

                        // The error body is expected to be JSON carrying code and message; any other
                        // body (a gateway's page, an empty one) is only toasted as a busy server.
                        ErrResult errResult = errResult(result);
                        if (errResult == null) {
                            ToastUtils.showShort("服务器繁忙,请稍候再试");
                        } else {
                            // For example, a body that parses to code 101002 opens the bind-card
                            // prompt, while a code not listed in showDialog only toasts its
                            // message.
                            showDialog(errResult.getCode(), context,errResult.getMessage());
                        }
                    }
                }

                @Override
                public void onFailed(int what, Response<String> response) {
                    KLog.e("error");
                    KLog.e(context.getClass());
                    KLog.e(response.getException());
                    KLog.e(response);

                }

                @Override
                public void onFinish(int what) {
                    // Runs after both success and failure, so the dialog shown in onStart is
                    // closed on either path.
                    loadingDialog.dismiss();
                }
            });
        }
    }

    /**
     * 不带dialog
     * */
    public static void connectWithoutDialog(final String url, final Activity context, final JSONObject jo, final JudgeCode judgeCode) {
        //初始化dialog
        LoadingDialog.createLoadingDialog(context, "正在加载中...");

        // Same flow as connect, but with an Activity context and empty onStart and onFinish, so
        // nothing covers the screen while the request runs.
        if (!NetworkUtils.isConnected()) {

            ToastUtils.showShort("当前网络不可用,请稍候再试");

        } else {

            Request<String> request = new StringRequest(BASE_URL + url, RequestMethod.POST);

            request.setDefineRequestBodyForJson(jo);
            request.removeAllHeader();
            request.addHeader("User-Agent", DeviceUtils.getModel() + "," + DeviceUtils.getAndroidID() + "," + AppUtils.getAppVersionName() + ",(" + AnalyticsConfig.getChannel(context) + ")," + IMEI);
            App.queue.add(0, request, new OnResponseListener<String>() {
                @Override
                public void onStart(int what) {

                }

                @Override
                public void onSucceed(int what, Response<String> response) {
                    String result = response.get();

                    // As in connect, only status 200 reaches judgeCode.
                    if (response.responseCode() == 200) {
                       judgeCode.succ(result);

                    } else {

                        KLog.e(result);

                        ErrResult errResult = errResult(result);
                        if (errResult == null) {
                            ToastUtils.showShort("服务器繁忙,请稍候再试");
                        } else {
                            // context is typed as an Activity here, so the cast done by the cancel
                            // button in showDialog always holds.
                            showDialog(errResult.getCode(), context,errResult.getMessage());
                        }
                    }
                }

                // Failures are logged only; judgeCode receives no call.
                @Override
                public void onFailed(int what, Response<String> response) {

                    KLog.e("error");
                    KLog.e(context.getClass());
                    KLog.e(response);

                }

                @Override
                public void onFinish(int what) {

                }
            });
        }
    }

    /**
     * The error body, or null when it is not the expected JSON with a code (an HTML page, an empty
     * body).
     */
    private static ErrResult errResult(String result) {
        try {
            // A body that is not valid JSON throws JsonSyntaxException, which is caught below.
            ErrResult errResult = new Gson().fromJson(result, ErrResult.class);
            // Requiring a non-null code lets callers pass it straight to showDialog, whose equals
            // calls would throw on null.
            return errResult == null || errResult.getCode() == null ? null : errResult;
        } catch (JsonSyntaxException e) {
            KLog.e(e);
            return null;
        }
    }

    /**
     * succ receives the raw response body of an HTTP 200 reply, and is called for nothing else.
     */
    public interface JudgeCode {
        void succ(String result);
    }

    /**
     * Builds a fresh NormalDialog on each call, whose buttons dismiss that dialog alone. The layout
     * must contain info_tv, cancel_tv and sure_tv. errCode must be non-null.
     */
    private static void showDialog(String errCode, final Context context,String message) {
        // Outside touches and the back key are both disabled below, so only the two buttons close
        // the dialog.
        final NormalDialog normalDialog = new NormalDialog(context, R.style.dialog);
        normalDialog.setCanceledOnTouchOutside(false);

        final TextView info_tv = normalDialog.findViewById(R.id.info_tv);
        TextView cancel_tv = normalDialog.findViewById(R.id.cancel_tv);
        TextView sure_tv = normalDialog.findViewById(R.id.sure_tv);

        normalDialog.setCancelable(false);
        // Cancel closes the dialog and finishes the screen it sits on. context must therefore be
        // an Activity, or this cast throws ClassCastException.
        cancel_tv.setOnClickListener((View v) -> {
            normalDialog.dismiss();
            ((Activity) context).finish();
        });

        if (errCode.equals("101000")&&!context.equals(LoadingActivity.class)) {
            // For code 101000, when the current screen is LoadingActivity the dialog is built but
            // left unshown.
            if(!context.getClass().equals(LoadingActivity.class)){
                normalDialog.show();
                info_tv.setText("您还没有登录,请登录");
                sure_tv.setText("去登录");
                sure_tv.setOnClickListener((View v) -> {

                    // The current screen is not finished, so it stays on the back stack beneath
                    // PhoneActivity.
                    Intent intent = new Intent(context, PhoneActivity.class);
                    context.startActivity(intent);
                    normalDialog.dismiss();

                });
            }

        }else if (errCode.equals("101001")) {

            normalDialog.show();
            info_tv.setText("您还未实名认证,请先实名认证");

            sure_tv.setText("去认证");

            sure_tv.setOnClickListener((View v) -> {

                // As in the other prompts, confirming opens the screen and dismisses only this
                // dialog.
                Intent intent = new Intent(context, RealnameActivity.class);
                context.startActivity(intent);
                normalDialog.dismiss();

            });

        } else if (errCode.equals("101002")) {

            normalDialog.show();
            info_tv.setText("您还未绑定银行卡,请先绑定银行卡");

            sure_tv.setText("去绑卡");

            sure_tv.setOnClickListener((View v) -> {
                Intent intent = new Intent(context, BindCardActivity.class);
                context.startActivity(intent);
                normalDialog.dismiss();

            });

        } else if (errCode.equals("101003")) {
            normalDialog.show();
            info_tv.setText("您还位设置支付密码,请先设置交易密码");

            sure_tv.setText("去设置");
            sure_tv.setOnClickListener((View v) -> {

                Intent intent = new Intent(context, SetPayPasswordActivity.class);
                context.startActivity(intent);
                normalDialog.dismiss();
            });

        } else if (errCode.equals("150000")) {
            // Codes 150000, 150001, 150002 and 150026 share one form: the server's message with a
            // confirm button that only closes the dialog.
            normalDialog.show();
            info_tv.setText(message);

            sure_tv.setText("确认");

            sure_tv.setOnClickListener((View v) -> normalDialog.dismiss());
        } else if (errCode.equals("150001")) {
            normalDialog.show();
            info_tv.setText(message);

            sure_tv.setText("确认");

            sure_tv.setOnClickListener((View v) -> normalDialog.dismiss());
        } else if (errCode.equals("150002")) {
            normalDialog.show();
            info_tv.setText(message);

            sure_tv.setText("确认");

            sure_tv.setOnClickListener((View v) -> normalDialog.dismiss());
        }else if (errCode.equals("150026")) {
            normalDialog.show();
            info_tv.setText(message);

            sure_tv.setText("确认");

            sure_tv.setOnClickListener((View v) -> normalDialog.dismiss());
        }else if (errCode.equals("120001")){
            // Code 120001 shows no dialog. It toasts the message, then drops App.user and wipes
            // the user preferences file, so later reads of either find no user.
            ToastUtils.showShort(message);
            App.user = null;
            SPUtils spUtils = SPUtils.getInstance("user");
            spUtils.clear();


        }else {
            // Any code not matched above only toasts the server's message.
            ToastUtils.showShort(message);
        }

    }
}
