/*
 * Sends the user's feedback text to feedback/submit and closes the screen once the request
 * succeeds. If the text is empty, a toast is shown and no request is made.
 */
package com.syroro.hxh.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.syroro.hxh.R;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.tools.NetTools;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.back_rv, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rv:
                finish();
                break;
            case R.id.submit_btn:
                feedback();
                break;
            default:
                break;
        }
    }

    private void feedback() {
        if (TextUtils.isEmpty(feedbackEt.getText().toString())) {
            ToastUtils.showShort("意见反馈不能为空");
        } else {
            JSONObject params = new JSONObject();
            try {
                params.put("Content", feedbackEt.getText().toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Only a success callback is supplied. It shows a confirmation toast and finishes the
            // activity, which returns to the previous screen.
            NetTools.connect("feedback/submit", FeedbackActivity.this, params, new NetTools.JudgeCode() {
                @Override
                public void succ(String result) {
                    ToastUtils.showShort("意见反馈成功");
                    FeedbackActivity.this.finish();
                }
            });
        }
    }
}
