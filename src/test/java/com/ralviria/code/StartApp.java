/*
 * Runs the app end to end from LoadingActivity and prints the class name and visible texts of each
 * screen it reaches, so it works as a command rather than a set of checks. After the launch
 * settles it follows at most one started activity. When the account system property is set and
 * that screen has a login button, it fills in the account and the password (empty if unset) and
 * taps login. It then prints the toast, or follows and prints the next screen.
 */
package com.ralviria.code;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ralviria.code.mvp.activity.LoadingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: launches the app from its launcher activity with the stand-in backend up and
 * prints the screen it reaches. With -Daccount and -Dpassword it also logs in.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        idleFor(5000);
        screen = follow(screen);
        print(screen);
        String account = System.getProperty("account");
        if (account != null && screen.findViewById(R.id.login_activitylogin) != null) {
            ((EditText) screen.findViewById(R.id.et_input_account)).setText(account);
            ((EditText) screen.findViewById(R.id.et_input_password)).setText(System.getProperty("password", ""));
            // Clearing toasts first means a toast seen after the tap comes from this login attempt
            // and not from an earlier screen.
            ShadowToast.reset();
            screen.findViewById(R.id.login_activitylogin).performClick();
            Activity login = screen;
            // Login ends in either a started activity or a toast, so waiting on both stops the
            // wait whichever way the server answers.
            waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null || ShadowToast.getLatestToast() != null);
            if (shadowOf(login).peekNextStartedActivity() == null) {
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                return;
            }
            screen = follow(screen);
            idleFor(1000);
            print(screen);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity follow(Activity from) throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each call follows one step; with nothing
        // started, the current screen is returned unchanged.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            return from;
        }
        // The target class is loaded by name from the intent's component and built with that same
        // intent, so its extras reach the new screen.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
