/*
 * Feeds a RecyclerView with one item_group cell per GroupModel, showing its icon resource and its
 * name. It keeps no selection state. A tap hands the cell's current adapter position to ItemClick,
 * and the host looks the category up in its own list. updateList swaps in a new list and redraws
 * every cell.
 */
package com.alvibex.whatsappgroup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;

import java.util.ArrayList;

/**
 * Grid of categories: each cell shows the icon and the name, and a tap reports its position.
 */
public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference, not copied, so changes to this list show only after a notify call such as
     * the one in updateList.
     */
    private ArrayList<GroupModel> lstGroups;
    private ItemClick itemClick;

    public GroupListAdapter(Context context, ArrayList<GroupModel> lstGroups, ItemClick itemClick) {
        this.context = context;
        this.lstGroups = lstGroups;
        this.itemClick = itemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // getIcon is a drawable resource id.
        holder.ivGroupIcon.setImageResource(lstGroups.get(position).getIcon());
        holder.tvGroupName.setText(lstGroups.get(position).getGroupName());
        // A new listener is set on every bind, so a recycled cell never keeps the handler of its
        // previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than taken from position, which can be stale after
                // inserts or removals. It is RecyclerView.NO_POSITION (-1) when the cell is no
                // longer bound.
                itemClick.setOnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstGroups.size();
    }

    public void updateList(ArrayList<GroupModel> lstGroups) {
        this.lstGroups = lstGroups;
        // Rebinds all cells, and lets CustomRecyclerView check again whether the list is empty.
        notifyDataSetChanged();
    }

    public interface ItemClick {
        void setOnItemClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivGroupIcon;
        TextView tvGroupName;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_group, or binding fails on a null view.
            ivGroupIcon = itemView.findViewById(R.id.ivGroupIcon);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
        }
    }
}
