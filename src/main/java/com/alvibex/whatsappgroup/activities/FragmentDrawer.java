/*
 * Fills the drawer with the labels of R.array.nav_drawer_labels and passes each tap on to the
 * host. The host must call setDrawerListener and setUp before the user can tap. The click handler
 * closes the drawer through the layout and container view that setUp stores, then calls the
 * listener, and it checks none of these for null. setUp also hooks the toolbar's drawer toggle
 * into the DrawerLayout.
 */
package com.alvibex.whatsappgroup.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alvibex.whatsappgroup.R;

/**
 * The navigation drawer's list. A tap closes the drawer and reports the item's position to the
 * listener, in the order of R.array.nav_drawer_labels.
 */
public class FragmentDrawer extends Fragment {

    /**
     * Assigned only in setUp, so it is null until the host has called it.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * The fragment's own view in the activity layout, found by the id given to setUp; closeDrawer
     * uses it to know which drawer to close.
     */
    private View containerView;
    private FragmentDrawerListener drawerListener;

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView lvDrawer = (ListView) inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        // The platform's one-line row layout is used, so adapter position i is index i of the
        // label array.
        lvDrawer.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.nav_drawer_labels)));
        lvDrawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mDrawerLayout.closeDrawer(containerView);
                drawerListener.onDrawerItemSelected(view, position);
            }
        });
        return lvDrawer;
    }

    /**
     * Puts the drawer toggle on the toolbar. fragmentId is the id this fragment has in the layout.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        mDrawerLayout.addDrawerListener(drawerToggle);
        // Sets the toggle icon to the drawer's current state; the toggle, registered above as a
        // drawer listener, keeps it in step from then on.
        drawerToggle.syncState();
    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);
    }
}
