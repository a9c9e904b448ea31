package com.alvibex.whatsappgroup.activities;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class BrowseTest extends AppTestBase {

    private GroupDetailActivity open(String category) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupName", category);
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        waitForServer();
        return activity;
    }

    @Test
    public void tapOnCategoryOpensItsGroupsAfterTheInterstitialFails() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.crvGroups);
        row(grid, 10).performClick();
        shadowOf(getMainLooper()).idle();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GroupDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Funny", started.getStringExtra("groupName"));
    }

    @Test
    public void categoryListsItsGroupsOpensOneAndSavesAFavouriteOnce() throws Exception {
        ask("gname", "Jokes", "glink", "https://chat.whatsapp.com/jokes", "catgry", "Sports");
        ask("gname", "Puns", "glink", "https://chat.whatsapp.com/puns", "catgry", "Sports");
        GroupDetailActivity activity = open("Sports");
        RecyclerView list = activity.rvGroupList;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Jokes", text(row(list, 0), R.id.tvGroupName));
        View second = row(list, 1);
        assertEquals("Puns", text(second, R.id.tvGroupName));

        second.performClick();
        Intent view = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://chat.whatsapp.com/puns", view.getDataString());

        second.findViewById(R.id.ivAction).performClick();
        second.findViewById(R.id.ivAction).performClick();
        DBHelper db = DBHelper.getInstance(activity);
        assertEquals(1, db.getAllFavoriteGroup().size());
        assertEquals("Puns", db.getAllFavoriteGroup().get(0).getGroupName());
        assertEquals("Sports", db.getAllFavoriteGroup().get(0).getGroupCategory());
    }

    @Test
    public void categoryWithNoGroupsOrAnErrorCodeShowsTheEmptyView() throws Exception {
        for (String category : new String[]{"Medical", ""}) {
            GroupDetailActivity activity = open(category);
            assertEquals(0, activity.rvGroupList.getAdapter().getItemCount());
            assertEquals(View.VISIBLE, activity.llEmptyViewMain.getVisibility());
            assertEquals(activity.getString(R.string.noData), text(activity.llEmptyViewMain, R.id.tvEmptyTitle));
        }
    }

    @Test
    public void failureShowsTheEmptyView() throws Exception {
        System.setProperty("http.proxyPort", "1");
        GroupDetailActivity activity = open("Sports");
        assertEquals(View.VISIBLE, activity.llEmptyViewMain.getVisibility());
        assertEquals(activity.getString(R.string.noData), text(activity.llEmptyViewMain, R.id.tvEmptyTitle));
    }

    @Test
    public void offlineShowsTheNoConnectionToast() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailActivity.class).putExtra("groupName", "Sports");
        GroupDetailActivity activity = Robolectric.buildActivity(GroupDetailActivity.class, intent).setup().get();
        assertEquals(activity.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void favouritesListOpenAndRemove() throws Exception {
        DBHelper db = DBHelper.getInstance(RuntimeEnvironment.getApplication());
        db.insertToFavoriteTable("One", "https://chat.whatsapp.com/one", "Funny");
        db.insertToFavoriteTable("Two", "https://chat.whatsapp.com/two", "Art and Design");
        FavoritelActivity activity = Robolectric.setupActivity(FavoritelActivity.class);
        RecyclerView list = activity.rvGroupList;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("One", text(first, R.id.tvGroupName));
        first.performClick();
        assertEquals("https://chat.whatsapp.com/one", chosen(shadowOf(activity).getNextStartedActivity()).getDataString());

        first.findViewById(R.id.ivAction).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Two", db.getAllFavoriteGroup().get(0).getGroupName());
        assertFalse(db.isGroupExit("https://chat.whatsapp.com/one"));
        row(list, 0).findViewById(R.id.ivAction).performClick();
        assertEquals(View.VISIBLE, activity.llEmptyViewMain.getVisibility());
        assertEquals(activity.getString(R.string.txt_favorite_msg), text(activity.llEmptyViewMain, R.id.tvEmptyTitle));
    }
}
