/*
 * Unchanging pair of a category's name and its drawable resource id; it has no setters, so a list
 * of these is built once.
 */
package com.alvibex.whatsappgroup.datalayers.model;

/**
 * One category of the grid: its name, as sent to the server, and its icon resource.
 */
public class GroupModel {

    private String groupName;
    /**
     * A drawable resource id, passed directly to setImageResource by GroupListAdapter.
     */
    private int icon;

    public GroupModel(String groupName, int icon) {
        this.groupName = groupName;
        this.icon = icon;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getIcon() {
        return icon;
    }
}
