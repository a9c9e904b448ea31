package com.alvibex.whatsappgroup.activities;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;

import com.alvibex.whatsappgroup.AppTestBase;
import com.alvibex.whatsappgroup.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startShowsToolbarDrawerAndTheCategories() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertNotNull(activity.toolbar);
        assertNotNull((DrawerLayout) activity.findViewById(R.id.drawer_layout));
        RecyclerView grid = (RecyclerView) activity.findViewById(R.id.crvGroups);
        assertEquals(22, grid.getAdapter().getItemCount());
        assertEquals("18+ Adult", text(row(grid, 0), R.id.tvGroupName));
        assertEquals("Other", text(row(grid, 21), R.id.tvGroupName));
    }
}
