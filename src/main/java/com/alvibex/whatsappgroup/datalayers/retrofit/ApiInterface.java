/*
 * Declares four Retrofit GET calls to one dataTransAPI.php endpoint, where only the caller's query
 * map, sent as query parameters, tells the server which action to run. getGroupData parses a
 * GroupDetail; the other three parse a CreateGroup.
 */
package com.alvibex.whatsappgroup.datalayers.retrofit;

import com.alvibex.whatsappgroup.datalayers.model.CreateGroup;
import com.alvibex.whatsappgroup.datalayers.model.GroupDetail;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface ApiInterface {

    @GET("dataTransAPI.php")
    Call<GroupDetail> getGroupData(@QueryMap Map<String, Object> parameters);

    @GET("dataTransAPI.php")
    Call<CreateGroup> postGroupData(@QueryMap Map<String, Object> parameters);

    @GET("dataTransAPI.php")
    Call<CreateGroup> deleteGroup(@QueryMap Map<String, Object> parameters);

    @GET("dataTransAPI.php")
    Call<CreateGroup> updateGroup(@QueryMap Map<String, Object> parameters);


}
