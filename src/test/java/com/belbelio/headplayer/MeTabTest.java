/*
 * Tests HomePageActivity's tab switching and the me tab with the screens it opens. The stored
 * login state in SharedPreferencesUtil decides whether the account rows open LoginActivity or
 * their own screens. Exit logs out after a confirm dialog, feedback and report check their input
 * and finish after a delay, and the agreement, privacy and about rows open their pages. tab finds
 * a tab's fragment in the support fragment manager, and openRow taps a row of persion_recyview and
 * starts the screen it asked for. The tests rely on fixed row positions: 0 reservations, 1
 * feedback, 2 report, 3 agreement, 4 privacy, 5 about.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.belbelio.headplayer.ui.AboutActivity;
import com.belbelio.headplayer.ui.FeedbackActivity;
import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.LoginActivity;
import com.belbelio.headplayer.ui.ReportActivity;
import com.belbelio.headplayer.ui.ReservationListActivity;
import com.belbelio.headplayer.ui.UserAgreementActivity;
import com.belbelio.headplayer.ui.fragment.HomePageFragment;
import com.belbelio.headplayer.ui.fragment.IntroductionFragment;
import com.belbelio.headplayer.ui.fragment.PersonFragment;
import com.belbelio.headplayer.util.SharedPreferencesUtil;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The home tabs, the me tab and the screens it opens. */
public class MeTabTest extends AppTestBase {

    /**
     * Reads from an activity, so views anywhere in its window, including inside a visible
     * fragment, are found.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Returns the first attached fragment of that class, or null when none is attached, in which
     * case the caller's isVisible check throws NullPointerException.
     */
    private static Fragment tab(HomePageActivity home, Class<? extends Fragment> fragmentClass) {
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Opens the home screen and switches to the me tab, where every test below starts.
     */
    private HomePageActivity meTab() {
        HomePageActivity home = start(HomePageActivity.class);
        click(home, R.id.tv_person);
        return home;
    }

    /** Taps a row of the me tab and starts the screen it opens. */
    private <T extends Activity> T openRow(HomePageActivity home, int position, Class<T> screen) {
        click(row(home, R.id.persion_recyview, position));
        return follow(home, screen);
    }

    @Test
    public void tabsShowOneFragmentEachAndKeepThem() {
        HomePageActivity home = start(HomePageActivity.class);
        Fragment homeTab = tab(home, HomePageFragment.class);
        assertTrue(homeTab.isVisible());

        // Switching hides the previous tab instead of removing it, so the same HomePageFragment
        // object comes back on tv_home, as assertSame checks.
        click(home, R.id.tv_introduction);
        assertTrue(tab(home, IntroductionFragment.class).isVisible());
        assertTrue(homeTab.isHidden());
        click(home, R.id.tv_person);
        assertTrue(tab(home, PersonFragment.class).isVisible());
        assertTrue(tab(home, IntroductionFragment.class).isHidden());
        click(home, R.id.tv_home);

        assertSame(homeTab, tab(home, HomePageFragment.class));
        assertTrue(homeTab.isVisible());
        // The tab labels track the current tab through their selected state.
        assertTrue(home.findViewById(R.id.tv_home).isSelected());
        assertFalse(home.findViewById(R.id.tv_person).isSelected());

        // recreated on the me tab (rotation): the restored tabs are reused, the home tab shows
        click(home, R.id.tv_person);
        // recreate destroys and rebuilds the activity; the fragment manager restores the old
        // fragments, and the count proves the activity added no second HomePageFragment.
        home = controller(home).recreate().get();
        assertEquals(1, home.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof HomePageFragment).count());
        // After recreation the home tab shows, not the me tab that was open before.
        assertTrue(tab(home, HomePageFragment.class).isVisible());
        assertTrue(tab(home, PersonFragment.class).isHidden());
    }

    @Test
    public void loggedOutTheHeaderAndAccountRowsOpenLogin() {
        HomePageActivity home = meTab();
        // Logged out, the header shows the login prompt and the exit button is gone, not just
        // hidden.
        assertEquals("登录/注册", text(home, R.id.person_name));
        assertEquals(View.GONE, home.findViewById(R.id.exit_tv).getVisibility());

        click(home, R.id.person_name);
        next(home, LoginActivity.class);
        // Rows 0 to 2 are the account rows; each needs a login, so each tap starts LoginActivity.
        for (int position = 0; position < 3; position++) {
            click(row(home, R.id.persion_recyview, position));
            next(home, LoginActivity.class);
        }
    }

    @Test
    public void loggedInTheAccountRowsOpenTheirScreens() {
        logIn("kate");
        HomePageActivity home = meTab();
        // The header shows the name passed to logIn.
        assertEquals("kate", text(home, R.id.person_name));

        // openRow returns the started screen, identified here by its title.
        assertEquals("我的预约", text(openRow(home, 0, ReservationListActivity.class), R.id.tv_title));
        assertEquals("我要反馈", text(openRow(home, 1, FeedbackActivity.class), R.id.tv_title));
        assertEquals("我要举报", text(openRow(home, 2, ReportActivity.class), R.id.tv_title));
    }

    @Test
    public void exitAsksThenLogsOutAndGoesBackToTheHomeTab() {
        logIn("liam");
        HomePageActivity home = meTab();

        click(home, R.id.exit_tv);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // android.R.id.message is the AlertDialog's message view.
        assertEquals("是否退出登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        // Confirming clears the login flag and the stored user, resets the header, hides exit and
        // switches back to the home tab.
        assertFalse(SharedPreferencesUtil.getInstance().isLogin());
        assertNull(SharedPreferencesUtil.getUserInfo());
        assertEquals("请登录", text(home, R.id.person_name));
        assertEquals(View.GONE, home.findViewById(R.id.exit_tv).getVisibility());
        assertTrue(home.findViewById(R.id.tv_home).isSelected());
        assertTrue(tab(home, HomePageFragment.class).isVisible());
        assertTrue(tab(home, PersonFragment.class).isHidden());
    }

    @Test
    public void feedbackNeedsTextThenSubmitsAfterThreeSeconds() {
        logIn("mia");
        FeedbackActivity feedback = openRow(meTab(), 1, FeedbackActivity.class);

        click(feedback, R.id.login_btn);
        // Empty text gives a toast and no submit.
        assertEquals("输入内容不能为空！", toast());
        ((EditText) feedback.findViewById(R.id.edittv_id)).setText("座位很舒服");
        click(feedback, R.id.login_btn);
        // Submitting does not finish at once; the screen stays open until 3000 ms of looper time
        // have passed.
        assertFalse(feedback.isFinishing());
        idleFor(3000);

        assertEquals("提交成功", toast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void reportNeedsContentAndContactThenSubmitsAfterThreeSeconds() {
        logIn("noah");
        ReportActivity report = openRow(meTab(), 2, ReportActivity.class);

        click(report, R.id.login_btn);
        // The content is checked before the contact field, and each empty field gives its own
        // toast.
        assertEquals("输入的举报内容不能为空！", toast());
        ((EditText) report.findViewById(R.id.edittv_id)).setText("有人吸烟");
        click(report, R.id.login_btn);
        assertEquals("手机号/邮箱不能为空！", toast());
        ((EditText) report.findViewById(R.id.edittv_lxfs_id)).setText("noah@mail.example");
        click(report, R.id.login_btn);
        // Same delay as feedback: the success toast and finish come only after 3000 ms.
        idleFor(3000);

        assertEquals("提交成功", toast());
        assertTrue(report.isFinishing());
    }

    @Test
    public void agreementPrivacyAndAboutRowsOpenTheirPages() {
        HomePageActivity home = meTab();
        String[] titles = {"用户协议", "隐私政策"};
        for (int type = 0; type < 2; type++) {
            // Rows 3 and 4 start UserAgreementActivity with type 0 and 1; both load the same page
            // address and differ only in title.
            click(row(home, R.id.persion_recyview, 3 + type));
            Intent intent = next(home, UserAgreementActivity.class);
            assertEquals(type, intent.getIntExtra("type", -1));
            UserAgreementActivity page = start(UserAgreementActivity.class, intent);
            assertEquals(titles[type], text(page, R.id.tv_title));
            WebView web = page.findViewById(R.id.user_webview);
            assertEquals("http://site.example/privacy.html", shadowOf(web).getLastLoadedUrl());
        }

        // Row 5 opens the about screen without a login.
        AboutActivity about = openRow(home, 5, AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_title));
        controller(about).close();
        // After close the about screen must have left the default EventBus, which would otherwise
        // keep a reference to the destroyed activity.
        assertFalse(EventBus.getDefault().isRegistered(about));
    }
}
