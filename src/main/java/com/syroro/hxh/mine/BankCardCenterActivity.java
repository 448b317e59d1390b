/*
 * Shows the user's bound bank card, or a prompt to bind one when none exists. Each onResume
 * fetches the card list, and the callback switches between the no-card panel with its bind button
 * and the card panel. The card panel is filled with the name, masked number, limits and bank icon
 * of the first card. The bind button opens BindCardActivity, and returning from it triggers a
 * fresh fetch.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.tools.BankTools;
import com.syroro.hxh.tools.NetTools;
import com.syroro.hxh.tools.StringTools;
import com.socks.library.KLog;

import java.util.List;

import org.json.JSONObject;

public class BankCardCenterActivity extends BaseActivity {

  @BindView(R.id.back_rv)
  RelativeLayout backRv;
  @BindView(R.id.bind_card_btn)
  Button bindCardBtn;
  @BindView(R.id.no_card_rl)
  RelativeLayout noCardRl;
  @BindView(R.id.card_info_ll)
  LinearLayout cardInfoLl;
  @BindView(R.id.bank_icon_iv)
  ImageView bankIconIv;
  @BindView(R.id.bank_name_tv)
  TextView bankNameTv;
  @BindView(R.id.bank_num_tv)
  TextView bankNumTv;
  @BindView(R.id.bank_limit_tv)
  TextView bankLimitTv;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_bank_card_center);
    ButterKnife.bind(this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Cards are requested on every return, so a card bound meanwhile shows up.
    getCards();
  }

  private void getCards() {
    NetTools.connect("users/getbankcard", this, new JSONObject(),
        new NetTools.JudgeCode() {
          @Override
          public void succ(String result) {
            Gson gson = new Gson();
            // The response body is parsed as a bare JSON array of cards, then converted to
            // BankCard objects through a TypeToken.
            JsonArray dataArray = gson.fromJson(result, JsonArray.class);
            List<BankCard> bankList = gson.fromJson(dataArray,
                new TypeToken<List<BankCard>>() {
                }.getType());
            // An empty list shows the bind button and no-card panel; otherwise only the first card
            // is displayed, even if several come back.
            if (bankList.size() <= 0) {
              bindCardBtn.setVisibility(View.VISIBLE);
              noCardRl.setVisibility(View.VISIBLE);
              cardInfoLl.setVisibility(View.GONE);
            } else {
              BankCard bankCard = bankList.get(0);
              KLog.json(bankCard.toString());
              bindCardBtn.setVisibility(View.GONE);
              noCardRl.setVisibility(View.GONE);
              cardInfoLl.setVisibility(View.VISIBLE);

              bankNameTv.setText(bankCard.getBankName());
              // Masked card number: first four and last three digits
              String cardNum =
                  bankCard.getCard().substring(0, 4) + " **** **** **** "
                      + bankCard.getCard().substring(
                      bankCard.getCard().length() - 3,
                      bankCard.getCard().length());
              // The masked text set on the next line replaces this formatted number, so the masked
              // form is what shows; for a card 6222021234567890123 it reads 6222 **** **** ****
              // 123. A card string shorter than four characters makes substring throw.
              bankNumTv.setText(StringTools.BankNumFormat(bankCard.getCard()));
              bankNumTv.setText(cardNum);
              // Both limits are parsed to long and converted by money2wan before being laid out on
              // one line.
              String limitTxt =
                  "单笔限额  " + StringTools.money2wan(Long.valueOf(bankCard.getSingleLimit()))
                      + "    单日限额 "
                      + StringTools.money2wan(Long.valueOf(bankCard.getDayLimit()));
              bankLimitTv.setText(limitTxt);
              // BankTools maps the card's bank code to a drawable used as the icon background.
              bankIconIv.setBackgroundResource(BankTools
                  .getBankIcon(bankCard.getBankCode()));
            }
          }
        });
  }

  @OnClick({R.id.back_rv, R.id.bind_card_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.back_rv:
        finish();
        break;
      // Opens the bind screen; this activity stays underneath, and its onResume reloads the cards
      // once the user comes back.
      case R.id.bind_card_btn:
        startActivity(new Intent(BankCardCenterActivity.this,
            BindCardActivity.class));
        break;
      default:
        break;
    }
  }
}
