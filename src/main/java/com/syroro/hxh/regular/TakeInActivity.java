/*
 * Lets the user top up from their first bound bank card through the FyPay SDK. Each time the
 * screen resumes, it fetches the user's cards and initialises the SDK. With no card it opens
 * BindCardActivity and closes; otherwise it shows the first card's name, masked number and icon.
 * Tapping take_in_btn checks the amount, asks the server for signed payment data for that card,
 * and hands that data to FyPay.pay. The SDK's back message is unwrapped and parsed as XML, and its
 * first RESPONSECODE decides whether TakeResultActivity opens with "succ" or "error" before this
 * screen finishes.
 */
package com.syroro.hxh.regular;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.talvatia.pay.FyPay;
import com.talvatia.pay.FyPayCallBack;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.BankCard;
import com.syroro.hxh.bean.Fuyou;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.tools.BankTools;
import com.syroro.hxh.tools.NetTools;
import com.socks.library.KLog;

import java.io.ByteArrayInputStream;
import java.io.UnsupportedEncodingException;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.json.JSONException;
import org.json.JSONObject;
import org.xml.sax.SAXException;

public class TakeInActivity extends BaseActivity {

	@BindView(R.id.back_rv)
	RelativeLayout backRv;
	@BindView(R.id.bank_icon_iv)
	ImageView bankIconIv;
	@BindView(R.id.bank_num_tv)
	TextView bankNumTv;
	@BindView(R.id.bank_quota_tv)
	TextView bankQuotaTv;
	@BindView(R.id.take_in_et)
	EditText takeInEt;
	@BindView(R.id.take_in_btn)
	Button takeInBtn;
    @BindView(R.id.bank_name_tv)
    TextView bankNameTv;

	/**
	 * First card from the latest getBank response; it stays null until that response arrives,
	 * which takeIn checks before paying.
	 */
	BankCard myBank;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_take_in);

		// Only binds views; nothing is loaded here because onResume calls init, which also runs on
		// the first start.
		ButterKnife.bind(this);
	}

	private void init() {
		getBank();
		FyPay.init(this);
	}


	private void getBank() {
		JSONObject jsonObject = new JSONObject();
		// Sends an empty JSON body; the response must be a JSON array of BankCard objects.
		NetTools.connect("users/getbankcard", this, jsonObject, result -> {
			Gson gson = new Gson();
			JsonArray jsonArray = gson.fromJson(result, JsonArray.class);
			List<BankCard> bankList = gson.fromJson(jsonArray, new TypeToken<List<BankCard>>() {
			}.getType());
			if (bankList.size() <= 0) {
				startActivity(new Intent(this, BindCardActivity.class));
				finish();
			} else {
				// Only the first card is used, even when the server returns several.
				myBank = bankList.get(0);
                bankNameTv.setText(myBank.getBankName());
				// Masks the card to its first four and last three characters, e.g.
				// "6222021234567890123" shows as "6222 **** **** **** 123"; the substrings need a
				// card number of at least four characters.
				bankNumTv.setText(new SpanUtils()
						.append(myBank.getCard().substring(0, 4) + " **** **** **** " + myBank.getCard().substring(myBank.getCard().length() - 3, myBank.getCard().length()))
						.setFontSize(24, true)
						.setForegroundColor(getResources().getColor(R.color.white))
						.create());
				bankIconIv.setBackgroundResource(BankTools.getBankIcon(myBank.getBankCode()));
 			}
		});
	}

	private void takeIn() {
		// Checks run in order: empty input, then a value under 100, then a loaded card. The text
		// is parsed with Long.valueOf, so it must be a whole number.
		if (TextUtils.isEmpty(takeInEt.getText().toString())) {
			ToastUtils.showShort("充值金额不能为空");
		} else if (100 > Long.valueOf(takeInEt.getText().toString())) {
			ToastUtils.showShort("充值金额不得低于100元");
		} else if (myBank != null) { // nothing to pay from until the card has arrived
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("BankcardId", myBank.getId());
				// The entered amount is sent multiplied by 100, e.g. 150 becomes 15000.
				jsonObject.put("Number", Long.valueOf(takeInEt.getText().toString()) * 100);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			NetTools.connect("transaction/getsdkpaydata", this, jsonObject, result -> {
				Gson gson = new Gson();
				// The response is one JSON object whose fields are copied one by one into the
				// Bundle keys passed to FyPay.pay.
				Fuyou fuyou = gson.fromJson(result, Fuyou.class);
				Bundle bundle;
				bundle = new Bundle();
				bundle.putString("mchnt_cd", fuyou.getMCHNTCD());
				bundle.putString("mchnt_amt", fuyou.getAMT());
				bundle.putString("mchnt_url", fuyou.getBACKURL());
				bundle.putString("mchnt_bank_number", fuyou.getBANKCARD());
				bundle.putString("mchnt_order_id", fuyou.getMCHNTORDERID());
				bundle.putString("mchnt_user_idcard_type", fuyou.getIDTYPE());
				bundle.putString("mchnt_user_id", fuyou.getUSERID());
				bundle.putString("mchnt_user_idnu", fuyou.getIDNO());
				bundle.putString("mchnt_user_name", fuyou.getNAME());
				bundle.putString("mchnt_sing_key", fuyou.getSIGN());
				bundle.putString("mchnt_sdk_signtp", fuyou.getSIGNTP());
				bundle.putString("mchnt_sdk_type", fuyou.getTYPE());
				bundle.putString("mchnt_SDK_version", fuyou.getVERSION());
				// Navigation happens only in onPayBackMessage; onPayComplete just logs its three
				// values.
				FyPay.pay(this, bundle, new FyPayCallBack() {
					@Override
					public void onPayComplete(String resultCode, String resultMsg, Bundle resultBundle) {
						KLog.e(resultCode);
						KLog.e(resultMsg);
						KLog.e(resultBundle);
					}

					@Override
					public void onPayBackMessage(String message) {
						KLog.e(message);
						SAXReader reader = new SAXReader();
						// reject DOCTYPE declarations so no external entities are resolved
						try {
							reader.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
						} catch (SAXException e) {
							e.printStackTrace();
						}
						try {
							// Drops one character from each end and removes every backslash, so a
							// wrapped, escaped string like "<a x=\"1\"/>" becomes <a x="1"/>.
							message = message.substring(1, message.length() - 1);
							message = message.replaceAll("\\\\", "");
							KLog.e(message);

							// Parses the unwrapped message's UTF-8 bytes; input that is not
							// well-formed XML raises DocumentException and goes to the error
							// screen.
							Document doc = reader.read(new ByteArrayInputStream(message.getBytes("utf-8")));//Document代表整篇xml的document对象
							Element root = doc.getRootElement();//getRootElement获取根元素节点，并将其返回给root元素引用
							KLog.e("Root: " + root.getName());

							// Only the first RESPONSECODE child is read. A root without one, like a
							// message too short to unwrap, ends in the index catch below.
							List childList2 = root.elements("RESPONSECODE");
							KLog.e("hello child: " + ((Element) childList2.get(0)).getStringValue());

							// Only "0000" counts as success. Any other code, and any encoding,
							// parse or index failure, opens TakeResultActivity with "error".
							if (((Element) childList2.get(0)).getStringValue().equals("0000")) {
								startActivity(new Intent(TakeInActivity.this, TakeResultActivity.class).putExtra("state", "succ"));
								finish();
							} else {
								startActivity(new Intent(TakeInActivity.this, TakeResultActivity.class).putExtra("state", "error"));
								finish();
							}
						} catch (UnsupportedEncodingException e) {
							e.printStackTrace();
							startActivity(new Intent(TakeInActivity.this, TakeResultActivity.class).putExtra("state", "error"));
							finish();
						} catch (DocumentException | IndexOutOfBoundsException e) {
							e.printStackTrace();
							startActivity(new Intent(TakeInActivity.this, TakeResultActivity.class).putExtra("state", "error"));
							finish();
						}
					}
				});
			});


		}

	}

	@OnClick({R.id.back_rv, R.id.take_in_btn, R.id.record_tv})
	public void onViewClicked(View view) {
		// back_rv closes this screen, take_in_btn starts a top-up, and record_tv opens the record
		// screen while keeping this one open.
		switch (view.getId()) {
			case R.id.back_rv:
				finish();
				break;
			case R.id.take_in_btn:
				takeIn();
				break;
			case R.id.record_tv:
				startActivity(new Intent(this, TakeInRecordActivity.class));
				break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every resume sends a new card request and calls FyPay.init again.
		init();
	}
}
