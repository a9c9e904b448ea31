/*
 * Gson target for one server reply: a response code string and a list of Responce entries. Both
 * fields are marked @Expose, so they are read even when Gson is set to skip fields without that
 * annotation.
 */
package com.alvibex.whatsappgroup.datalayers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GroupDetail {

    /**
     * The keys must match the server's JSON exactly, space included.
     */
    @SerializedName("Responce Code")
    @Expose
    private String responceCode;
    /**
     * Null when the reply has no "Responce" key; setResponce lets callers replace the list.
     */
    @SerializedName("Responce")
    @Expose
    private List<Responce> responce;

    public String getResponceCode() {
        return responceCode;
    }

    public List<Responce> getResponce() {
        return responce;
    }

    public void setResponce(List<Responce> responce) {
        this.responce = responce;
    }
}
