/*
 * Shows the groups saved as favorites in the local database and opens a group's link when its row
 * is tapped. onCreate binds the views, hides the share and favorite header icons, shows a banner,
 * builds the adapter over an empty list, loads an interstitial and then reads the rows from
 * DBHelper. Tapping a row's favorite control deletes that row from the database and from the shown
 * list. Pressing back shows the loaded interstitial before leaving.
 */
package com.alvibex.whatsappgroup.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.adapter.FavoriteAdapter;
import com.alvibex.whatsappgroup.datalayers.model.Favorite;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;
import com.alvibex.whatsappgroup.utils.AdUtils;
import com.alvibex.whatsappgroup.utils.view.CustomRecyclerView;

import java.util.ArrayList;

public class FavoritelActivity extends BaseActivity {

    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyViewMain;

    @BindView(R.id.rvGroupList)
    CustomRecyclerView rvGroupList;

 @BindView(R.id.ivFavorite)
    ImageView ivFavorite;

    @BindView(R.id.ivShare)
    ImageView ivShare;
    private FavoriteAdapter favoriteAdapter;
    private ArrayList<Favorite> lstFavorites = new ArrayList<>();
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;


    FavoriteAdapter.ItemClick itemClick = new FavoriteAdapter.ItemClick() {
        @Override
        public void onItemClick(int position) {

            // Passes the stored link, through a chooser, to any app that can view it.
            findWhatsAppGroup(lstFavorites.get(position).getGroupLink());
        }

        @Override
        public void onFavoriteClick(int position) {

            // Deletes by the stored id first, then removes the same position from the list, so the
            // list and the table stay in step.
            dbHelper.deleteFromFavoriteTable(lstFavorites.get(position).getId());
            lstFavorites.remove(position);
            favoriteAdapter.notifyDataSetChanged();
        }
    };

    DBHelper dbHelper;

    @Override
    protected Integer getLayoutId() {

        // Reuses the group detail layout; onCreate hides the header icons that this layout holds.
        return R.layout.activity_group_detail;
    }


    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        tvTitle.setText(R.string.txt_favorite_groupos);
        ivFavorite.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);

        dbHelper = DBHelper.getInstance(this);

        AdUtils.displayBanner(rlAds, this);

        // Must run before getData, which calls updateAdapter on the adapter created here.
        setEmptyAdapter();

        AdUtils.loadIntestial(this);
        getData();
    }


    @Override
    public void onBackPressed() {

        // Shows the interstitial loaded in onCreate before the activity finishes.
        AdUtils.displayIntestial();
        super.onBackPressed();
    }

    private void setEmptyAdapter() {

        favoriteAdapter = new FavoriteAdapter(context, lstFavorites, itemClick, true);

        rvGroupList.setEmptyView(llEmptyViewMain);
        rvGroupList.setEmptyData(getString(R.string.txt_favorite_msg));
        rvGroupList.setAdapter(favoriteAdapter);
    }


    //To Find Particular Whatsapp Group
    private void findWhatsAppGroup(String link) {

        Uri uri = Uri.parse(link);
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), ""));
    }

    public void getData() {

        // Replaces the list reference with the rows read from the database, so later clicks index
        // into the new list.
        lstFavorites = dbHelper.getAllFavoriteGroup();
        favoriteAdapter.updateAdapter(lstFavorites);
    }
}
