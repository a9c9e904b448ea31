/*
 * Checks BaseActivity's shared helpers through FavoritelActivity: toasts, the snackbar,
 * navigation, the exit dialog and the background flag. Each test builds its own activity with
 * Robolectric and inspects what the shadows recorded, not what is drawn. The background test idles
 * the main looper for set times because the flag is expected to change only after a delay.
 */
package com.alvibex.whatsappgroup.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.application.BaseApplication;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BaseActivityTest extends AppTestBase {

    @Test
    public void toastsShowOnlyWhenDebuggable() {
        FavoritelActivity activity = Robolectric.setupActivity(FavoritelActivity.class);
        // Neither call may show a toast: the first passes no flag, the second passes false.
        activity.showToastForShortTime("hidden");
        activity.showToastForLongTime("hidden too", false);
        assertNull(ShadowToast.getTextOfLatestToast());
        // Only a true flag produces a toast, so the latest toast text is now "shown".
        activity.showToastForLongTime("shown", true);
        assertEquals("shown", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void snackbarWrapsToThreeLinesWithAnOkAction() {
        FavoritelActivity activity = Robolectric.setupActivity(FavoritelActivity.class);
        activity.showSnackBarForLongTime(activity.rvGroupList, "saved");
        // Idling runs the posted show, so the snackbar's views join the hierarchy before the
        // lookups.
        shadowOf(getMainLooper()).idle();
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals("saved", text.getText().toString());
        // The message may wrap to three lines, and the action is labelled with R.string.ok.
        assertEquals(3, text.getMaxLines());
        TextView action = (TextView) activity.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals(activity.getString(R.string.ok), action.getText().toString());
    }

    @Test
    public void navigateToDifferentScreenStartsAnimatesAndFinishesAsAsked() {
        FavoritelActivity activity = Robolectric.setupActivity(FavoritelActivity.class);
        Intent intent = new Intent(activity, MyGroupActivity.class);
        activity.navigateToDifferentScreen(intent);
        // getNextStartedActivity takes each recorded start off the queue, so every call is checked
        // against its own start.
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        // After this call the enter animation is recorded and the activity keeps running.
        activity.navigateToDifferentScreen(intent, false, true, R.anim.enter_from_left, 0);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        assertEquals(R.anim.enter_from_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertFalse(activity.isFinishing());
        // Only this overload, with true, finishes the screen.
        activity.navigateToDifferentScreen(intent, true);
        assertEquals(intent, shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exitDialogFinishesOnYesOnly() {
        FavoritelActivity activity = Robolectric.setupActivity(FavoritelActivity.class);
        activity.onBackPressFromActivity(true);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name), ((TextView) dialog.findViewById(R.id.alertTitle)).getText().toString());
        // The negative button closes the dialog and leaves the activity running; the positive one
        // below finishes it.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
        activity.onBackPressFromActivity(true);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());

        activity = Robolectric.setupActivity(FavoritelActivity.class);
        // The form without arguments finishes at once and shows no dialog.
        activity.onBackPressFromActivity();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backgroundCheckFollowsTheStartedScreens() {
        BaseActivity.runningActivity.clear(); // screens of earlier tests are never stopped
        ActivityController<FavoritelActivity> first = Robolectric.buildActivity(FavoritelActivity.class).setup();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(BaseApplication.isAppWentToBg);
        // Stopping the only started screen sets the flag within one second of idle time.
        first.pause().stop();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(BaseApplication.isAppWentToBg);
        first.start();
        // The flag is not cleared at once on start. It is still true after 500 ms and false after
        // another 500 ms, so the update lands between half a second and one second after start.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(BaseApplication.isAppWentToBg);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(BaseApplication.isAppWentToBg);
    }
}
