/*
 * Drives the guides tab of the home screen under Robolectric: each test starts HomePageActivity,
 * switches to the guides tab, then checks the hot-game list, the selected-guide list, a game's own
 * guide list and the guide web page. The three arrays are parallel and indexed by a game's row in
 * the hot list, which is also the int extra "type" handed to IntroductionListActivity, so their
 * order must follow that list. openGuide is the step shared by all three tests: it checks a row's
 * title, taps the row and returns the recorded intent for WebActivity, so a test can start that
 * page itself.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.IntroductionListActivity;
import com.belbelio.headplayer.ui.WebActivity;

import org.junit.Test;

/** The game guides tab, a game's guide list, a guide page. */
public class GuidesTest extends AppTestBase {
    /**
     * Entry i here, in FIRST_GUIDE and in GAME_PATH belongs to the same game, and i must equal
     * that game's row in hot_recyclerview.
     */
    private static final String[] GAMES = {"王者荣耀", "云顶之弈", "新仙剑奇侠传", "崩坏星穹铁道"};
    private static final String[] FIRST_GUIDE = {"王者荣耀新手必看：五个位置怎么选", "云顶之弈新手入门：经济运营与升级节奏",
            "新仙剑奇侠传新手开荒：前期角色培养建议", "崩坏星穹铁道开拓等级快速提升攻略"};
    /**
     * Path segment of each game's guide addresses; the expected first guide of game i is built
     * from it, e.g. type 0 gives the address ending in /guide/wzry/1.html.
     */
    private static final String[] GAME_PATH = {"wzry", "ydzy", "xianjian", "benhuai"};

    /**
     * Takes any View, so the same helper reads a row's text and, via the decor view, an activity's
     * title.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Every test begins here, so all lists are read from the home screen after the switch to the
     * guides tab.
     */
    private HomePageActivity guidesTab() {
        HomePageActivity home = start(HomePageActivity.class);
        click(home, R.id.tv_introduction);
        return home;
    }

    /** Taps a guide row and checks the page WebActivity is started for. */
    private Intent openGuide(Activity list, int listId, int position, String title, String address) {
        View row = row(list, listId, position);
        assertEquals(title, text(row, R.id.game_tv2));
        click(row);
        // The tap only records the start; next is expected to hand back the intent aimed at
        // WebActivity, whose extras are checked below.
        Intent intent = next(list, WebActivity.class);
        assertEquals(address, intent.getStringExtra("url"));
        // The extra key tittleName must match the app's key letter for letter, or the title check
        // fails.
        assertEquals(title, intent.getStringExtra("tittleName"));
        return intent;
    }

    @Test
    public void guidesTabShowsHotGamesAndSelectedGuides() {
        HomePageActivity home = guidesTab();

        // One hot row per entry of GAMES, in the same order, which the loop below checks by each
        // row's men_tv1 text.
        assertEquals(GAMES.length, ((RecyclerView) home.findViewById(R.id.hot_recyclerview)).getAdapter().getItemCount());
        for (int i = 0; i < GAMES.length; i++) {
            assertEquals(GAMES[i], text(row(home, R.id.hot_recyclerview, i), R.id.men_tv1));
        }
        // Four selected guides; rows 0 and 1 are opened here and row 2 in
        // guidePageLoadsTheGuideAndKeepsLinksInTheView.
        assertEquals(4, ((RecyclerView) home.findViewById(R.id.selected_recyclerview)).getAdapter().getItemCount());
        openGuide(home, R.id.selected_recyclerview, 0, "王者荣耀S32赛季打野上分思路全解析", "http://site.example/guide/wzry/101.html");
        openGuide(home, R.id.selected_recyclerview, 1, "云顶之弈S9新版本强势阵容推荐", "http://site.example/guide/ydzy/101.html");
    }

    @Test
    public void eachHotGameListsItsOwnGuides() {
        HomePageActivity home = guidesTab();

        for (int type = 0; type < GAMES.length; type++) {
            click(row(home, R.id.hot_recyclerview, type));
            Intent intent = next(home, IntroductionListActivity.class);
            // The default -1 makes a missing extra fail instead of passing for type 0.
            assertEquals(type, intent.getIntExtra("type", -1));
            // Robolectric does not launch a started activity on its own, so the list screen is
            // started from the recorded intent.
            IntroductionListActivity guides = start(IntroductionListActivity.class, intent);

            assertEquals(GAMES[type] + "-攻略心得", text(guides.getWindow().getDecorView(), R.id.tv_title));
            // Every game lists exactly three guides.
            assertEquals(3, ((RecyclerView) guides.findViewById(R.id.list_recyview)).getAdapter().getItemCount());
            // Only row 0 is opened; its address is built from GAME_PATH, so a reordered array
            // breaks this check.
            openGuide(guides, R.id.list_recyview, 0, FIRST_GUIDE[type], "http://site.example/guide/" + GAME_PATH[type] + "/1.html");
        }
    }

    @Test
    public void guidePageLoadsTheGuideAndKeepsLinksInTheView() {
        HomePageActivity home = guidesTab();
        Intent intent = openGuide(home, R.id.selected_recyclerview, 2, "崩坏星穹铁道新手开局抽卡与养成指南",
                "http://site.example/guide/benhuai/101.html");
        // Started with the very intent the tap produced, so the page sees the same url and title
        // extras.
        WebActivity page = start(WebActivity.class, intent);

        assertEquals("攻略详情", text(page.getWindow().getDecorView(), R.id.tv_title));
        WebView web = page.findViewById(R.id.user_webview);
        assertEquals("http://site.example/guide/benhuai/101.html", shadowOf(web).getLastLoadedUrl());
        // Mixed content is refused: a page loaded over https may not pull in http resources.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        // True means the client handled the link itself; the next check shows it did so by loading
        // it in the same WebView instead of handing it to another app.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://site.example/guide/benhuai/102.html"));
        assertEquals("http://site.example/guide/benhuai/102.html", shadowOf(web).getLastLoadedUrl());
    }
}
