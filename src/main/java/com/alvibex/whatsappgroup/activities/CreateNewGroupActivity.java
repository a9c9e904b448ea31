/*
 * Collects a group name, link and category from a form, checks them, and posts them to the server
 * through Retrofit. onCreate fills the category spinner from BaseActivity's fixed list and stores
 * each selection in selectedItem. The add button runs addNewGroup, which checks the fields in
 * order, builds the request map with sendData and enqueues the call. The callback turns the
 * server's response code into a toast, and only on code "100" does it save the group to the local
 * database and close the screen.
 */
package com.alvibex.whatsappgroup.activities;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.alvibex.whatsappgroup.R;
import com.alvibex.whatsappgroup.adapter.SpSpinnerAdapter;
import com.alvibex.whatsappgroup.datalayers.model.CreateGroup;
import com.alvibex.whatsappgroup.datalayers.model.GroupModel;
import com.alvibex.whatsappgroup.datalayers.retrofit.ApiInterface;
import com.alvibex.whatsappgroup.datalayers.retrofit.RetrofitProvider;
import com.alvibex.whatsappgroup.datalayers.storage.Sql.DBHelper;
import com.alvibex.whatsappgroup.utils.PopUtils;
import com.alvibex.whatsappgroup.utils.StaticUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateNewGroupActivity extends BaseActivity {

    @BindView(R.id.edtGroupName)
    EditText edtGroupName;

    @BindView(R.id.edtGroupLink)
    EditText edtGroupLink;

    @BindView(R.id.spGroups)
    Spinner spGroups;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    /**
     * Filled by sendData just before the request is sent; the response callback reads it back so
     * it can store the same values locally.
     */
    Map<String, String> groupData;
    ArrayList<GroupModel> lstGroup = new ArrayList<>();
    SpSpinnerAdapter spinnerAdapter;
    /**
     * Name of the most recently selected category, sent as the catgry value; it stays null until
     * the spinner reports a selection.
     */
    String selectedItem;
    @BindView(R.id.rlAds)
    RelativeLayout rlAds;
    private AdView mAdView;
    DBHelper dbHelper;

    @Override
    protected Integer getLayoutId() {

        return R.layout.activity_create_new_group;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity inflates the layout from getLayoutId and binds the @BindView fields here,
        // so the views below can be used only after this call.
        super.onCreate(savedInstanceState);

        // BaseActivity sets context only in onStart, which runs after onCreate, so it is set here
        // for the adapter built below.
        context = this;
        dbHelper = DBHelper.getInstance(this);

        tvTitle.setText(getString(R.string.new_group));

        mAdView = findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mAdView.loadAd(adRequest);


        // addDataToArrayList appends the fixed categories to lstGroup and returns that same list,
        // so spinner positions index lstGroup directly in onItemSelected.
        spinnerAdapter = new SpSpinnerAdapter(context, addDataToArrayList(lstGroup));
        spGroups.setAdapter(spinnerAdapter);

        spGroups.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedItem = lstGroup.get(position).getGroupName();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick(R.id.btnAdd)
    public void addNewGroup() {

        // The checks run in this order and stop at the first failure: an empty name, then an empty
        // link, then a link that Android's URLUtil does not accept as a URL.
        if (edtGroupName.getText().toString().trim().equalsIgnoreCase("")) {

            edtGroupName.setError(getString(R.string.group_name_error));
            edtGroupName.setFocusable(true);

            return;
        } else if (edtGroupLink.getText().toString().trim().equalsIgnoreCase("")) {

            edtGroupLink.setError(getString(R.string.group_link_error));
            edtGroupLink.setFocusable(true);

            return;
        } else if (!checkUrl()) {

            edtGroupLink.setError(getString(R.string.group_link_valid));
            edtGroupLink.setFocusable(true);

            return;
        }

        if (StaticUtils.isConnectingToInternet(context)) {

            PopUtils.showProgressDialog(this);

            ApiInterface createGroup = RetrofitProvider.createGroupRequest(ApiInterface.class);
            // sendData also fills groupData, which onResponse reads after the call returns.
            Call<CreateGroup> responseCall = createGroup.postGroupData(sendData());
            responseCall.enqueue(new Callback<CreateGroup>() {
                @Override
                public void onResponse(@NonNull Call<CreateGroup> call, @NonNull Response<CreateGroup> response) {

                    PopUtils.hideProgressDialog();

                    if (response.body() != null) {

                        // Codes other than the five handled here show no message; the progress
                        // dialog has already been hidden above.
                        if (response.body().getResponceCode().equalsIgnoreCase("102")) {

                            // The true flag is needed because BaseActivity's toast helpers show a
                            // toast only when that flag is set.
                            showToastForShortTime(getString(R.string.exist), true);

                        } else if (response.body().getResponceCode().equalsIgnoreCase("100")) {

                            // Only on code 100 is the group saved locally, using the values that
                            // were sent, and then the screen closes.
                            dbHelper.insertToMyGroupTable(groupData.get("gname"), groupData.get("glink"), groupData.get("catgry"));
                            showToastForShortTime(getString(R.string.created), true);

                            finish();

                        } else if (response.body().getResponceCode().equalsIgnoreCase("101")) {

                            showToastForShortTime(getString(R.string.txy_nosuch_data_exits), true);
                        } else if (response.body().getResponceCode().equalsIgnoreCase("104")) {

                            showToastForShortTime(getString(R.string.txt_server_error), true);
                        } else if (response.body().getResponceCode().equalsIgnoreCase("103")) {

                            showToastForShortTime(getString(R.string.txt_not_whatsapp_link), true);
                        }
                    } else {

                        // Retrofit gives a null body for a non-success HTTP status, and that case
                        // shows a generic message.
                        showToastForShortTime(getString(R.string.txt_msg), true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CreateGroup> call, @NonNull Throwable t) {
                    PopUtils.hideProgressDialog();

                    showToastForShortTime(getString(R.string.no_connection), true);
                }
            });
        } else {

            showToastForShortTime(getString(R.string.no_connection), true);
        }
    }

    private boolean checkUrl() {

        String url = edtGroupLink.getText().toString().trim();
        return URLUtil.isValidUrl(url);
    }

    /**
     * Builds a new map on each call and keeps it in groupData; catgry takes whatever selectedItem
     * holds at that moment.
     */
    private Map sendData() {

        groupData = new HashMap<>();

        groupData.put("gname", edtGroupName.getText().toString().trim());
        groupData.put("glink", edtGroupLink.getText().toString().trim());
        groupData.put("catgry", selectedItem);

        return groupData;
    }
}
