/*
 * Holds one expired-ban table row as three cell strings: reason, group and creator. It can only be
 * constructed from within this package.
 */
package me.torlefen.myftbtorch.client.torch;

public class ExpiredBan {

    private String reason;
    private String group;
    private String creator;

    public String getReason() { return reason; }
    public String getGroup() { return group; }
    public String getCreator() { return creator; }

    ExpiredBan(String reason, String group, String creator) {
        this.reason = reason;
        this.group = group;
        this.creator = creator;
    }
}
