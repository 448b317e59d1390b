package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.GlideReset;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.syroro.hxh.base.App;
import com.syroro.hxh.bean.User;
import com.syroro.hxh.home.LoadingActivity;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.tools.NetTools;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;
import java.util.concurrent.Callable;

import org.json.JSONArray;
import org.json.JSONObject;

import backend.Backend;

/**
 * Runs the app's screens under Robolectric against the backend stand-in, started once per test JVM. Each test
 * starts logged out: no App.user, no cookie, no saved SPUtils "user" (utilcode caches it across tests).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static Backend backend;

    @Before
    public void startBackend() throws Exception {
        if (backend == null) {
            backend = Backend.start();
        }
        forgetLogin();
        App.urlBean = null;
        SPUtils.getInstance("user").clear();
    }

    /** Logged out in memory: no App.user, no session cookie. */
    protected static void forgetLogin() {
        App.user = null;
        com.yanzhenjie.nohttp.CookieReset.clear();
    }

    @After
    public void resetGlide() throws Exception {
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife re-enables clicks through a posted runnable
        GlideReset.reset(RuntimeEnvironment.getApplication());
    }

    /** Idles the paused main looper until the condition holds, at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!Boolean.TRUE.equals(condition.call())) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the steps as on a slow network: the backend, which answers under this lock, answers after them. */
    protected static <T> T beforeReplies(Callable<T> steps) throws Exception {
        synchronized (backend) {
            return steps.call();
        }
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    protected static <T extends Activity> T open(Class<T> type, String key, String value) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
    }

    /** Waits for the next activity the given one starts and returns its intent. */
    protected static Intent nextStarted(Activity from) throws Exception {
        Intent[] next = new Intent[1];
        waitUntil(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Asserts that the next activity the given one starts is of this class and returns its intent. */
    protected static Intent assertStarts(Activity from, Class<?> type) throws Exception {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the activity that the given one started next. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        return start(type, assertStarts(from, type));
    }

    /** Posts through the app's NetTools and returns the 200 body (errors go to NetTools' dialogs). */
    protected static String post(Activity context, String path, JSONObject body) throws Exception {
        String[] reply = new String[1];
        NetTools.connect(path, context, body, result -> reply[0] = result);
        waitUntil(() -> reply[0] != null);
        return reply[0];
    }

    /**
     * A new account through the API, logged in with App.user set: phone, captcha and SMS codes, password
     * 123456; then as many of real name, bank card and pay password 123456 as steps asks for (0-3).
     */
    protected static String newUser(Activity context, int steps) throws Exception {
        String phone = freshPhone();
        String token = new JSONObject(post(context, "imagescode/gettokennum", new JSONObject())).getString("Token");
        String captcha = backend.captchaAnswer(token);
        post(context, "/imagescode/verifyimage", new JSONObject().put("Code", captcha).put("Token", token));
        post(context, "users/sendcode", new JSONObject().put("Mobile", phone).put("Token", token).put("Code", captcha));
        post(context, "users/registe", new JSONObject().put("Code", backend.lastSms(phone)).put("Inviter", "")
                .put("Mobile", phone).put("Pwd", "123456"));
        if (steps > 0) {
            post(context, "users/verify", new JSONObject().put("IdHolder", "张三").put("IdCard", "110101199003077777"));
        }
        if (steps > 1) {
            post(context, "users/preparebind", new JSONObject().put("AccNo", "6222020200112233445")
                    .put("Mobile", phone).put("PayCode", "ICBC"));
            post(context, "users/bindcard", new JSONObject().put("SmsCode", backend.lastSms(phone)));
        }
        if (steps > 2) {
            post(context, "users/setpaypwd", new JSONObject().put("Pwd", "123456"));
        }
        App.user = new Gson().fromJson(post(context, "users/getuserinfo", new JSONObject()), User.class);
        return phone;
    }

    protected static String freshPhone() {
        return "13" + (100000000 + new Random().nextInt(899999999));
    }

    /** MainActivity past its first-run guide. */
    protected static MainActivity startMain() {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.jmy.jmy", Context.MODE_PRIVATE)
                .edit().putBoolean("FIRST", false).commit();
        return start(MainActivity.class);
    }

    /** MainActivity on the Mine tab; drops the permission request it starts. */
    protected static MainActivity mineTab() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.mine_rl);
        waitUntil(() -> main.findViewById(R.id.set_ll) != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return main;
    }

    /** A new user with these steps (see newUser) on the Mine tab. */
    protected static MainActivity mine(int steps) throws Exception {
        newUser(Robolectric.setupActivity(Activity.class), steps);
        return mineTab();
    }

    protected static LoadingActivity splash() {
        LoadingActivity loading = start(LoadingActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return loading;
    }

    /** Recharges the logged-in user's card as the payment provider would: the order, then its notify URL. */
    protected static void credit(Activity context, long cents) throws Exception {
        String card = post(context, "users/getbankcard", new JSONObject());
        long cardId = new JSONArray(card).getJSONObject(0).getLong("Id");
        String url = new JSONObject(post(context, "transaction/getsdkpaydata",
                new JSONObject().put("BankcardId", cardId).put("Number", cents))).getString("BACKURL");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    protected static String toast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        View view = ShadowToast.getLatestToast().getView();
        return view == null ? ShadowToast.getTextOfLatestToast()
                : ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }

    /** Waits for a toast with this text. */
    protected static void waitToast(String text) throws Exception {
        waitUntil(() -> text.equals(toast()));
    }

    protected static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The last shown dialog of this type that is still showing, or null. */
    protected static Dialog shown(Class<? extends Dialog> type) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing())
                .reduce((a, b) -> b).orElse(null);
    }

    protected static String info(Class<? extends Dialog> type) {
        Dialog dialog = shown(type);
        return dialog == null ? null : text(dialog, R.id.info_tv);
    }

    protected static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    protected static String right(View superTextView) {
        return ((TextView) ((ViewGroup) superTextView).getChildAt(1)).getText().toString();
    }

    protected static RecyclerView list(Activity activity, int id) {
        return (RecyclerView) ((ViewGroup) activity.findViewById(id)).getChildAt(0);
    }

    /** The texts of each shown, non-empty row of an EasyRecyclerView, once its adapter is set and laid out. */
    protected static List<String> rows(Activity activity, int id) throws Exception {
        RecyclerView view = list(activity, id);
        waitUntil(() -> view.getAdapter() != null
                && (!view.isShown() || !view.isLayoutRequested() && !view.hasPendingAdapterUpdates()));
        List<String> rows = new ArrayList<>();
        for (int i = 0; view.isShown() && i < view.getChildCount(); i++) {
            String row = texts(view.getChildAt(i)).trim();
            if (!row.isEmpty()) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            s.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return s.toString();
    }

    /** The date (China time, as the server writes it) this many days from now. */
    protected static String day(int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        format.setTimeZone(TimeZone.getTimeZone("GMT+08:00"));
        return format.format(new Date(System.currentTimeMillis() + days * 86400000L));
    }
}
