/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): handed
 * the view inflated from the layout given to OptionsPickerBuilder.setLayoutRes, so the caller can
 * wire its own buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
