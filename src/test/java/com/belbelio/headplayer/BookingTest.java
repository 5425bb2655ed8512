/*
 * Exercises booking end to end across the home screen's recommended list, the per-city store
 * lists, the details screen and the my-bookings list. Lists are checked by row count and by the
 * title in each row's men_tv1. Details are checked by their labels, and a booking by the list
 * SharedPreferencesUtil holds after the 3 s loading dialog. Tests that save a booking first write
 * a logged-in user with logIn, since a logged-out booking opens the login screen instead. The
 * titles are pinned to the bundled cafe data, so changing that data means changing the two arrays
 * here.
 */
package com.belbelio.headplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.headplayer.bean.InternetCafeBeam;
import com.belbelio.headplayer.ui.CityStoreListActivity;
import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.LoginActivity;
import com.belbelio.headplayer.ui.ReservationDetailsActivity;
import com.belbelio.headplayer.ui.ReservationListActivity;
import com.belbelio.headplayer.util.SharedPreferencesUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Recommended cafes, stores by city, booking a seat, my bookings. */
public class BookingTest extends AppTestBase {
    /**
     * Titles of the home list's rows in order; the array length also fixes the expected adapter
     * size.
     */
    private static final String[] RECOMMENDED = {"极光电竞馆（春熙路店）", "星际网咖（西湖文化广场店）",
            "火狐电竞（天河体育中心店）", "零度网咖（光谷步行街店）"};
    /**
     * First row title for each city in the dialog's order; dialog position i opens the list whose
     * intent carries type i + 1.
     */
    private static final String[] FIRST_STORE_BY_CITY = {"蜀玩电竞（建设路店）", "西子电竞（武林广场店）",
            "羊城电竞（北京路店）", "江城电竞（江汉路店）"};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps 预约 on a row of a cafe list and opens the details screen it starts. */
    private ReservationDetailsActivity book(Activity list, int listId, int position) {
        // The 预约 button inside the row starts the details screen, not a tap on the row itself.
        click(row(list, listId, position).findViewById(R.id.yuyue_btn));
        return follow(list, ReservationDetailsActivity.class);
    }

    /** Opens the city dialog of the home tab and taps the city at {@code position}. */
    private CityStoreListActivity city(HomePageActivity home, int position) {
        click(home, R.id.quray_yuy_id);
        // Taken as the latest dialog, so nothing else may open a dialog between the tap and this
        // line.
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cities = dialog.findViewById(R.id.dialog_recy_view);
        // The dialog lists exactly four cities, one for each FIRST_STORE_BY_CITY entry.
        assertEquals(4, cities.getAdapter().getItemCount());
        click(row(cities, position));
        // Choosing a city dismisses the dialog before the list screen opens.
        assertFalse(dialog.isShowing());
        Intent intent = next(home, CityStoreListActivity.class);
        // Cities are numbered from 1 in the intent: position 0 sends type 1, while a missing extra
        // would read as 0 and fail here.
        assertEquals(position + 1, intent.getIntExtra("type", 0));
        // Started from the app's own intent, so the list screen reads the same type extra the home
        // screen sent.
        return start(CityStoreListActivity.class, intent);
    }

    /** Taps the booking button, waits the 3 s of the loading dialog, returns the saved bookings. */
    private List<InternetCafeBeam.InternetCafeDataBean> confirm(ReservationDetailsActivity details) {
        click(details, R.id.yuyue_btn);
        // The loading dialog shows at once; the save, the toast and the finish come only after
        // 3000 ms of idling.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        idleFor(3000);
        assertEquals("预约成功", toast());
        assertTrue(details.isFinishing());
        // Returns the whole saved list, not just the new entry, so callers also see bookings from
        // earlier confirms.
        return SharedPreferencesUtil.getYYUserList();
    }

    @Test
    public void homeTabListsRecommendedCafesAndBookOpensTheirDetails() {
        HomePageActivity home = start(HomePageActivity.class);

        RecyclerView cafes = home.findViewById(R.id.men_recyclerview);
        assertEquals(RECOMMENDED.length, cafes.getAdapter().getItemCount());
        for (int i = 0; i < RECOMMENDED.length; i++) {
            assertEquals(RECOMMENDED[i], rowText(row(home, R.id.men_recyclerview, i), R.id.men_tv1));
        }
        // Books rows 1 and 3 only, each opening its own details screen, which must show the tapped
        // cafe's title in men_tv1.
        for (int i : new int[]{1, 3}) {
            assertEquals(RECOMMENDED[i], text(book(home, R.id.men_recyclerview, i), R.id.men_tv1));
        }
    }

    @Test
    public void eachCityListsItsOwnStores() {
        HomePageActivity home = start(HomePageActivity.class);

        for (int i = 0; i < FIRST_STORE_BY_CITY.length; i++) {
            // Each pass reopens the dialog on the same home screen and starts another list on top
            // of it; all of them are closed after the test.
            CityStoreListActivity stores = city(home, i);
            assertEquals("门店选择", text(stores, R.id.tv_title));
            // Every city lists three stores.
            assertEquals(3, ((RecyclerView) stores.findViewById(R.id.citystore_recyview_id)).getAdapter().getItemCount());
            assertEquals(FIRST_STORE_BY_CITY[i], rowText(row(stores, R.id.citystore_recyview_id, 0), R.id.men_tv1));
        }
        CityStoreListActivity wuhan = city(home, 3);
        String second = rowText(row(wuhan, R.id.citystore_recyview_id, 1), R.id.men_tv1);
        // Row 1 checks that the list passes the tapped row to the details screen, and not its
        // first row.
        assertEquals(second, text(book(wuhan, R.id.citystore_recyview_id, 1), R.id.men_tv1));
    }

    @Test
    public void detailsShowTheCafeAndItsPhoneIsDialled() {
        HomePageActivity home = start(HomePageActivity.class);
        ReservationDetailsActivity details = book(home, R.id.men_recyclerview, 0);

        // The title bar carries the cafe title, while the other lines carry their labels as
        // prefixes.
        assertEquals(RECOMMENDED[0], text(details, R.id.tv_title));
        assertTrue(text(details, R.id.men_tv4).startsWith("营业时间："));
        assertTrue(text(details, R.id.men_tv2).startsWith("地址：成都"));
        assertTrue(text(details, R.id.men_tv5).length() > 0);
        // A RatingBar starts at zero, so a positive value shows the cafe's rating was applied.
        assertTrue(((RatingBar) details.findViewById(R.id.ratingBar_id)).getRating() > 0);
        assertEquals(2, ((RecyclerView) details.findViewById(R.id.detail_recyview_id)).getAdapter().getItemCount());

        click(details, R.id.men_img_tv3);
        // The phone icon starts ACTION_DIAL, which opens the dialer with the number filled in. The
        // pattern wants tel: followed by at least 8 digits or dashes.
        Intent dial = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertTrue(dial.getDataString().matches("tel:[0-9-]{8,}"));
    }

    @Test
    public void bookingSavesTheChosenDurationAfterThreeSeconds() {
        logIn("alice");
        HomePageActivity home = start(HomePageActivity.class);
        ReservationDetailsActivity details = book(home, R.id.men_recyclerview, 2);

        click(details, R.id.time_layout_id);
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker wheel = findWheel(picker);
        // The picker offers five choices, and setValue(3) selects the one shown as 2小时30分钟 per the
        // assertion below.
        assertEquals(5, wheel.getDisplayedValues().length);
        wheel.setValue(3);
        // The choice is applied only when the positive button is pressed.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("2小时30分钟", text(details, R.id.men_time_tv4));

        List<InternetCafeBeam.InternetCafeDataBean> saved = confirm(details);
        // Exactly one booking is saved. It has the tapped cafe's title, a machine number from 1 to
        // 100, and a startTime of two lines: the reserved start as yyyy-MM-dd HH:mm, then the
        // picked duration.
        assertEquals(1, saved.size());
        assertEquals(RECOMMENDED[2], saved.get(0).getTitle());
        assertTrue(saved.get(0).getComNum() >= 1 && saved.get(0).getComNum() <= 100);
        assertTrue(saved.get(0).getStartTime().matches("(?s)预留开始时间:\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d\n预留时间：2小时30分钟"));
    }

    private static NumberPicker findWheel(Dialog dialog) {
        ViewGroup custom = dialog.findViewById(androidx.appcompat.R.id.custom);
        // Reaches the wheel as the first child of the first child of the dialog's custom frame, so
        // it depends on the picker coming first in that layout.
        return (NumberPicker) ((ViewGroup) custom.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void withoutAPickTheShownDurationIsBooked() {
        logIn("alice");
        CityStoreListActivity hangzhou = city(start(HomePageActivity.class), 1);
        // Books the first store of city position 1 from a city list instead of the home list.
        ReservationDetailsActivity details = book(hangzhou, R.id.citystore_recyview_id, 0);

        // Without opening the picker, the shown 1小时 is what ends up at the end of the saved
        // startTime.
        assertEquals("1小时", text(details, R.id.men_time_tv4));
        assertTrue(confirm(details).get(0).getStartTime().endsWith("预留时间：1小时"));
    }

    @Test
    public void bookingWhenLoggedOutOpensLoginAndSavesNothing() {
        ReservationDetailsActivity details = book(start(HomePageActivity.class), R.id.men_recyclerview, 0);

        // No logIn in this test, so the booking tap starts LoginActivity.
        click(details, R.id.yuyue_btn);
        idleFor(3000);

        next(details, LoginActivity.class);
        // Null rather than empty, because nothing was ever stored under the bookings key; the
        // details screen also stays open.
        assertNull(SharedPreferencesUtil.getYYUserList());
        assertFalse(details.isFinishing());
    }

    @Test
    public void myBookingsListsEverySavedBooking() {
        logIn("bob");
        HomePageActivity home = start(HomePageActivity.class);
        confirm(book(home, R.id.men_recyclerview, 0));
        CityStoreListActivity guangzhou = city(home, 2);
        // Two bookings by the same user from different lists; the home screen stays underneath for
        // the me tab.
        confirm(book(guangzhou, R.id.citystore_recyview_id, 1));

        click(home, R.id.tv_person);
        // Row 0 of the me tab's list opens my bookings.
        click(row(home, R.id.persion_recyview, 0));
        ReservationListActivity bookings = follow(home, ReservationListActivity.class);

        assertEquals("我的预约", text(bookings, R.id.tv_title));
        // Both bookings appear in save order, so row 1 is the second booking.
        assertEquals(2, ((RecyclerView) bookings.findViewById(R.id.list_recyview)).getAdapter().getItemCount());
        View second = row(bookings, R.id.list_recyview, 1);
        // The expected title is read from the city list that is still open, so the test does not
        // depend on that store's name.
        assertEquals(rowText(row(guangzhou, R.id.citystore_recyview_id, 1), R.id.men_tv1), rowText(second, R.id.men_tv1));
        assertTrue(rowText(second, R.id.men_tv4).contains("预留时间："));
        // The machine number shows as 机器编号：N号 with one to three digits, matching the 1 to 100
        // range saved.
        assertTrue(rowText(second, R.id.men_tv5).matches("机器编号：\\d{1,3}号"));
    }
}
