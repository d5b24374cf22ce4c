/*
 * Holds one warning-table row as its reason and creator cell text; it can only be constructed from
 * within this package.
 */
package me.torlefen.myftbtorch.client.torch;

public class Warn {

    private String reason;
    private String creator;

    public String getReason() { return reason; }
    public String getCreator() { return creator; }

    Warn(String reason, String creator) {
        this.reason = reason;
        this.creator = creator;
    }
}
