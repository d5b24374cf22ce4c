/*
 * Aggregates everything Torch parses from one player profile page: name, uuid, a two-part rank,
 * statistics and on-time strings, a server table, and four lists of table rows. Fields are set
 * once in the constructor and have no setters. The getters hand out the stored arrays and lists
 * themselves, so callers share and can alter the profile's contents. A profile built from a failed
 * request carries null fields, so callers should check the name before reading anything else.
 */
package me.torlefen.myftbtorch.client.torch;

import java.util.List;

public class Profile {

    /**
     * Empty when no player matched or the request hit an HTTP error status or timeout, and null
     * when the host was unknown.
     */
    private String name;
    private String uuid;
    private String[] rank;
    private List<String> statistics;
    /**
     * Four rows of [visible text, title attribute], read from the statistics spans that follow the
     * first eight.
     */
    private String[][] onTime;
    /**
     * Five rows of [server name, value]; rows past the page's list length stay null.
     */
    private String[][] servers;
    private List<ActiveBan> activeBans;
    private List<ExpiredBan> expiredBans;
    private List<Warn> warns;
    private List<PlayerBan> playerBans;

    public String getName() { return name; }
    public String getUuid() { return uuid; }
    public String[] getRank() { return rank; }
    public List<String> getStatistics() { return statistics; }
    public String[][] getOnTime() { return onTime; }
    public String[][] getServers() { return servers; }
    public List<ActiveBan> getActiveBans() { return activeBans; }
    public List<ExpiredBan> getExpiredBans() { return expiredBans; }
    public List<Warn> getWarns() { return warns; }
    public List<PlayerBan> getPlayerBans() { return playerBans; }

    public Profile(String name, String uuid, String[] rank, List<String> statistics, String[][] onTime, String[][] servers, List<ActiveBan> activeBans, List<ExpiredBan> expiredBans, List<Warn> warns, List<PlayerBan> playerBans) {
        this.name = name;
        this.uuid = uuid;
        this.rank = rank;
        this.statistics = statistics;
        this.onTime = onTime;
        this.servers = servers;
        this.activeBans = activeBans;
        this.expiredBans = expiredBans;
        this.warns = warns;
        this.playerBans = playerBans;
    }
}
