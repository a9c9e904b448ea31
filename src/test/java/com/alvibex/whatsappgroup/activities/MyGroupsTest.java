package com.alvibex.whatsappgroup.activities;

import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.model.Favorite;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyGroupsTest extends AppTestBase {

    private CreateNewGroupActivity create(String name, String link, int category) throws Exception {
        CreateNewGroupActivity activity = Robolectric.setupActivity(CreateNewGroupActivity.class);
        activity.spGroups.setSelection(category);
        shadowOf(activity.getMainLooper()).idle();
        activity.edtGroupName.setText(name);
        activity.edtGroupLink.setText(link);
        activity.findViewById(R.id.btnAdd).performClick();
        waitForServer();
        return activity;
    }

    private static List<Favorite> myGroups() {
        return DBHelper.getInstance(RuntimeEnvironment.getApplication()).getAllMyGroup();
    }

    /** Taps the row icon of the first group, then item `option` of each list shown after it. */
    private MyGroupActivity manageFirstGroup(int... options) throws Exception {
        MyGroupActivity activity = Robolectric.setupActivity(MyGroupActivity.class);
        row(activity.rvGroupList, 0).findViewById(R.id.ivAction).performClick();
        for (int option : options) {
            ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
            items.performItemClick(null, option, option);
        }
        waitForServer();
        return activity;
    }

    @Test
    public void newGroupIsSavedUnderMyGroupsAndOnTheServer() throws Exception {
        CreateNewGroupActivity activity = create("Cats", "https://chat.whatsapp.com/cats", 7);
        assertTrue(activity.isFinishing());
        assertEquals(activity.getString(R.string.created), ShadowToast.getTextOfLatestToast());
        assertEquals("Pets and Animal", myGroups().get(0).getGroupCategory());
        assertTrue(ask("catgry", "Pets and Animal").contains("https://chat.whatsapp.com/cats"));

        MyGroupActivity myGroups = Robolectric.setupActivity(MyGroupActivity.class);
        assertEquals("Cats", text(row(myGroups.rvGroupList, 0), R.id.tvGroupName));
        row(myGroups.rvGroupList, 0).performClick();
        assertEquals("https://chat.whatsapp.com/cats", chosen(shadowOf(myGroups).getNextStartedActivity()).getDataString());
    }

    @Test
    public void inputErrorsAreRefusedWithoutARequest() throws Exception {
        CreateNewGroupActivity activity = create(" ", "https://chat.whatsapp.com/x", 0);
        assertEquals(activity.getString(R.string.group_name_error), activity.edtGroupName.getError().toString());
        activity = create("X", "", 0);
        assertEquals(activity.getString(R.string.group_link_error), activity.edtGroupLink.getError().toString());
        activity = create("X", "chat whatsapp", 0);
        assertEquals(activity.getString(R.string.group_link_valid), activity.edtGroupLink.getError().toString());
        assertFalse(activity.isFinishing());
        assertTrue(ask("catgry", "18+ Adult").contains("\"101\""));
    }

    @Test
    public void serverRefusalsKeepTheScreenOpenWithTheirMessage() throws Exception {
        CreateNewGroupActivity activity = create("Web", "https://example.com/web", 1);
        assertEquals(activity.getString(R.string.txt_not_whatsapp_link), ShadowToast.getTextOfLatestToast());
        create("Dogs", "https://chat.whatsapp.com/dogs", 1);
        activity = create("Dogs again", "https://chat.whatsapp.com/dogs", 2);
        assertEquals(activity.getString(R.string.exist), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(1, myGroups().size());
    }

    @Test
    public void changeCategoryMovesTheGroupOnTheServerAndLocally() throws Exception {
        create("Birds", "https://chat.whatsapp.com/birds", 7);
        manageFirstGroup(0, 15);
        assertEquals("Sports", myGroups().get(0).getGroupCategory());
        assertTrue(ask("catgry", "Sports").contains("https://chat.whatsapp.com/birds"));
        assertFalse(ask("catgry", "Pets and Animal").contains("https://chat.whatsapp.com/birds"));
    }

    @Test
    public void deleteRemovesTheGroupOnTheServerAndLocally() throws Exception {
        create("Fish", "https://chat.whatsapp.com/fish", 3);
        MyGroupActivity activity = manageFirstGroup(1);
        assertTrue(myGroups().isEmpty());
        assertEquals(0, activity.rvGroupList.getAdapter().getItemCount());
        assertFalse(ask("catgry", "Buy and Sell").contains("https://chat.whatsapp.com/fish"));
    }

    @Test
    public void unknownLinkIsReportedAndKeptLocally() throws Exception {
        DBHelper.getInstance(RuntimeEnvironment.getApplication()).insertToMyGroupTable("Ghost", "https://chat.whatsapp.com/ghost", "Funny");
        MyGroupActivity activity = manageFirstGroup(1);
        assertEquals(activity.getString(R.string.txy_nosuch_data_exits), ShadowToast.getTextOfLatestToast());
        assertEquals(1, myGroups().size());
    }
}
