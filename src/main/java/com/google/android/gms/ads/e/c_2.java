/*
 * Callback interface of eight methods: one takes a b_2 item, another an int code.
 */
package com.google.android.gms.ads.e;

public interface c_2 {
    void R();

    void a(b_2 item);

    void b(int code);

    void da();

    void fa();

    void i();

    void ia();

    void onRewardedVideoCompleted();
}
