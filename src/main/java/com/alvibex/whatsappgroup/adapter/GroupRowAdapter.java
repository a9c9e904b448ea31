/*
 * Base for the lists whose rows show a name and an action icon from item_group_detail. A subclass
 * gives each row's name through getName and the icon resource through the constructor. Binding,
 * the item count and both tap listeners live here. Taps report the adapter position, which the
 * host uses to index the list it passed in, so updateAdapter must receive that same list.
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

import java.util.ArrayList;

/**
 * Rows of groups with a name and an action icon. A tap on the row reports onItemClick, a tap on
 * the icon onFavoriteClick. Subclasses say which name a row shows.
 */
public abstract class GroupRowAdapter<T> extends RecyclerView.Adapter<GroupRowAdapter.ViewHolder> {

    private Context context;
    /**
     * Package-private so subclasses' getName can read it; held by reference and replaced by
     * updateAdapter.
     */
    ArrayList<T> lstItems;
    private ItemClick itemClick;
    /**
     * Drawable resource id used for every row's ivAction.
     */
    private int icon;

    GroupRowAdapter(Context context, ArrayList<T> lstItems, ItemClick itemClick, int icon) {
        this.context = context;
        this.lstItems = lstItems;
        this.itemClick = itemClick;
        this.icon = icon;
    }

    /**
     * Called on each bind with the adapter position. It must return text for every position below
     * getItemCount.
     */
    abstract String getName(int position);

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.tvGroupName.setText(getName(position));
        holder.ivAction.setImageResource(icon);
        // Both listeners are replaced on every bind, so a recycled row reports only its current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so it matches the data even after items
                // move. It is RecyclerView.NO_POSITION (-1) when the row has been unbound.
                itemClick.onItemClick(holder.getAdapterPosition());
            }
        });
        holder.ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon has its own listener and takes the click, so a tap on it does not also
                // report onItemClick.
                itemClick.onFavoriteClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lstItems.size();
    }

    /**
     * Swaps the list reference and redraws every row.
     */
    public void updateAdapter(ArrayList<T> lstItems) {
        this.lstItems = lstItems;
        notifyDataSetChanged();
    }

    public interface ItemClick {
        void onItemClick(int position);

        void onFavoriteClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvGroupName;
        ImageView ivAction;

        ViewHolder(View itemView) {
            super(itemView);
            tvGroupName = itemView.findViewById(R.id.tvGroupName);
            ivAction = itemView.findViewById(R.id.ivAction);
        }
    }
}
