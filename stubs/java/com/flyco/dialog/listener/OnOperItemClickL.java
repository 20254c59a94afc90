/*
 * Stand-in for the dialog library com.flyco.dialog (not served by any registry here): told which
 * item of an ActionSheetDialog was tapped (0-based position).
 */
package com.flyco.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

public interface OnOperItemClickL {

    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
