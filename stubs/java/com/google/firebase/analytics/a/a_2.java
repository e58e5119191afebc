// Stand-in for the analytics connector interface (not served by any registry here); b_2 implements
// none of its methods, so it holds none.
package com.google.firebase.analytics.a;

public interface a_2 {
}
