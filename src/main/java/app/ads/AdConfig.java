/*
 * Holds process-wide settings as public static fields. Their built-in defaults can be overwritten
 * by ConfigApplier from server key/value items. AdManager and AdStateTimer read them when deciding
 * whether to load ads or run the countdown.
 */
package app.ads;

public class AdConfig {

    public static String serverBaseUrl = "http://scores.example";
    public static String authKey = "YOUR_AUTH_KEY";

    public static int appVersionCode = 2;
    /**
     * Used both as the AdStateTimer tick period and as the divisor that turns remaining
     * milliseconds into whole ticks in onTick.
     */
    public static int tickInterval = 2000;

    public static int adResetDelay = 1000;
    public static boolean adsEnabled = true;

    public static boolean googleBannerEnabled = true;
    public static boolean googleFullscreenEnabled = true;
    public static boolean googleListEnabled = true;

    public static boolean facebookBannerEnabled = true;
    public static boolean facebookFullscreenEnabled = true;
    public static boolean facebookListEnabled = true;
    public static boolean rectAdsEnabled = false;

    /**
     * Compared by string equality: Google interstitials load only while it equals "onWork", and
     * startAdTimer runs only while it equals "offWork"; the timer sets it back to "onWork".
     */
    public static String adState = "onWork";
    /**
     * Countdown length in milliseconds; TIMER_FULL_ADS can replace it, with a value like "7500.9"
     * truncated to 7500.
     */
    public static int fullAdsTimer = 5000;

    public static boolean linkEnabled = true;

    public static boolean liveScoreEnabled = false;
    public static String liveScoreUrl = "http://www.scores.example/z-europe-u19-football/";
    public static boolean liveImagesEnabled = true;

    public static String fixturesHomeEndpoint = "getFixturesHome.php";
    public static String fixturesEndpoint = "getFixtures.php";
    public static String standingsEndpoint = "getStandings.php";
    public static String teamsEndpoint = "getTeams.php";
    public static String newsEndpoint = "getNews.php";

}
