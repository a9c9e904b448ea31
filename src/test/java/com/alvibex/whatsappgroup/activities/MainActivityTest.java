package com.alvibex.whatsappgroup.activities;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTestBase {

    private static Intent tapDrawerItem(MainActivity activity, int position) {
        ListView drawer = (ListView) activity.findViewById(R.id.fragment_navigation_drawer);
        drawer.performItemClick(null, position, position);
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void startShowsToolbarDrawerAndTheCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.toolbar);
        assertNotNull((DrawerLayout) activity.findViewById(R.id.drawer_layout));
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.crvGroups);
        assertEquals(22, grid.getAdapter().getItemCount());
        assertEquals("18+ Adult", text(row(grid, 0), R.id.tvGroupName));
        assertEquals("Other", text(row(grid, 21), R.id.tvGroupName));

        Fragment categories = activity.getSupportFragmentManager().findFragmentById(R.id.container_body);
        activity.getSupportFragmentManager().beginTransaction().detach(categories).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(categories).commitNow();
        grid = (RecyclerView) activity.findViewById(R.id.crvGroups);
        assertEquals(22, grid.getAdapter().getItemCount());
    }

    @Test
    public void drawerOpensMyGroupsAndFavourites() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals(MyGroupActivity.class.getName(), tapDrawerItem(activity, 1).getComponent().getClassName());
        assertEquals(FavoritelActivity.class.getName(), tapDrawerItem(activity, 2).getComponent().getClassName());
    }

    @Test
    public void rateDialogOpensTheStorePageOrCloses() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        tapDrawerItem(activity, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvNoThanx).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());

        tapDrawerItem(activity, 3);
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tvRateNow).performClick();
        assertFalse(dialog.isShowing());
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("details?id=com.alvibex.whatsappgroup"));
    }

    @Test
    public void shareApkOffersACopyOfTheInstalledApk() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent share = chosen(tapDrawerItem(activity, 4));
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        File copy = new File(uri.getPath());
        assertEquals(new File(activity.getExternalCacheDir(), "ExtractedApk/whatsappgroup.apk"), copy);
        assertArrayEquals(Files.readAllBytes(new File(activity.getApplicationInfo().sourceDir).toPath()), Files.readAllBytes(copy.toPath()));
    }

    @Test
    public void shareTextSendsTheStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Intent share = chosen(tapDrawerItem(activity, 5));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.startsWith("Join Whatsapp Public groups"));
        assertTrue(text.endsWith("details?id=com.alvibex.whatsappgroup"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
