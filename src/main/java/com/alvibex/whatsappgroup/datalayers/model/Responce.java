/*
 * Gson model holding a group's name and link, read from the JSON keys "goupname" and "grouplink"
 * exactly as spelled.
 */
package com.alvibex.whatsappgroup.datalayers.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Responce {

    /**
     * The key must match the server's spelling exactly; any other spelling leaves this field null
     * after parsing.
     */
    @SerializedName("goupname")
    @Expose
    private String goupname;
    @SerializedName("grouplink")
    @Expose
    private String grouplink;

    /**
     * @return The goupname
     */
    public String getGoupname() {
        return goupname;
    }

    /**
     * @param goupname The goupname
     */
    public void setGoupname(String goupname) {
        this.goupname = goupname;
    }

    /**
     * @return The grouplink
     */
    public String getGrouplink() {
        return grouplink;
    }

    /**
     * @param grouplink The grouplink
     */
    public void setGrouplink(String grouplink) {
        this.grouplink = grouplink;
    }

}
