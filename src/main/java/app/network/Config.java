/*
 * Holds app-wide static settings and shared mutable state: endpoint URLs built by joining the base
 * URL from AdConfig, a data path and per-endpoint suffixes, plus ad placement identifiers, a cache
 * directory on external storage, load flags and shared lists of fixtures, teams and news. Static
 * initializers run in textual order, so each derived URL uses the values of the fields declared
 * above it. Any class can read or reassign these fields, and nothing here synchronizes access to
 * them.
 */
package app.network;

import app.ads.AdConfig;

import app.model.Fixture;
import app.model.NewsItem;
import app.model.TeamRow;

import java.util.ArrayList;
import java.util.List;

public class Config {
    // Data Source Settings (remote API / fallback sheets / local cache)
    public static boolean fixturesLoaded;
    public static boolean teamsLoaded;
    public static boolean newsLoaded;
    public static String baseUrl = AdConfig.serverBaseUrl;
    public static String packageName = "com.pelrorex.live.football.leaguetwoofen";
    public static String apiKey = AdConfig.authKey;
    /**
     * Built once when the class loads, so reassigning apiKey later leaves this string unchanged.
     */
    public static String apiParams = "AppName=1&ApiKey=" + apiKey;
    public static String dataPath = "/football/england/league-two/WebApi/GetData/";
    public static String leagueName = "LeagueTwoEN";
    /**
     * Evaluated on first use of Config; the trailing slash lets file names be appended directly.
     */
    public static String cacheDir = android.os.Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + leagueName + "/";
    public static String pageSize = "10";
    public static String refreshLimit = "10";
    public static String sheetUrl = "https://spreadsheets.google.com/tq?key=SPREADSHEET_KEY_1";
    /**
     * Each URL is baseUrl + dataPath + endpoint, fixed at class load; changing baseUrl afterwards
     * does not update these.
     */
    public static String fixturesUrl = baseUrl + dataPath + AdConfig.fixturesHomeEndpoint;
    public static String resultsUrl = baseUrl + dataPath + AdConfig.fixturesEndpoint;
    public static String tableUrl = baseUrl + dataPath + AdConfig.standingsEndpoint;
    public static String teamsUrl = baseUrl + dataPath + AdConfig.teamsEndpoint;
    public static String newsUrl = baseUrl + dataPath + AdConfig.newsEndpoint;
    public static String sheetUrlAlt = "https://spreadsheets.google.com/tq?key=SPREADSHEET_KEY_2";
    public static String bannerAdId = "ca-app-pub-0000000000000000/0000000000";
    public static String interstitialAdId = "ca-app-pub-0000000000000000/1111111111";
    public static String separator = "#";
    public static String fbGroupId1 = "FB_PLACEMENT_ID_1";
    public static String fbGroupId2 = "FB_PLACEMENT_ID_2";
    public static String fbGroupId3 = "FB_PLACEMENT_ID_3";
    public static String fbGroupId4 = "FB_PLACEMENT_ID_4";
    public static boolean dataLoaded = false;
    /**
     * The lists start empty rather than null, so readers can iterate them before any data arrives.
     */
    public static List<Fixture> fixtureList = new ArrayList<Fixture>();
    public static List<TeamRow> teamList = new ArrayList<TeamRow>();
    public static List<NewsItem> newsList = new ArrayList<NewsItem>();
    public static List<Object> pendingItems = new ArrayList<Object>();
}
