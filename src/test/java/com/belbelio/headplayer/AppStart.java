/*
 * Reports which of two paths the launch takes. Either the splash opens a page with ACTION_VIEW and
 * the run stops there, or a dialog may be tapped through and the home screen opens. On the home
 * path it prints the home title and then the title of every recommended cafe row.
 */
package com.belbelio.headplayer;

import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belbelio.headplayer.ui.HomePageActivity;
import com.belbelio.headplayer.ui.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * The README's start command, not part of the test run: starts the app in Robolectric from its
 * manifest's launcher activity and prints what it shows. Run it with
 * mvn -q test -Dtest=AppStart (add -Dhttp.proxyHost=localhost -Dhttp.proxyPort=PORT to ask the
 * activity server stand-in).
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        SplashActivity splash = launch();
        System.out.println("started " + splash.getComponentName().getClassName());
        // peek leaves the intent queued, so follow below can still take it as the HomePageActivity
        // start.
        Intent opened = shadowOf(splash).peekNextStartedActivity();
        if (opened != null && Intent.ACTION_VIEW.equals(opened.getAction())) {
            System.out.println("the activity server has an open activity: opens " + opened.getDataString());
            return;
        }
        // With no dialog shown, the code goes straight on to the splash's next intent.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println("shows the dialog "
                    + ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText() + "; taps 同意");
            // After this tap, follow asserts that the next intent opens HomePageActivity, so a
            // dialog that leads elsewhere fails the run.
            click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        HomePageActivity home = follow(splash, HomePageActivity.class);
        RecyclerView cafes = home.findViewById(R.id.men_recyclerview);
        System.out.println("opens " + home.getComponentName().getClassName() + ", "
                + ((TextView) home.findViewById(R.id.tv_title)).getText() + ", recommended cafes:");
        // row scrolls each position into view first, since rows off screen have no view holder to
        // read.
        for (int i = 0; i < cafes.getAdapter().getItemCount(); i++) {
            System.out.println("  " + ((TextView) row(home, R.id.men_recyclerview, i).findViewById(R.id.men_tv1)).getText());
        }
    }
}
