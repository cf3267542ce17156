/*
 * Pairs a download group name with a size; both are set once in the constructor and read only
 * through getters.
 */
package com.melvonex.app.features.download.downloadmanager.model;

public class GroupInfo {
    protected String group;
    protected long size;

    public GroupInfo(String group, long size) {
        this.group = group;
        this.size = size;
    }

    public String getGroup() {
        return group;
    }

    public long getSize() {
        return size;
    }

}
