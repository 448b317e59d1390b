package com.syroro.hxh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.syroro.hxh.base.App;
import com.syroro.hxh.home.MainActivity;
import com.syroro.hxh.mine.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 7: log in with phone and password. */
public class LoginTest extends AppTestCase {

    @Test
    public void loginOpensMainWithTheUser() throws Exception {
        String phone = newUser(Robolectric.setupActivity(Activity.class), 0);
        App.user = null;
        com.yanzhenjie.nohttp.CookieReset.clear();
        LoginActivity login = start(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("phone", phone));
        assertEquals(phone, text(login, R.id.phone_tv));
        type(login, R.id.password_et, "wrong1");
        click(login, R.id.login_btn);
        waitUntil(() -> toast() != null);
        assertNull(App.user);
        type(login, R.id.password_et, "123456");
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("", App.user.getUserName());
    }
}
