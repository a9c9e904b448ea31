/*
 * Plain holder of one saved group: id, name, link and category, all strings and all null until
 * set. The id is what the DBHelper update and delete calls receive. The link is what gets opened
 * and sent to the server.
 */
package com.alvibex.whatsappgroup.datalayers.model;

/**
 * A row of the Favorite or the myGroup table; both have the same columns.
 */
public class Favorite {

    /**
     * Kept as a string and passed back unchanged to DBHelper.
     */
    private String id;
    private String groupName;
    private String groupLink;
    private String groupCategory;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupLink() {
        return groupLink;
    }

    public void setGroupLink(String groupLink) {
        this.groupLink = groupLink;
    }

    public String getGroupCategory() {
        return groupCategory;
    }

    public void setGroupCategory(String groupCategory) {
        this.groupCategory = groupCategory;
    }
}
