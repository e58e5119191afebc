/*
 * Applies server-supplied ConfigItem pairs to the static fields of AdConfig, and offers a
 * connectivity check. applyConfig walks the list in order. It first maps each recognized key to a
 * case number, then runs that case's assignment. String keys copy the item text, numeric keys
 * parse it, and each boolean key writes a constant. When a key repeats, the later item wins.
 */
package app.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import app.model.ConfigItem;

import java.util.List;

public class ConfigApplier {

    // Each known key switches its setting to a fixed state; for most flags the value is only logged.
    public static void applyConfig(List<ConfigItem> configData) {
        // Log text for the current item; every branch below reassigns it, so each log line
        // describes only that item.
        String iScheckConfigData = "iSCheckConfigData:";
        for (int i = 0; i < configData.size(); i++) {
            // A value of "APPDATA" skips the item even when its key is recognized; a null value
            // throws NullPointerException here.
            if (configData.get(i).value.equals("APPDATA")) {
                iScheckConfigData = "CONFIG DATA IS NOT SET";


            } else {
                // -1 marks an unrecognized key, which reaches the default case and only resets the
                // log text.
                int suSet = -1;
                // A String switch compares with equals, so keys are case-sensitive, and a null key
                // throws NullPointerException.
                switch (configData.get(i).key) {
                    case "SERVER_BASE_URL":
                        suSet = 0;
                        break;
                    case "APP_VERSION_CODE":
                        suSet = 1;
                        break;
                    case "IS_ADS":
                        suSet = 2;
                        break;
                    case "IS_GB_ADS":
                        suSet = 3;
                        break;
                    case "IS_GFULL_ADS":
                        suSet = 4;
                        break;
                    case "IS_GBLIST_ADS":
                        suSet = 5;
                        break;
                    case "IS_FBB_ADS":
                        suSet = 6;
                        break;
                    case "IS_FBFULL_ADS":
                        suSet = 7;
                        break;
                    case "IS_FBLIST_ADS":
                        suSet = 8;
                        break;

                    case "IS_RECT_ADS":
                        suSet = 9;
                        break;
                    case "TIMER_FULL_ADS":
                        suSet = 10;
                        break;
                    case "IS_LINK_ON":
                        suSet = 11;
                        break;
                    case "IS_LIVE_SCORE_ON":
                        suSet = 12;
                        break;
                    case "LIVE_SCORE_URL":
                        suSet = 13;
                        break;
                    case "IS_LIVE_IMAGES":
                        suSet = 14;
                        break;
                }

                switch (suSet) {
                    case 0:
                        AdConfig.serverBaseUrl = configData.get(i).value;
                        iScheckConfigData = "SERVER_BASE_URL:" + configData.get(i).value;
                        break;

                    case 1: {
                        // parseInt rejects text such as "2.0" with an uncaught
                        // NumberFormatException, which ends applyConfig and leaves later items
                        // unapplied.
                        AdConfig.appVersionCode = Integer.parseInt(configData.get(i).value);
                        iScheckConfigData = "APP_VERSION_CODE:" + configData.get(i).value;
                    }
                    break;
                    case 2: {
                        // Every ad-loading method in AdManager checks adsEnabled first, so this
                        // one key switches off all of them.
                        AdConfig.adsEnabled = false;
                        iScheckConfigData = "IS_ADS:" + configData.get(i).value;
                    }
                    break;

                    case 3: {
                        AdConfig.googleBannerEnabled = false;
                        iScheckConfigData = "IS_GB_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 4: {
                        AdConfig.googleFullscreenEnabled = false;
                        iScheckConfigData = "IS_GFULL_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 5: {
                        AdConfig.googleListEnabled = false;
                        iScheckConfigData = "IS_GBLIST_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 6: {
                        AdConfig.facebookBannerEnabled = false;
                        iScheckConfigData = "IS_FBB_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 7: {
                        AdConfig.facebookFullscreenEnabled = false;
                        iScheckConfigData = "IS_FBFULL_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 8: {
                        AdConfig.facebookListEnabled = false;
                        iScheckConfigData = "IS_FBLIST_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 9: {
                        // Among the ad flags, IS_RECT_ADS is the only one that this method
                        // switches on rather than off.
                        AdConfig.rectAdsEnabled = true;
                        iScheckConfigData = "IS_RECT_ADS:" + configData.get(i).value;
                    }
                    break;
                    case 10: {
                        // Parsing as double accepts "7500.9" (becomes 7500) and "7.5e3" (becomes
                        // 7500); the cast clamps out-of-range values to the int limits, and
                        // unparsable text throws NumberFormatException.
                        AdConfig.fullAdsTimer = (int) Double.parseDouble(configData.get(i).value);
                        iScheckConfigData = "TIMER_FULL_ADS:" + AdConfig.fullAdsTimer;
                    }
                    break;
                    case 11: {
                        AdConfig.linkEnabled = false;
                        // From here on, the log shows the resulting field value rather than the
                        // item's text.
                        iScheckConfigData = "IS_LINK_ON:" + AdConfig.linkEnabled;
                    }
                    break;
                    case 12: {
                        AdConfig.liveScoreEnabled = true;
                        iScheckConfigData = "IS_LIVE_SCORE_ON:" + AdConfig.liveScoreEnabled;
                    }
                    break;
                    case 13: {
                        AdConfig.liveScoreUrl = configData.get(i).value;
                        iScheckConfigData = "LIVE_SCORE_URL:" + AdConfig.liveScoreUrl;
                    }
                    break;
                    case 14: {
                        AdConfig.liveImagesEnabled = false;
                        iScheckConfigData = "IS_LIVE_IMAGES:" + AdConfig.liveImagesEnabled;
                    }
                    break;
                    default:
                        iScheckConfigData = "iSCheckConfigData:";
                        break;
                }
            }


            // One line is logged per item, including APPDATA entries and unknown keys.
            Log.d("isTrueMethodsLib", iScheckConfigData);
        }

    }

    /**
     * Returns true only when an active network exists and reports connected; a null result from
     * getActiveNetworkInfo means no network. Requires the ACCESS_NETWORK_STATE permission.
     */
    public static boolean isNetworkAvailable(Context con) {

        ConnectivityManager cm = (ConnectivityManager) con
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();

    }
}
