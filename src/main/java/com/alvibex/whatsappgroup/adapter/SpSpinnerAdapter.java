/*
 * Supplies rows for an Android adapter view from a list of GroupModel entries, drawing each
 * entry's group name in a recycled row. getView inflates sp_city_item_design only when no view is
 * handed back for reuse, and keeps its text views in a ViewHolder tag. An entry named "select
 * city", in any case, is drawn gray as a prompt; every other entry is drawn black.
 */
package com.alvibex.whatsappgroup.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;

import java.util.ArrayList;

public class SpSpinnerAdapter extends BaseAdapter {

    Context context;
    ArrayList<GroupModel> lstGroups;


    public SpSpinnerAdapter(Context context, ArrayList<GroupModel> lstGroups) {
        this.context = context;
        // Keeps the caller's list itself, so getCount and getView read its current contents.
        this.lstGroups = lstGroups;
    }

    @Override
    public int getCount() {
        return lstGroups.size();
    }

    @Override
    public Object getItem(int position) {
        return lstGroups.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.sp_city_item_design, null);
            holder = new ViewHolder();
            holder.tvId = convertView.findViewById(R.id.sp_city_id);
            holder.tvName = convertView.findViewById(R.id.sp_city_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Each name must be non-null because equalsIgnoreCase is called on it; both branches set a
        // color because a reused view keeps its last row's color.
        if (lstGroups.get(position).getGroupName().equalsIgnoreCase("select city")) {
            holder.tvName.setText(lstGroups.get(position).getGroupName());
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.gray));
        } else {
            holder.tvName.setText(lstGroups.get(position).getGroupName());
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView tvId, tvName;
    }

}
