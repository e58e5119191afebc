// Stand-in for Google's AppMeasurement (analytics, not served by any registry here): one per
// process, built from the bundle's data-collection flag (on when absent); a(boolean) switches it.
package com.google.android.gms.measurement;

import android.content.Context;
import android.os.Bundle;

public class AppMeasurement {
    private static AppMeasurement instance;

    public volatile boolean enabled;

    private AppMeasurement(boolean enabled) {
        this.enabled = enabled;
    }

    public static synchronized AppMeasurement a(Context context, Bundle bundle) {
        if (instance == null) {
            instance = new AppMeasurement(bundle.getBoolean("dataCollectionDefaultEnabled", true));
        }
        return instance;
    }

    public void a(boolean enabled) {
        this.enabled = enabled;
    }
}
