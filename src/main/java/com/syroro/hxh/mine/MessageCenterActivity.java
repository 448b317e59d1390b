/*
 * Shows the user's messages in a vertical list. On creation it asks message/list for the first
 * page (offset 0, limit 30) and appends the parsed Message objects to list. It builds the adapter
 * on the first reply and refreshes it on later ones. Tapping a row opens WebViewActivity with head
 * 'message' and content built from that message's url, '?id=' and its id, and the back button
 * finishes the screen.
 */
package com.syroro.hxh.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syroro.hxh.R;
import com.syroro.hxh.adapter.MessageAdapter;
import com.syroro.hxh.base.BaseActivity;
import com.syroro.hxh.bean.Message;
import com.syroro.hxh.home.WebViewActivity;
import com.syroro.hxh.lib.SpaceItemDecoration;
import com.syroro.hxh.tools.NetTools;
import com.jude.easyrecyclerview.EasyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageCenterActivity extends BaseActivity {

    @OnClick(R.id.back_rv)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.back_rv)
    RelativeLayout backRv;
    @BindView(R.id.message_rv)
    EasyRecyclerView messageRv;
    private MessageAdapter messageAdapter;
    /**
     * Backing store handed to the adapter; replies are appended to this same instance, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<Message> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        getMessage();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageRv.setLayoutManager(linearLayoutManager);
        messageRv.addItemDecoration(new SpaceItemDecoration(10));
    }

    private void getMessage() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Offset", 0);
            jsonObject.put("Limit", 30);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        NetTools.connect("message/list", this, jsonObject, result -> {
            List<Message> messageList = new Gson().fromJson(result, new TypeToken<List<Message>>() {
            }.getType());
            list.addAll(messageList);
            // The adapter is created only once, around list; any later reply just refreshes it.
            if (messageAdapter == null) {
                messageAdapter = new MessageAdapter(this, list);
                messageRv.setAdapter(messageAdapter);
            } else {
                messageAdapter.notifyDataSetChanged();
            }
            messageAdapter.setOnItemClickListener(position -> {
                // For example, a message whose url is u and whose id is 7 opens content 'u?id=7'.
                startActivity(new Intent(MessageCenterActivity.this, WebViewActivity.class).putExtra("head", "message").putExtra("content", messageList.get(position).getUrl() + "?id=" + messageList.get(position).getId()));
            });
            messageAdapter.setMore(R.layout.list_footer, () -> {
            });
            if (list.size() <= 0) {
            }
        });

    }
}
