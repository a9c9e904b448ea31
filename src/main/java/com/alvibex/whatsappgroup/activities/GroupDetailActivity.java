/*
 * Shows the groups of one category, whose name arrives as the "groupName" intent extra and also
 * titles the screen. onCreate shows a progress dialog and calls getData, which posts the name
 * through Retrofit. Its callback hides the dialog, fills lstGroupDetails and attaches
 * GroupDetailAdapter, with llEmptyViewMain as the empty view. The adapter receives itemClick: a
 * tap opens the group link through a chooser, and the favorite action stores the group in DBHelper
 * under this category.
 */
package com.alvibex.whatsappgroup.activities;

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
import com.alvibex.whatsappgroup.adapter.GroupDetailAdapter;
import com.alvibex.whatsappgroup.datalayers.model.GroupDetail;
import com.alvibex.whatsappgroup.datalayers.model.Responce;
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

public class GroupDetailActivity extends BaseActivity {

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
    private String groupName;
    private GroupDetailAdapter groupDetailAdapter;
    private ArrayList<GroupDetail> lstGroupDetails = new ArrayList<>();
    DBHelper dbHelper;
    /**
     * Both callbacks index twice with the same position because every GroupDetail in
     * lstGroupDetails holds the full response list; a tap at position 1 reads
     * lstGroupDetails.get(1).getResponce().get(1), the second returned group.
     */
    GroupDetailAdapter.ItemClick itemClick = new GroupDetailAdapter.ItemClick() {
        @Override
        public void onItemClick(int position) {
            findWhatsAppGroup(lstGroupDetails.get(position).getResponce().get(position).getGrouplink());
        }

        @Override
        public void onFavoriteClick(int position) {
            Responce responce = lstGroupDetails.get(position).getResponce().get(position);
            // The link is trimmed for both the lookup and the insert, so stray spaces do not
            // create a second favorite; a link that is already stored is skipped without notice.
            if (!dbHelper.isGroupExit(responce.getGrouplink().trim())) {
                dbHelper.insertToFavoriteTable(responce.getGoupname(), responce.getGrouplink().trim(), groupName);
            }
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
        // The share and favorite icons from the layout are not used on this screen.
        ivFavorite.setVisibility(View.GONE);
        ivShare.setVisibility(View.GONE);
        dbHelper = DBHelper.getInstance(this);
        groupName = getIntent().getStringExtra("groupName");
        tvTitle.setText(groupName);
        AdUtils.displayBanner(rlAds, this);
        // The dialog is hidden in onResponse, in onFailure, and offline in getData.
        PopUtils.showProgressDialog(GroupDetailActivity.this);
        getData();

    }

    /**
     * Creates a new adapter over lstGroupDetails and attaches it, with llEmptyViewMain as the
     * empty view and the noData string as its text; each callback path calls it once.
     */
    private void setEmptyAdapter() {

        groupDetailAdapter = new GroupDetailAdapter(context, lstGroupDetails, groupName, itemClick);
        rvGroupList.setEmptyView(llEmptyViewMain);
        rvGroupList.setEmptyData(getString(R.string.noData));
        rvGroupList.setAdapter(groupDetailAdapter);

    }

    /**
     * The link opens with ACTION_VIEW through a chooser.
     */
    private void findWhatsAppGroup(String link) {
        Uri uri = Uri.parse(link);
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, uri), ""));
    }

    /**
     * Requests this category's groups when online. Offline, the progress dialog closes and a toast
     * is shown.
     */
    private void getData() {
        if (StaticUtils.isConnectingToInternet(context)) {
            // Retrofit delivers onResponse or onFailure back on the main thread, so the callbacks
            // can touch views directly.
            Call<GroupDetail> groupDetailCall = RetrofitProvider.createGroupRequest(ApiInterface.class).getGroupData(sendData());
            groupDetailCall.enqueue(new Callback<GroupDetail>() {
                @Override
                public void onResponse(@NonNull Call<GroupDetail> call, @NonNull Response<GroupDetail> response) {
                    PopUtils.hideProgressDialog();
                    if (context != null) {
                        if (response.body() != null) {
                            // Only a "100" code, in any letter case, adds rows; any other code
                            // leaves the list empty, so the empty view shows the noData text.
                            if (response.body().getResponceCode().equalsIgnoreCase("100")) {
                                // One wrapper is added per returned group and each shares the same
                                // list, so three groups give three wrappers, each holding all
                                // three groups.
                                for (int i = 0; i < response.body().getResponce().size(); i++) {
                                    GroupDetail detail = new GroupDetail();
                                    detail.setResponce(response.body().getResponce());
                                    lstGroupDetails.add(detail);
                                }
                            }
                            // The adapter is always attached, so no items show the empty view.
                            setEmptyAdapter();
                            if (lstGroupDetails.size() != 0) {
                                groupDetailAdapter.updateAdapter(lstGroupDetails);
                            }
                        } else {
                            // A response with no body, as Retrofit gives for an HTTP error status,
                            // still attaches the empty adapter and also shows a long toast.
                            setEmptyAdapter();
                            showToastForLongTime(getString(R.string.txt_msg), true);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<GroupDetail> call, @NonNull Throwable t) {
                    // Network or parsing failures also attach the empty adapter, but show no
                    // toast.
                    PopUtils.hideProgressDialog();
                    if (context != null) {
                        setEmptyAdapter();
                    }
                }
            });
        } else {
            PopUtils.hideProgressDialog();
            showToastForShortTime(getString(R.string.no_connection), true);
        }
    }

    /**
     * Builds the request parameters: a single "catgry" key that carries the category name from the
     * intent.
     */
    private Map<String, Object> sendData() {
        Map<String, Object> map = new HashMap<>();
        map.put("catgry", groupName);
        return map;
    }
}
