/*
 * Holds one row of the banned-players table as four cell strings. Unlike the other ban types, its
 * constructor is public. The active value stays as the cell's text rather than a boolean.
 */
package me.torlefen.myftbtorch.client.torch;

public class PlayerBan {

    private String reason;
    private String player;
    private String group;
    private String active;

    public String getReason() { return reason; }
    public String getPlayer() { return player; }
    public String getGroup() { return group; }
    public String getActive() { return active; }

    public PlayerBan(String reason, String player, String group, String active) {
        this.reason = reason;
        this.player = player;
        this.group = group;
        this.active = active;
    }
}
