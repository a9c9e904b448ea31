/*
 * Shows one category's groups with the favourite icon on every row, using GroupRowAdapter's rows
 * and taps.
 */
package com.alvibex.whatsappgroup.adapter;

import android.content.Context;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.model.GroupDetail;

import java.util.ArrayList;

/**
 * The groups of one category. Every entry holds the whole server list, so row i shows item i of
 * entry i. Its icon saves the group as a favourite.
 */
public class GroupDetailAdapter extends GroupRowAdapter<GroupDetail> {

    public GroupDetailAdapter(Context context, ArrayList<GroupDetail> lstGroupDetails, String groupName, ItemClick itemClick) {
        super(context, lstGroupDetails, itemClick, R.drawable.ic_favorite);
    }

    @Override
    String getName(int position) {
        // Position 2 reads lstItems.get(2).getResponce().get(2), so each entry's list must hold
        // more items than the row's position.
        return lstItems.get(position).getResponce().get(position).getGoupname();
    }
}
