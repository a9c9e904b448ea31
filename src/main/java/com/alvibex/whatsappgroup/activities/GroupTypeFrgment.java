/*
 * Lists a fixed set of 22 group categories and sends a tap to GroupDetailActivity, with the
 * category name as the "groupName" extra. onCreateView binds the views, attaches GroupListAdapter
 * over lstGroups with an empty view, creates the interstitial and then fills the list. A tap loads
 * an interstitial first. The detail screen opens after the ad is closed, or at once if the ad
 * fails to load. The floating button opens CreateNewGroupActivity.
 */
package com.alvibex.whatsappgroup.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.adapter.GroupListAdapter;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;
import com.alvibex.whatsappgroup.utils.view.CustomButton;
import com.alvibex.whatsappgroup.utils.view.CustomRecyclerView;
import com.alvibex.whatsappgroup.utils.view.CustomTextView;

import java.util.ArrayList;

public class GroupTypeFrgment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.crvGroups)
    CustomRecyclerView crvGroups;
    @BindView(R.id.ivEmptyImage)
    ImageView ivEmptyImage;
    @BindView(R.id.tvEmptyTitle)
    CustomTextView tvEmptyTitle;
    @BindView(R.id.tvEmptyDescription)
    CustomTextView tvEmptyDescription;
    @BindView(R.id.btnEmpty)
    CustomButton btnEmpty;
    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyViewMain;
    @BindView(R.id.fabAddGroup)
    FloatingActionButton fabAddGroup;
    private ArrayList<GroupModel> lstGroups = new ArrayList<>();
    GroupListAdapter groupListAdapter;
    InterstitialAd mInterstitialAd;
    GroupListAdapter.ItemClick itemClick = new GroupListAdapter.ItemClick() {
        @Override
        public void setOnItemClick(final int position) {
            mInterstitialAd.loadAd(new AdRequest.Builder().build());

            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Showing waits for onAdLoaded, and navigation then waits for onAdClosed.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    // When the load fails nothing is shown, so the detail screen opens here
                    // directly with the tapped category.
                    Intent in = new Intent(getActivity(), GroupDetailActivity.class);
                    in.putExtra("groupName", lstGroups.get(position).getGroupName());
                    startActivity(in);
                }

                @Override
                public void onAdOpened() {

                }

                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {
                    // Builds the same intent as onAdFailedToLoad; position is the final parameter
                    // captured from the tap.
                    Intent in = new Intent(getActivity(), GroupDetailActivity.class);
                    in.putExtra("groupName", lstGroups.get(position).getGroupName());
                    startActivity(in);
                }
            });

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_group_type, container, false);
        // Views must be bound before setEmptyAdapter touches crvGroups; the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        // This must run before setAdapter, which calls updateList on the adapter created here.
        setEmptyAdapter();
        // The interstitial must exist before any tap reaches itemClick, which calls loadAd on it.
        mInterstitialAd = new InterstitialAd(getActivity());
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        setAdapter();
        return view;
    }

    /**
     * Appends the categories in display order to the given list and returns that same list; each
     * pairs the name later sent as the category with an icon resource. It does not clear the list
     * first, so two calls on one list give 44 entries.
     */
    public ArrayList<GroupModel> addDataToArrayList(ArrayList<GroupModel> lstGroups) {
        lstGroups.add(new GroupModel("18+ Adult", R.drawable.ic_adult));
        lstGroups.add(new GroupModel("Business and Finance", R.drawable.ic_business));
        lstGroups.add(new GroupModel("Video and Audio", R.drawable.ic_audio_video));
        lstGroups.add(new GroupModel("Buy and Sell", R.drawable.ic_buy_and_sell));
        lstGroups.add(new GroupModel("Dating and Love", R.drawable.ic_dating));
        lstGroups.add(new GroupModel("Image and Photography", R.drawable.ic_photo));
        lstGroups.add(new GroupModel("Fitness, Health and Yoga", R.drawable.ic_helth));
        lstGroups.add(new GroupModel("Pets and Animal", R.drawable.ic_animal));
        lstGroups.add(new GroupModel("Art and Design", R.drawable.ic_art));
        lstGroups.add(new GroupModel("New Friends", R.drawable.ic_friend));
        lstGroups.add(new GroupModel("Funny", R.drawable.ic_funny));
        lstGroups.add(new GroupModel("Education and School", R.drawable.ic_education));
        lstGroups.add(new GroupModel("Entertainments", R.drawable.ic_entertainment));
        lstGroups.add(new GroupModel("Food and Drinks", R.drawable.ic_drink));
        lstGroups.add(new GroupModel("News and Politics", R.drawable.ic_politics));
        lstGroups.add(new GroupModel("Sports", R.drawable.ic_sports));
        lstGroups.add(new GroupModel("Spiritual", R.drawable.ic_spiritual));
        lstGroups.add(new GroupModel("Community", R.drawable.ic_community));
        lstGroups.add(new GroupModel("Place and Travel", R.drawable.ic_travel));
        lstGroups.add(new GroupModel("Science and Technology", R.drawable.ic_technology));
        lstGroups.add(new GroupModel("Medical", R.drawable.ic_medical));
        lstGroups.add(new GroupModel("Other", R.drawable.ic_other));
        return lstGroups;
    }

    /**
     * The binding class sends the floating button's clicks here.
     */
    @OnClick(R.id.fabAddGroup)
    public void onClick() {
        startActivity(new Intent(getActivity(), CreateNewGroupActivity.class));
    }

    /**
     * Builds the adapter around lstGroups and itemClick, and sets llEmptyViewMain as the view
     * crvGroups shows while it has no items.
     */
    private void setEmptyAdapter() {
        groupListAdapter = new GroupListAdapter(getActivity(), lstGroups, itemClick);
        crvGroups.setEmptyView(llEmptyViewMain);
        crvGroups.setAdapter(groupListAdapter);
    }

    private void setAdapter() {
        // Refills lstGroups, the list the adapter was built with, then passes that same list to
        // updateList. The list outlives the view, so it is cleared first.
        lstGroups.clear();
        groupListAdapter.updateList(addDataToArrayList(lstGroups));
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields; MainActivity reuses this fragment object, so
        // onCreateView binds afresh each time.
        unbinder.unbind();
    }
}
