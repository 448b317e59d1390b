/*
 * Settings screen for the logged-in user: it shows the user name with its first character starred,
 * asks the server for the user's tags and, only when they report a bound card, fetches the card
 * list to show the first card with its middle digits starred. Taps on the rows open the password,
 * bank card, password manager and feedback screens, while the logout row calls the server and then
 * drops the local session.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.base.App;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.bean.UserTag;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public class SetActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.logout_tv)
    TextView logoutTv;
    @BindView(R.id.bank_tv)
    SuperTextView bankTv;
    @BindView(R.id.name_tv)
    SuperTextView nameTv;
    @BindView(R.id.login_password_tv)
    SuperTextView loginPasswordTv;
    @BindView(R.id.pay_password_tv)
    SuperTextView payPasswordTv;
    /**
     * Set to the card count from getCards; stays 0 until that response arrives.
     */
    private int bankAccount=0;//是否绑定了银行卡
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        init();
    }

    /**
     * App.user must already be set here; a user name "Alice" shows as "*lice".
     */
    private void init() {
        nameTv.setRightString(replaceString(0, 0, App.user.getUserName()));
        getUserTag();
    }

    /**
     * users/getbankcard is only called from inside this callback, after users/gettags reports a
     * bound card; otherwise the bank row keeps the text from its layout.
     */
    private void getUserTag() {
        NetTools.connect("users/gettags", this, new JSONObject(), new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                UserTag userTag = new Gson().fromJson(result, UserTag.class);
                if (userTag.isHavebindcard()) {
                    getCards();
                }
            }
        });
    }

    /**
     * Copies str, putting '*' at every index from startIndex to endIndex inclusive; an empty str
     * gives an empty result and a null one throws. A startIndex above endIndex is lowered to
     * endIndex, so just one character is starred.
     */
    private String replaceString(int startIndex,int endIndex,String str){
        if(startIndex>endIndex){
            startIndex=endIndex;
        }
        if(startIndex>endIndex){
            endIndex=startIndex;
        }
        StringBuilder stringBuilder=new StringBuilder();
        for(int i=0;i<str.length();i++){
            char charAt=str.charAt(i);
            if(i<startIndex|i>endIndex){
                stringBuilder.append(charAt);
            }else{
                stringBuilder.append("*");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * App.user and the whole "user" preference file are cleared only once the logout request calls
     * back; then MainActivity opens and this screen closes.
     */
    private void logout() {
        NetTools.connect("users/logout", this, new JSONObject(), result -> {
            App.user=null;
            SPUtils spUtils = SPUtils.getInstance("user");
            spUtils.clear();
            startActivity(new Intent(SetActivity.this,MainActivity.class));
            finish();
        });
    }

    /**
     * password_manager_tv and feedback_tv have no bound fields; they are wired to this handler by
     * id alone.
     */
    @OnClick({R.id.back_rv, R.id.login_password_tv, R.id.pay_password_tv,
            R.id.logout_tv, R.id.bank_tv, R.id.password_manager_tv, R.id.feedback_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.login_password_tv:
                startActivity(new Intent(this, ResetLoginPasswordActivity.class));
                break;
            case R.id.pay_password_tv:
                startActivity(new Intent(this, ResetPayPasswordActivity.class));
                break;
            case R.id.logout_tv:
                logout();
                break;
            case R.id.bank_tv:
                startActivity(new Intent(this, BankCardCenterActivity.class));
                break;
            case R.id.password_manager_tv:
                startActivity(new Intent(this, PasswordManagerActivity.class));
                break;
            case R.id.feedback_tv:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;

        }
    }

    /**
     * Parses the response as a JSON array, then uses a TypeToken so Gson builds BankCard elements
     * rather than untyped maps.
     */
    private void getCards() {
        NetTools.connect("users/getbankcard", this, new JSONObject(), new NetTools.JudgeCode() {
            @Override
            public void succ(String result) {
                Gson gson = new Gson();
                JsonArray jsonElements = gson.fromJson(result, JsonArray.class);
                Type type = new TypeToken<List<BankCard>>() {
                }.getType();
                List<BankCard> bankList = gson.fromJson(jsonElements, type);
                bankAccount = bankList.size();
                if (bankAccount <= 0) {
                    bankTv.setRightString("未绑定");
                    bankTv.setClickable(true);
                } else {
                    // Only the first card is shown; "1234567890123456" becomes "123456********56"
                    // because indices 6 to 13 are starred.
                    BankCard bankCard = bankList.get(0);
                    bankTv.setRightString(replaceString(6,13,bankCard.getCard()));
                }
            }
        });
    }

}
