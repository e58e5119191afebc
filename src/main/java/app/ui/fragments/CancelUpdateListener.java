/*
 * Answers the negative button of HomeFragment's update dialog by showing a long toast and then
 * dismissing the dialog.
 */
package app.ui.fragments;

import android.content.DialogInterface;
import android.widget.Toast;

class CancelUpdateListener implements DialogInterface.OnClickListener {
    final HomeFragment fragment;


    CancelUpdateListener(HomeFragment hf){ fragment = hf; }
    @Override
    public void onClick(DialogInterface dialog, int id) {
        Toast.makeText(fragment.getContext(), "Cancel For New App Version", Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
