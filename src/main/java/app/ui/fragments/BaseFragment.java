/*
 * Declares an empty Fragment subclass that adds no behaviour of its own.
 */
package app.ui.fragments;

import android.support.v4.app.Fragment;

public class BaseFragment  extends Fragment {
}
