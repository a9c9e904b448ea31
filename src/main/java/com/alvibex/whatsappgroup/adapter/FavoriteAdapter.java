/*
 * Shows saved groups by name in GroupRowAdapter's rows. Its only choice is the icon: ic_remove
 * when isFavorite is true, ic_more otherwise.
 */
package com.alvibex.whatsappgroup.adapter;

import android.content.Context;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.model.Favorite;

import java.util.ArrayList;

/**
 * Saved groups. isFavorite picks the row icon: remove the favourite, or the options of a group
 * posted here.
 */
public class FavoriteAdapter extends GroupRowAdapter<Favorite> {

    public FavoriteAdapter(Context context, ArrayList<Favorite> lstFavorites, ItemClick itemClick, boolean isFavorite) {
        super(context, lstFavorites, itemClick, isFavorite ? R.drawable.ic_remove : R.drawable.ic_more);
    }

    @Override
    String getName(int position) {
        // Row i shows the group name of list item i.
        return lstItems.get(position).getGroupName();
    }
}
