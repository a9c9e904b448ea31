/*
 * Shows the rows of the local myGroup table in a list that reuses FavoriteAdapter with the options
 * icon. onCreate builds the adapter over an empty list and calls getData, which reloads the table
 * into both lstMyGroups and the adapter, so the positions the rows report index the same list. A
 * tap on a row opens the group's link through a chooser. A tap on the icon opens a two-item dialog
 * that leads to changeCategory or deleteGroup. Both build a request keyed by the group link and
 * hand it to send, which changes the local table and reloads only after the server answers "100".
 */
package com.alvibex.whatsappgroup.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.adapter.FavoriteAdapter;
import com.alvibex.whatsappgroup.datalayers.model.CreateGroup;
import com.alvibex.whatsappgroup.datalayers.model.Favorite;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;
import com.alvibex.whatsappgroup.datalayers.retrofit.ApiInterface;
import com.alvibex.whatsappgroup.datalayers.retrofit.RetrofitProvider;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;
import com.alvibex.whatsappgroup.utils.AdUtils;
import com.alvibex.whatsappgroup.utils.PopUtils;
import com.alvibex.whatsappgroup.utils.StaticUtils;
import com.alvibex.whatsappgroup.utils.view.CustomRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the groups posted from this device. A row's icon offers to move the group to another
 * category or to delete it, first on the server and then in the myGroup table.
 */
public class MyGroupActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rvGroupList)
    CustomRecyclerView rvGroupList;
    @BindView(R.id.llEmptyViewMain)
    LinearLayout llEmptyViewMain;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    @BindView(R.id.ivShare)
    ImageView ivShare;
    @BindView(R.id.ivFavorite)
    ImageView ivFavorite;
    /**
     * Positions reported by this adapter index lstMyGroups, so both must always hold the same
     * list; getData keeps them in step.
     */
    private FavoriteAdapter myGroupAdapter;
    /**
     * Starts empty so the adapter can be built before the table is read.
     */
    private ArrayList<Favorite> lstMyGroups = new ArrayList<>();
    DBHelper dbHelper;

    FavoriteAdapter.ItemClick itemClick = new FavoriteAdapter.ItemClick() {
        @Override
        public void onItemClick(int position) {
            // The stored link is parsed as it is; the chooser gets an empty title.
            Uri uri = Uri.parse(lstMyGroups.get(position).getGroupLink());
            startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), ""));
        }

        @Override
        public void onFavoriteClick(int position) {
            showOptions(lstMyGroups.get(position));
        }
    };

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_group_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The shared activity_group_detail layout also carries favourite and share icons, which
        // this screen hides.
        tvTitle.setText(R.string.my_groups);
        ivFavorite.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        dbHelper = DBHelper.getInstance(this);
        AdUtils.displayBanner(rlAds, this);

        myGroupAdapter = new FavoriteAdapter(context, lstMyGroups, itemClick, false);
        // Must run before setEmptyData, which looks up the title inside the empty view and would
        // fail on a null view. Setting it before setAdapter also lets the first empty check switch
        // the views.
        rvGroupList.setEmptyView(llEmptyViewMain);
        rvGroupList.setEmptyData(getString(R.string.txt_my_group_msg));
        rvGroupList.setAdapter(myGroupAdapter);
        getData();
    }

    private void getData() {
        // getAllMyGroup returns a list that also replaces the field. itemClick reads lstMyGroups,
        // so updating only the adapter would make taps index the old rows.
        lstMyGroups = dbHelper.getAllMyGroup();
        myGroupAdapter.updateAdapter(lstMyGroups);
    }

    private void showOptions(final Favorite group) {
        CharSequence[] options = {getString(R.string.change_category), getString(R.string.delete)};
        PopUtils.showCustomAlertDialogWithItems(this, options, group.getGroupName(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Index 0 is the first option, change category; any other index, that is 1,
                // deletes.
                if (which == 0) {
                    changeCategory(group);
                } else {
                    deleteGroup(group);
                }
            }
        });
    }

    /**
     * Offers the 22 category names; the one picked is sent with the link, and on "100" stored.
     */
    private void changeCategory(final Favorite group) {
        // The dialog items follow the order of this list, so which in the click handler indexes
        // names in the same order.
        ArrayList<GroupModel> lstGroups = addDataToArrayList(new ArrayList<GroupModel>());
        final CharSequence[] names = new CharSequence[lstGroups.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = lstGroups.get(i).getGroupName();
        }
        PopUtils.showCustomAlertDialogWithItems(this, names, getString(R.string.change_category), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The category is sent as its display name; picking the third item sends names[2].
                final String category = names[which].toString();
                Map<String, Object> map = new HashMap<>();
                map.put("glink", group.getGroupLink());
                map.put("catgry", category);
                send(RetrofitProvider.createGroupRequest(ApiInterface.class).updateGroup(map), new Runnable() {
                    @Override
                    public void run() {
                        // Runs only after the server confirms. It passes the old category, the new
                        // one and the row id so the local row follows the server.
                        dbHelper.updateName(group.getGroupCategory(), category, group.getId());
                    }
                });
            }
        });
    }

    private void deleteGroup(final Favorite group) {
        Map<String, Object> map = new HashMap<>();
        map.put("glink", group.getGroupLink());
        send(RetrofitProvider.createGroupRequest(ApiInterface.class).deleteGroup(map), new Runnable() {
            @Override
            public void run() {
                // Removes the local row by its id only after the server has deleted the group by
                // its link.
                dbHelper.deleteFromMygroupTable(group.getId());
            }
        });
    }

    /**
     * Runs onSuccess and reloads the list when the server answers "100"; other answers get the
     * messages CreateNewGroupActivity gives.
     */
    private void send(Call<CreateGroup> call, final Runnable onSuccess) {
        // With no connection nothing is sent and no progress dialog is shown, so onSuccess never
        // runs and the list stays as it is.
        if (!StaticUtils.isConnectingToInternet(context)) {
            showToastForShortTime(getString(R.string.no_connection), true);
            return;
        }
        // Shown before enqueue and hidden first in both callbacks, so every outcome closes it.
        PopUtils.showProgressDialog(this);
        call.enqueue(new Callback<CreateGroup>() {
            @Override
            public void onResponse(@NonNull Call<CreateGroup> call, @NonNull Response<CreateGroup> response) {
                PopUtils.hideProgressDialog();
                // A reply with no parsed body, such as a non-2xx status, ends here with a general
                // message and no local change.
                if (response.body() == null) {
                    showToastForShortTime(getString(R.string.txt_msg), true);
                } else if (response.body().getResponceCode().equalsIgnoreCase("100")) {
                    // onSuccess changes the table first, then getData rereads it so the list shows
                    // the change. Codes other than "100" to "104" only close the progress dialog.
                    onSuccess.run();
                    getData();
                } else if (response.body().getResponceCode().equalsIgnoreCase("101")) {
                    showToastForShortTime(getString(R.string.txy_nosuch_data_exits), true);
                } else if (response.body().getResponceCode().equalsIgnoreCase("102")) {
                    showToastForShortTime(getString(R.string.exist), true);
                } else if (response.body().getResponceCode().equalsIgnoreCase("103")) {
                    showToastForShortTime(getString(R.string.txt_not_whatsapp_link), true);
                } else if (response.body().getResponceCode().equalsIgnoreCase("104")) {
                    showToastForShortTime(getString(R.string.txt_server_error), true);
                }
            }

            @Override
            public void onFailure(@NonNull Call<CreateGroup> call, @NonNull Throwable t) {
                PopUtils.hideProgressDialog();
                // A network or parsing failure gets the same message as having no connection.
                showToastForShortTime(getString(R.string.no_connection), true);
            }
        });
    }
}
