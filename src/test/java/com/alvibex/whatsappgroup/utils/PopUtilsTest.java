package com.alvibex.whatsappgroup.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.activities.FavoritelActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PopUtilsTest extends AppTestBase {

    private final Activity activity = Robolectric.setupActivity(FavoritelActivity.class);

    @Test
    public void progressDialogShowsOnceAndClosesOnHideOrBack() {
        PopUtils.showProgressDialog(activity);
        Dialog first = ShadowDialog.getLatestDialog();
        assertNotNull(first.findViewById(R.id.progressBar));
        PopUtils.showProgressDialog(activity);
        Dialog second = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        second.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(second.isShowing());

        PopUtils.showProgressDialog(activity);
        PopUtils.hideProgressDialog();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        PopUtils.hideProgressDialog();
    }

    @Test
    public void alertAddsOnlyButtonsWithListenersAndFallsBackToTheAppName() {
        PopUtils.showCustomTwoButtonAlertDialog(activity, null, "msg", "Go", false, (dialog, which) -> { });
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.app_name), ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(View.VISIBLE, alert.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        assertEquals(View.GONE, alert.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());

        DialogInterface.OnClickListener none = (dialog, which) -> { };
        PopUtils.showCustomTwoButtonAlertDialog(activity, "Title", "msg", "Yes", "No", true, false, none, none);
        alert = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(getMainLooper()).idle();
        assertEquals("Title", ((TextView) alert.findViewById(R.id.alertTitle)).getText().toString());
        Button negative = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("No", negative.getText().toString());
        assertEquals(Color.RED, negative.getCurrentTextColor());
    }

    @Test
    public void itemsAlertReportsTheTappedIndex() {
        List<Integer> tapped = new ArrayList<>();
        PopUtils.showCustomAlertDialogWithItems(activity, new CharSequence[]{"a", "b"}, "t", (dialog, which) -> tapped.add(which));
        AlertDialog alert = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(2, alert.getListView().getAdapter().getCount());
        alert.getListView().performItemClick(null, 1, 1);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(1), tapped);
        assertFalse(alert.isShowing());
    }

    @Test
    public void updateDialogIsNinetyPercentWideAndClosesOnLaterOnly() {
        int screenWidth = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().widthPixels;
        List<View> clicks = new ArrayList<>();
        PopUtils.showDialogForUpdateApplication(activity, "2.0", clicks::add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(screenWidth - screenWidth / 10, dialog.getWindow().getAttributes().width);
        assertEquals(activity.getString(R.string.new_version) + "2.0", ((TextView) dialog.findViewById(R.id.tvAppVersion)).getText().toString());
        dialog.findViewById(R.id.tvUpdateNow).performClick();
        assertEquals(1, clicks.size());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvLater).performClick();
        assertFalse(dialog.isShowing());
    }
}
