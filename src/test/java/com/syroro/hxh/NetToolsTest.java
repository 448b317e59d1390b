/*
 * Checks how NetTools.connect and connectWithoutDialog react to refused requests. The cases are
 * login, real-name, card and pay-password prompts that open the matching screen, a server message
 * in a confirm dialog, a code answered with a toast, a session ended over another connection, a
 * splash screen that must not prompt, and a non-JSON 502 page that falls back to a toast. Every
 * success callback fails the test, so only the error path may run. refused() notes the newest
 * dialog before a call and waits for a different NormalDialog, which the prompt tests then
 * inspect.
 */
package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.blankj.utilcode.util.SPUtils;
import com.syroro.hxh.base.App;
import com.syroro.hxh.dialog.NormalDialog;
import com.syroro.hxh.home.LoadingActivity;
import com.syroro.hxh.mine.BindCardActivity;
import com.syroro.hxh.mine.PhoneActivity;
import com.syroro.hxh.mine.RealnameActivity;
import com.syroro.hxh.mine.SetPayPasswordActivity;
import com.syroro.hxh.tools.NetTools;
import com.yanzhenjie.nohttp.CookieReset;
import com.yanzhenjie.nohttp.rest.RequestQueue;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;

/** NetTools' handling of error answers: the four prompts, the message dialog, 120001, the toast, a non-JSON page. */
public class NetToolsTest extends AppTestCase {

    private static Dialog refused(Activity activity, String path, JSONObject body) throws Exception {
        // Comparing against the dialog shown before the call stops an earlier prompt from
        // satisfying the wait.
        Dialog before = dialog();
        NetTools.connect(path, activity, body, result -> fail(result));
        waitUntil(() -> dialog() != before && dialog() instanceof NormalDialog);
        assertTrue(dialog().isShowing());
        return dialog();
    }

    @Test
    public void loginPromptOpensPhoneEntryOrClosesTheScreen() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        for (int i = 0; i < 2; i++) { // two requests refused together: each prompt keeps its own buttons
            NetTools.connect("users/getuserinfo", activity, new JSONObject(), result -> fail(result));
        }
        // Both prompts must be showing before either one is touched.
        waitUntil(() -> prompts().size() == 2);
        Dialog prompt = prompts().get(0), other = prompts().get(1);
        assertEquals("您还没有登录,请登录", text(prompt, R.id.info_tv));
        assertEquals("去登录", text(prompt, R.id.sure_tv));
        // Confirming one prompt opens phone entry and closes only that prompt; cancelling the
        // other then finishes the activity.
        prompt.findViewById(R.id.sure_tv).performClick();
        assertStarts(activity, PhoneActivity.class);
        assertFalse(prompt.isShowing());
        assertTrue(other.isShowing());
        assertFalse(activity.isFinishing());
        other.findViewById(R.id.cancel_tv).performClick();
        assertFalse(other.isShowing());
        assertTrue(activity.isFinishing());
    }

    private static List<Dialog> prompts() {
        // Dismissed dialogs remain in the shadow list, so only NormalDialogs that are still
        // showing are counted.
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof NormalDialog && d.isShowing())
                .collect(Collectors.toList());
    }

    @Test
    public void anErrorPageThatIsNotTheErrorJsonIsToasted() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // Replacing App.queue routes the next request through the fake gateway, so its 502 HTML
        // body reaches the error handling of NetTools.
        App.queue = new RequestQueue(gateway("<html><body><h1>502 Bad Gateway</h1></body></html>"));
        NetTools.connect("users/getuserinfo", activity, new JSONObject(), result -> fail(result));
        waitToast("服务器繁忙,请稍候再试");
        // An empty body takes the same fallback, and connectWithoutDialog still toasts without
        // raising a NormalDialog.
        App.queue = new RequestQueue(gateway(""));
        NetTools.connectWithoutDialog("users/getuserinfo", activity, new JSONObject(), result -> fail(result));
        // A toast count of two shows that the second error produced its own toast.
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("服务器繁忙,请稍候再试", toast());
        assertFalse(dialog() instanceof NormalDialog);
    }

    /** A gateway in front of the backend that answers 502 with this body. */
    private static OkHttpClient gateway(String body) {
        // The interceptor answers every call itself without reaching a server; the request is
        // attached because OkHttp's Response.Builder needs one.
        return new OkHttpClient.Builder().addInterceptor(chain -> new okhttp3.Response.Builder().request(chain.request())
                .protocol(Protocol.HTTP_1_1).code(502).message("Bad Gateway")
                .body(ResponseBody.create(MediaType.get("text/html"), body)).build()).build();
    }

    @Test
    public void sessionEndedElsewhereLogsOutLocally() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        newUser(activity, 0);
        // A guest value is stored so the test can see it wiped by the local logout.
        SPUtils.getInstance("user").put("guest", "12369");
        // A separate connection sends the cookie header that CookieReset gives for the base URL
        // and logs out on the server, ending the session the app still holds.
        HttpURLConnection other = (HttpURLConnection) new URL(NetTools.BASE_URL + "users/logout").openConnection();
        other.setRequestProperty("Cookie", CookieReset.header(NetTools.BASE_URL));
        other.setDoOutput(true);
        other.getOutputStream().write("{}".getBytes());
        assertEquals(200, other.getResponseCode());
        NetTools.connect("users/getuserinfo", activity, new JSONObject(), result -> fail(result));
        waitToast("登录已失效,请重新登录");
        // After the next refused request, App.user is cleared and the guest value emptied, with a
        // toast instead of a prompt.
        assertNull(App.user);
        assertEquals("", SPUtils.getInstance("user").getString("guest"));
        assertFalse(dialog() instanceof NormalDialog);
    }

    @Test
    public void splashShowsNoLoginPrompt() throws Exception {
        start(LoadingActivity.class);
        // The wait ends once a NormalDialog appears or the latest dialog has closed, so the check
        // below is not made while the splash request is pending.
        waitUntil(() -> dialog() != null && (dialog() instanceof NormalDialog || !dialog().isShowing()));
        assertFalse(dialog() instanceof NormalDialog);
        assertNull(App.user);
    }

    @Test
    public void missingStepsPromptForRealNameCardAndPayPassword() throws Exception {
        // Each row pairs a prompt's message and button text with the screen at the same index in
        // next, and the user for each round is created with that index.
        String[][] prompts = {{"您还未实名认证,请先实名认证", "去认证"}, {"您还未绑定银行卡,请先绑定银行卡", "去绑卡"},
                {"您还位设置支付密码,请先设置交易密码", "去设置"}};
        Class<?>[] next = {RealnameActivity.class, BindCardActivity.class, SetPayPasswordActivity.class};
        for (int steps = 0; steps < 3; steps++) {
            Activity activity = Robolectric.setupActivity(Activity.class);
            newUser(activity, steps);
            Dialog prompt = refused(activity, "transaction/buybidnormal2", new JSONObject()
                    .put("BidId", 1).put("Number", 10000).put("PayPwd", "123456"));
            assertEquals(prompts[steps][0], text(prompt, R.id.info_tv));
            assertEquals(prompts[steps][1], text(prompt, R.id.sure_tv));
            prompt.findViewById(R.id.sure_tv).performClick();
            assertStarts(activity, next[steps]);
            assertFalse(prompt.isShowing());
        }
    }

    @Test
    public void refusalShowsTheServerMessageAndOtherCodesToastIt() throws Exception {
        Activity activity = Robolectric.setupActivity(Activity.class);
        newUser(activity, 3);
        // A user created with 3 gets the server's message in a confirm dialog, which closes
        // without finishing or starting any screen.
        Dialog refusal = refused(activity, "transaction/buybidnormal2", new JSONObject().put("BidId", 1)
                .put("Number", 10000).put("PayPwd", "123456").put("UserCouponId", 0));
        assertEquals("余额不足,请先充值", text(refusal, R.id.info_tv));
        assertEquals("确认", text(refusal, R.id.sure_tv));
        refusal.findViewById(R.id.sure_tv).performClick();
        assertFalse(refusal.isShowing());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // withdraw/submit with card id 0 is answered with a toast instead of a dialog.
        NetTools.connect("withdraw/submit", activity, new JSONObject().put("BankcardId", 0).put("Number", 100),
                result -> fail(result));
        waitToast("银行卡不存在");
        assertFalse(dialog() instanceof NormalDialog);
    }
}
