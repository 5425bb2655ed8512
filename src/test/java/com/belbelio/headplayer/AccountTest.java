/*
 * Drives the login and register screens the way a user would. Each test types into fields, taps
 * buttons and idles the main looper past each screen's 3 s delay. It then checks the latest toast,
 * whether the screen is finishing and what SharedPreferencesUtil stored. Between them the tests
 * fix the order of validation messages, the refusal of a duplicate name, and the account that logs
 * in with no users registered. They also check that closing the login screen during its delay
 * stores no login.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.LoginActivity;
import com.belbelio.headplayer.ui.RegisterActivity;
import com.belbelio.headplayer.util.SharedPreferencesUtil;

import org.junit.Test;

/** Login and register, as the me tab opens them. */
public class AccountTest extends AppTestBase {

    /**
     * setText runs the field's text watchers as typing would, without moving focus.
     */
    private void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Fills the register form, taps 注册 and waits the 3 s. */
    private void register(RegisterActivity register, String username, String pwd) {
        type(register, R.id.register_user_name_et, username);
        type(register, R.id.register_pwd_et, pwd);
        click(register, R.id.register_btn);
        // Robolectric's looper runs on virtual time, so this returns at once after running every
        // task posted up to 3000 ms ahead.
        idleFor(3000);
    }

    private void register(String username, String pwd) {
        register(start(RegisterActivity.class), username, pwd);
    }

    /** Fills the login form with the agreement ticked, taps 登录 and waits the 3 s. */
    private LoginActivity logIn(LoginActivity login, String username, String pwd) {
        type(login, R.id.user_name_et, username);
        type(login, R.id.pwd_et, pwd);
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        click(login, R.id.login_btn);
        idleFor(3000);
        return login;
    }

    private LoginActivity logIn(String username, String pwd) {
        return logIn(start(LoginActivity.class), username, pwd);
    }

    @Test
    public void registerThenLoginShowsTheNameOnTheMeTab() {
        HomePageActivity home = start(HomePageActivity.class);
        // Opens the me tab and taps the name label, which with nobody logged in starts the login
        // screen. follow checks that the started intent names LoginActivity.
        click(home, R.id.tv_person);
        click(home, R.id.person_name);
        LoginActivity login = follow(home, LoginActivity.class);
        click(login, R.id.register_tv);
        RegisterActivity register = follow(login, RegisterActivity.class);
        register(register, "dora", "pw1");
        assertEquals("注册成功", toast());
        // Registration closes its own screen, which leaves the same LoginActivity instance to log
        // in with.
        assertTrue(register.isFinishing());

        // Logs in on the screen opened from the me tab, so the home activity underneath is still
        // the one checked below.
        logIn(login, "dora", "pw1");

        assertEquals("登录成功", toast());
        assertTrue(login.isFinishing());
        assertTrue(SharedPreferencesUtil.getInstance().isLogin());
        assertEquals("dora", SharedPreferencesUtil.getUserInfo().getUsername());
        // The home activity was never restarted, so the name and the visible exit button show that
        // the me tab updated itself after login.
        assertEquals("dora", ((TextView) home.findViewById(R.id.person_name)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.exit_tv).getVisibility());
    }

    @Test
    public void registerNeedsBothFieldsAndAFreeName() {
        RegisterActivity register = start(RegisterActivity.class);
        // Missing fields are reported one at a time: an empty form names the account first, and
        // with only a name typed, the password.
        click(register, R.id.register_btn);
        assertEquals("请输入账号", toast());
        type(register, R.id.register_user_name_et, "erin");
        click(register, R.id.register_btn);
        assertEquals("请输入密码", toast());

        register("erin", "pw1");
        register("finn", "pw2");
        // The third registration reuses erin's name with a different password.
        register("erin", "other");

        assertEquals("账号已注册", toast());
        // Only two accounts are stored and erin keeps pw1, so a duplicate name neither adds an
        // entry nor overwrites the first one.
        assertEquals(2, SharedPreferencesUtil.getUserList().size());
        assertEquals("pw1", SharedPreferencesUtil.getUserList().get(0).getPwd());
    }

    @Test
    public void loginChecksAccountPasswordAndAgreementInOrderAndStopsWhenLeft() {
        LoginActivity login = start(LoginActivity.class);
        // The checks run account, then password, then agreement, and each later message appears
        // only once the earlier field is filled.
        click(login, R.id.login_btn);
        assertEquals("请输入账号", toast());
        type(login, R.id.user_name_et, "13800000000");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", toast());
        type(login, R.id.pwd_et, "PASSWORD_PLACEHOLDER");
        click(login, R.id.login_btn);
        assertEquals("请阅读并勾选用户协议和隐私政策", toast());
        // Idling the full delay after the agreement refusal shows that nothing was scheduled that
        // logs in.
        idleFor(3000);
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());

        // the screen closes during the 3 s
        ((CheckBox) login.findViewById(R.id.login_check)).setChecked(true);
        click(login, R.id.login_btn);
        // The screen is destroyed before its 3000 ms have passed, and the idle and assert after
        // that show that a login started on a destroyed screen stores nothing.
        controller(login).close();
        idleFor(3000);
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
    }

    @Test
    public void loginWithoutAnyUserSaysNotRegisteredButTheBuiltInAccountWorks() {
        // With no user list stored at all, the screen says the account is not registered and stays
        // open.
        LoginActivity unknown = logIn("gina", "pw");
        assertEquals("账号未注册", toast());
        assertFalse(unknown.isFinishing());

        // This account logs in even though nothing was registered, so login does not need the
        // stored list for it.
        LoginActivity builtIn = logIn("13800000000", "PASSWORD_PLACEHOLDER");
        assertEquals("登录成功", toast());
        assertTrue(builtIn.isFinishing());
        assertEquals("13800000000", SharedPreferencesUtil.getUserInfo().getUsername());
    }

    @Test
    public void loginMatchesNameAndPasswordOfARegisteredUser() {
        register("hana", "pw1");
        register("ivan", "pw2");

        // A right name with the wrong password and an unknown name get the same message. This
        // differs from the not-registered message shown when no list exists.
        assertFalse(logIn("hana", "pw2").isFinishing());
        assertEquals("账号或密码输入错误", toast());
        assertFalse(logIn("jack", "pw1").isFinishing());
        assertEquals("账号或密码输入错误", toast());
        // Failed logins leave no logged-in user stored.
        assertNull(SharedPreferencesUtil.getUserInfo());

        assertTrue(logIn("ivan", "pw2").isFinishing());
        assertEquals("登录成功", toast());
        assertEquals("ivan", SharedPreferencesUtil.getUserInfo().getUsername());
    }
}
