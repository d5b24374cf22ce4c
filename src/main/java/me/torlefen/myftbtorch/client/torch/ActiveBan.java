/*
 * Holds one row of a player's active-ban table as four cell strings. Torch's profile parser fills
 * it in cell order, and the package-private constructor keeps creation inside this package.
 */
package me.torlefen.myftbtorch.client.torch;

public class ActiveBan {

    private String reason;
    private String group;
    private String expiry;
    private String creator;

    public String getReason() { return reason; }
    public String getGroup() { return group; }
    public String getExpiry() { return expiry; }
    public String getCreator() { return creator; }

    ActiveBan(String reason, String group, String expiry, String creator) {
        this.reason = reason;
        this.group = group;
        this.expiry = expiry;
        this.creator = creator;
    }
}
