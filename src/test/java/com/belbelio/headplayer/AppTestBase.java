/*
 * start builds each screen through its full lifecycle setup and records its controller. next and
 * follow chain screens by taking the intent the previous screen started. idle, idleFor and click
 * advance the paused main looper, so posted work and delays run synchronously within the test. The
 * @After method closes every recorded controller, so screens from one test do not stay alive into
 * the next.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.headplayer.bean.UserBean;
import com.belbelio.headplayer.ui.SplashActivity;
import com.belbelio.headplayer.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's screens as the app itself does (an activity from the intent that another one
 * started), idles the main looper past the code's own delays, and closes every screen after a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Every screen this test started, in start order; controller searches this list and
     * closeScreens closes each entry.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        // setup runs create, start, postCreate, resume and visible, so the activity is on screen
        // as it would be after a system launch.
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        controllers.add(controller);
        // Runs whatever the activity posted to the main looper during setup before the caller
        // looks at it.
        idle();
        return controller.get();
    }

    /** The controller of a screen that start opened, to take it through its lifecycle as Android does. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> ActivityController<T> controller(T activity) {
        for (ActivityController<?> controller : controllers) {
            // Matched by identity, since two screens of the same class can be open at once.
            if (controller.get() == activity) {
                return (ActivityController<T>) controller;
            }
        }
        throw new AssertionError(activity + " was not started");
    }

    protected <T extends Activity> T start(Class<T> activityClass) {
        // An explicit intent with no extras; screens that need extras must be started through the
        // two-argument start.
        return start(activityClass, new Intent(RuntimeEnvironment.getApplication(), activityClass));
    }

    /** Starts the launcher activity and waits for its server answer and the 1 s delay after it. */
    protected SplashActivity launch() throws InterruptedException {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = start(SplashActivity.class, launcher);
        // Polls at most 200 times. Each pass sleeps 25 ms of real time so the background reply can
        // arrive, then idles 1100 ms of looper time to cover the 1 s delay. It stops once a dialog
        // or a started activity appears, and otherwise gives up after about 5 s of real time,
        // returning the splash either way.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog() == null
                && shadowOf(splash).peekNextStartedActivity() == null; i++) {
            Thread.sleep(25);
            idleFor(1100);
        }
        return splash;
    }

    /** The intent that {@code from} started last, checked to open {@code activityClass}. */
    protected Intent next(Activity from, Class<? extends Activity> activityClass) {
        // getNextStartedActivity removes the intent it returns, so two calls read two different
        // starts. When nothing was started it returns null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(activityClass.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Starts the screen that {@code from} opened last, as the app opens it. */
    protected <T extends Activity> T follow(Activity from, Class<T> activityClass) {
        return start(activityClass, next(from, activityClass));
    }

    protected void idle() {
        // Runs every task due now on the paused main looper without advancing its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void idleFor(long millis) {
        // Advances the looper clock by millis and runs every task scheduled up to then, so
        // postDelayed work fires without any real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected void click(View view) {
        view.performClick();
        // Idles after the click so tasks posted by the click handler have run before the test
        // asserts.
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected View row(Activity activity, int listId, int position) {
        return row((RecyclerView) activity.findViewById(listId), position);
    }

    /** The row at {@code position}, scrolled into view first. */
    protected View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        // findViewHolderForAdapterPosition returns null for rows not laid out, hence the scroll
        // and idle first. A position beyond the adapter still yields null, and the access fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected String toast() {
        // Reads only the latest toast, so a check made after two toasts sees the second.
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fakes a logged-in session by writing the user and the login flag directly, without the login
     * screen; the user is not added to the registered list.
     */
    protected void logIn(String username) {
        UserBean user = new UserBean();
        user.setUsername(username);
        user.setPwd("secret");
        SharedPreferencesUtil.putUserInfo(user);
        SharedPreferencesUtil.getInstance().setLogin(true);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> controller : controllers) {
            // close takes each screen through pause, stop and destroy, in the order the screens
            // were started.
            controller.close();
        }
    }
}
