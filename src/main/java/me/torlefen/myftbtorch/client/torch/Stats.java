/*
 * Holds the front page's five ranked lists, each as a ten-row string table filled in page order,
 * with unused rows left null. Every field is null together when the page could not be read or had
 * the wrong title.
 */
package me.torlefen.myftbtorch.client.torch;

public class Stats {

    private String[][] lastBanned;
    /**
     * Rows have three columns here: name, span text and span title.
     */
    private String[][] onTime;
    private String[][] topVoter;
    private String[][] lastVotes;
    private String[][] topVoterMonth;

    public String[][] getLastBanned() { return lastBanned; }
    public String[][] getOnTime() { return onTime; }
    public String[][] getTopVoter() { return topVoter; }
    public String[][] getLastVotes() { return lastVotes; }
    public String[][] getTopVoterMonth() { return topVoterMonth; }

    public Stats(String[][] lastBanned, String[][] onTime, String[][] topVoter, String[][] lastVotes, String[][] topVoterMonth) {
        this.lastBanned = lastBanned;
        this.onTime = onTime;
        this.topVoter = topVoter;
        this.lastVotes = lastVotes;
        this.topVoterMonth = topVoterMonth;
    }
}
