/*
 * Scrapes the Torch web pages with Jsoup and turns them into Profile and Stats objects. Each
 * request method fetches one page, checks its title to confirm the page type, then reads elements
 * by id and by position in document order. Failures come back as sentinel results, not exceptions:
 * an object with empty or null fields, or a plain null when any other exception escapes, including
 * one from a missing element. The methods are static and keep no state between calls.
 */
package me.torlefen.myftbtorch.client.torch;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class Torch {

    /** Request a players Profile */
    public static Profile requestProfile(String search) {

        Document doc;
        // All parsing runs inside this try, so a missing element or a short row throws and ends in
        // a catch branch instead of producing a partly filled profile.
        try {
            // connect to the remote host
            doc = Jsoup.connect("http://torch.myftb.de/player/" + search).get();
            // check whether there is a player called search
            if (doc.title().startsWith("Spielerprofil von ")) {
                // returning the profile
                String name = doc.title().replace("Spielerprofil von ", "").replace(" - Torch", "");
                // The uuid is whatever is left of the banner image source once the render URL
                // prefix and query suffix are stripped; for example, a source ending in
                // body/abc?scale=6&overlay yields abc.
                String uuid = doc.getElementById("banner").getElementsByTag("img").first().attr("src").replace("https://crafatar.com/renders/body/", "").replace("?scale=6&overlay", "");
                // Two slots hold the rank name and a qualifier; the qualifier is empty in every
                // fixed case except Global.
                String[] rank = new String[2];
                // The second heading-title element inside the banner holds the rank text.
                String rankStr = doc.getElementById("banner").getElementsByClass("heading-title").get(1).text();
                // This test runs first, so any text containing " auf " is split even if it starts
                // with a known prefix. For example, "Moderator auf Alpha" becomes ["Moderator",
                // "Alpha"] and replaces the preallocated array.
                if (rankStr.contains(" auf ")) { rank = rankStr.split(" auf "); }
                else if (rankStr.startsWith("Spieler")) { rank[0] = "Member"; rank[1] = ""; }
                else if (rankStr.startsWith("Stammspieler")) { rank[0]  = "Stammy"; rank[1] = ""; }
                else if (rankStr.startsWith("Global")) { rank[0] = "VIP"; rank[1] = "Global"; }
                else { rank[0] = rankStr; rank[1] = ""; }
                List<String> statistics = new ArrayList<>();
                // The first eight spans of the statistics block, in page order, become the
                // statistics list.
                for (int i = 0; i < 8; i++) { statistics.add(doc.getElementById("statistics").getElementsByTag("span").get(i).text()); }
                String[][] onTime = new String[4][2];
                // Spans 8 to 11 continue the same span list; for example, row 0 reads span 8,
                // storing its text and its title attribute.
                for (int i = 0; i < 4; i++) {
                    onTime[i][0] = doc.getElementById("statistics").getElementsByTag("span").get(i + 8).text();
                    onTime[i][1] = doc.getElementById("statistics").getElementsByTag("span").get(i + 8).attr("title");
                }
                String[][] servers = new String[5][2];
                // Row i pairs the i-th li with the i-th span of the first info-list.
                for (int i = 0; i < doc.getElementById("lists").getElementsByClass("info-list").first().getElementsByTag("li").size(); i++) {
                    // The server name is the li text minus a space and the span's text; for
                    // example, li text "Alpha 3h" with span "3h" gives "Alpha".
                    servers[i][0] = doc.getElementById("lists").getElementsByClass("info-list").first().getElementsByTag("li").get(i).text().replace(" " + doc.getElementById("lists").getElementsByClass("info-list").first().getElementsByTag("span").get(i).text(), "");
                    servers[i][1] = doc.getElementById("lists").getElementsByClass("info-list").first().getElementsByTag("span").get(i).text();
                }
                List<ActiveBan> activeBans = new ArrayList<>();
                // A table without a tbody leaves the list empty rather than null, so callers can
                // iterate it without a null check.
                if (doc.getElementById("active-bans").getElementsByTag("tbody").first() != null) {
                    for (int i = 0; i < doc.getElementById("active-bans").getElementsByTag("tbody").first().getElementsByTag("tr").size(); i++) {
                        Elements tds = doc.getElementById("active-bans").getElementsByTag("tbody").first().getElementsByTag("tr").get(i).getElementsByTag("td");
                        // Cells 0 to 3 map in order to reason, group, expiry and creator.
                        activeBans.add(new ActiveBan(tds.get(0).text(), tds.get(1).text(), tds.get(2).text(), tds.get(3).text()));
                    }
                }
                List<ExpiredBan> expiredBans = new ArrayList<>();
                if (doc.getElementById("bans").getElementsByTag("tbody").first() != null) {
                    for (int i = 0; i < doc.getElementById("bans").getElementsByTag("tbody").first().getElementsByTag("tr").size(); i++) {
                        Elements tds = doc.getElementById("bans").getElementsByTag("tbody").first().getElementsByTag("tr").get(i).getElementsByTag("td");
                        // Only the first three cells are read, as reason, group and creator.
                        expiredBans.add(new ExpiredBan(tds.get(0).text(), tds.get(1).text(), tds.get(2).text()));
                    }
                }
                List<Warn> warns = new ArrayList<>();
                if (doc.getElementById("warns").getElementsByTag("tbody").first() != null) {
                    for (int i = 0; i < doc.getElementById("warns").getElementsByTag("tbody").first().getElementsByTag("tr").size(); i++) {
                        Elements tds = doc.getElementById("warns").getElementsByTag("tbody").first().getElementsByTag("tr").get(i).getElementsByTag("td");
                        // Warn rows use the first two cells as reason and creator.
                        warns.add(new Warn(tds.get(0).text(), tds.get(1).text()));
                    }
                }
                List<PlayerBan> playerBans = new ArrayList<>();
                if (doc.getElementById("banned-players").getElementsByTag("tbody").first() != null) {
                    for (int i = 0; i < doc.getElementById("banned-players").getElementsByTag("tbody").first().getElementsByTag("tr").size(); i++) {
                        Elements tds = doc.getElementById("banned-players").getElementsByTag("tbody").first().getElementsByTag("tr").get(i).getElementsByTag("td");
                        // Cells 0 to 3 map in order to reason, player, group and active.
                        playerBans.add(new PlayerBan(tds.get(0).text(), tds.get(1).text(), tds.get(2).text(), tds.get(3).text()));
                    }
                }

                return new Profile(
                        name,
                        uuid,
                        rank,
                        statistics,
                        onTime,
                        servers,
                        activeBans,
                        expiredBans,
                        warns,
                        playerBans
                );
            } else {
                // there is no player called search
                return new Profile("", null, null, null, null, null, null, null, null, null);
            }
        } catch (org.jsoup.HttpStatusException | java.net.SocketTimeoutException e) {
            // abort connection with empty profile
            return new Profile("", null, null, null, null, null, null, null, null, null);
        } catch (java.net.UnknownHostException e) {
            // An unknown host yields a profile with a null name, unlike the empty name used for a
            // missing player, HTTP error status or timeout, so callers can tell these cases apart.
            e.printStackTrace();
            // abort connection with null profile
            return new Profile(null, null, null, null, null, null, null, null, null, null);
        } catch (Exception e) {
            // Any other failure, such as a missing element during parsing, is printed and falls
            // through to the null return below.
            e.printStackTrace();
        }

        // Reached only from the generic catch, because every other path returns inside the try or
        // an earlier catch.
        return null;
    }


    /** Request the latest Stats */
    public static Stats requestStats() {

        Document doc;
        // Unlike in requestProfile, an HTTP error status is not caught on its own here, so it
        // reaches the generic catch and the method returns null.
        try {
            // connect to the remote host
            doc = Jsoup.connect("http://torch.myftb.de/").get();
            // check whether we are on the myftb-spielerdatenbank page
            if (doc.title().startsWith("MyFTB Spielerdatenbank - Torch")) {
                // returning the stats
                String[][] lastBanned = new String[10][2];
                // Ten rows are preallocated. Each li supplies its first and second link text, and
                // rows past the li count stay null.
                for (int i = 0; i < doc.getElementById("last-banned").getElementsByTag("li").size(); i++) {
                    lastBanned[i][0] = doc.getElementById("last-banned").getElementsByTag("li").get(i).getElementsByTag("a").get(0).text();
                    lastBanned[i][1] = doc.getElementById("last-banned").getElementsByTag("li").get(i).getElementsByTag("a").get(1).text();
                }
                // Three columns per row: player name, on-time text, and a title value.
                String[][] onTime = new String[10][3];
                for (int i = 0; i < doc.getElementById("top-ontime").getElementsByTag("li").size(); i++) {
                    onTime[i][0] = doc.getElementById("top-ontime").getElementsByTag("li").get(i).getElementsByTag("a").get(0).text();
                    onTime[i][1] = doc.getElementById("top-ontime").getElementsByTag("li").get(i).getElementsByTag("span").get(0).text();
                    // Elements.attr takes the title from the first span in this li that has a
                    // title attribute.
                    onTime[i][2] = doc.getElementById("top-ontime").getElementsByTag("li").get(i).getElementsByTag("span").attr("title");
                }
                String[][] topVoter = new String[10][2];
                // The three vote lists share one shape: the first link's text as the name and the
                // first span's text as the value.
                for (int i = 0; i < doc.getElementById("top-votes").getElementsByTag("li").size(); i++) {
                    topVoter[i][0] = doc.getElementById("top-votes").getElementsByTag("li").get(i).getElementsByTag("a").get(0).text();
                    topVoter[i][1] = doc.getElementById("top-votes").getElementsByTag("li").get(i).getElementsByTag("span").get(0).text();
                }
                String[][] lastVotes = new String[10][2];
                for (int i = 0; i < doc.getElementById("last-votes").getElementsByTag("li").size(); i++) {
                    lastVotes[i][0] = doc.getElementById("last-votes").getElementsByTag("li").get(i).getElementsByTag("a").get(0).text();
                    lastVotes[i][1] = doc.getElementById("last-votes").getElementsByTag("li").get(i).getElementsByTag("span").get(0).text();
                }
                String[][] topVotesMonth = new String[10][2];
                for (int i = 0; i < doc.getElementById("top-votes-month").getElementsByTag("li").size(); i++) {
                    topVotesMonth[i][0] = doc.getElementById("top-votes-month").getElementsByTag("li").get(i).getElementsByTag("a").get(0).text();
                    topVotesMonth[i][1] = doc.getElementById("top-votes-month").getElementsByTag("li").get(i).getElementsByTag("span").get(0).text();
                }

                return new Stats(
                        lastBanned,
                        onTime,
                        topVoter,
                        lastVotes,
                        topVotesMonth
                );
            } else {
                // page is not myftb-spielerdatenbank
                return new Stats(null, null, null, null, null);
            }
        } catch (java.net.UnknownHostException | java.net.SocketTimeoutException e) {
            // abort connection with empty stats
            e.printStackTrace();
            // Unknown host and timeout both yield a Stats with every field null, the same result
            // as a page with the wrong title.
            return new Stats(null, null, null, null, null);
        } catch (Exception e) {
            // Other failures, including a missing element or an HTTP error status, are printed and
            // fall through to return null.
            e.printStackTrace();
        }

        return null;
    }
}
