// Stand-in for the reward item type that com.google.android.gms.ads.e.c_2 names (an ad service).
package com.google.android.gms.ads.e;

public interface b_2 {
}
