/*
 * Lazily builds one process-wide a_2 instance that wraps an AppMeasurement made from the context
 * and a one-slot Bundle. Double-checked locking on the class makes sure only the first caller
 * creates it; later calls return the cached instance. When data.g() is true, a handler is first
 * passed to st.a, and the bundle gets a dataCollectionDefaultEnabled value from data.f();
 * otherwise the bundle stays empty.
 */
package com.google.firebase.analytics.a;

import android.content.Context;
import android.os.Bundle;

import b.a.c.a.d_2;
import b.a.c.a_2;
import b.a.c.c_2;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.AppMeasurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class b_2 implements com.google.firebase.analytics.a.a_2 {

    /**
     * Volatile so that the unlocked null check sees a fully built instance.
     */
    private static volatile com.google.firebase.analytics.a.a_2 a;

    private final AppMeasurement b;

    final Map<String, Object> c;

    private b_2(AppMeasurement measurement) {
        Preconditions.checkNotNull(measurement);
        this.b = measurement;
        this.c = new ConcurrentHashMap<>();
    }


    public static com.google.firebase.analytics.a.a_2 a(c_2 data, Context context, d_2 st) {
        Preconditions.checkNotNull(data);
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(st);
        // The application context must also be non-null, not just the context passed in.
        Preconditions.checkNotNull(context.getApplicationContext());
        if (a == null) {
            synchronized (b_2.class) {
                if (a == null) {
                    Bundle bundle = new Bundle(1);
                    if (data.g()) {
                        // Follows later changes of the data collection setting
                        st.a(a_2.class, Runnable::run, event -> {
                            // The handler runs inline through Runnable::run. It reads the event's
                            // flag a and passes it to the measurement's a(boolean) while holding
                            // the same class lock used for creation.
                            boolean enabled = ((a_2) event.a()).a;
                            synchronized (b_2.class) {
                                ((b_2) a).b.a(enabled);
                                return;
                            }
                        });
                        bundle.putBoolean("dataCollectionDefaultEnabled", data.f());
                    }
                    a = new b_2(AppMeasurement.a(context, bundle));
                }
            }
        }
        return a;
    }
}
