/*
 * Checks where the launcher activity sends a user and how the login screen handles good, wrong and
 * empty credentials. It uses the AppTestBase helpers launchToLogin, loginToMain, idleFor,
 * waitUntil and next, and asserts on Hawk keys, toasts and views of the screen reached.
 */
package com.ralviria.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.orhanobut.hawk.Hawk;
import com.ralviria.code.mvp.activity.LoadingActivity;
import com.ralviria.code.mvp.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Launch routing and logging in, from the launcher activity.
 */
public class LaunchAndLoginTest extends AppTestBase {

    @Test
    public void launchOpensLoginWhenNotLoggedIn() {
        // Even a launch that ends on the login screen is expected to have written first_in to
        // Hawk.
        LoginActivity login = launchToLogin();
        assertTrue(Hawk.contains("first_in"));
        assertNotNull(login.findViewById(R.id.login_activitylogin));
    }

    @Test
    public void launchOpensMainWhenLoggedIn() {
        loginToMain("merchant");
        // Logging in first leaves islogin in Hawk, so a second launch of LoadingActivity should
        // skip login; idleFor(5000) lets the loading screen's pending work run before next reads
        // the started activity.
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(5000);
        next(loading, MainActivity.class);
    }

    @Test
    public void loginReachesMainWithTabs() {
        MainActivity main = loginToMain("merchant");
        assertEquals(true, Hawk.get("islogin"));
        assertNotNull(main.findViewById(R.id.rb_main_home));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndStays() {
        LoginActivity login = launchToLogin();
        typeAndLogin(login, "merchant", "wrong");
        // The wrong-password reply is not immediate, so the test waits for any toast; its text
        // only has to be non-empty because the server supplies it.
        waitUntil(() -> ShadowToast.getLatestToast() != null);
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertFalse(login.isFinishing());
        assertFalse(Hawk.contains("islogin"));
    }

    @Test
    public void emptyAccountShowsPrompt() {
        LoginActivity login = launchToLogin();
        typeAndLogin(login, "", "123456");
        // The empty-account check is read right after the tap with no wait, so the prompt toast is
        // raised before any request.
        assertEquals(login.getString(R.string.please_input_account), ShadowToast.getTextOfLatestToast());
    }
}
