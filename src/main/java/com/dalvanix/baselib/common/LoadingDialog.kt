/*
 * Made once by each base screen on first show and reused; its look comes from the R.style.MyDialog
 * theme passed to Dialog.
 */
package com.dalvanix.baselib.common

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar
import com.dalvanix.baselib.R

/**
 * The loading dialog of the base screens: a spinner on a dimmed, transparent window. Back closes
 * it, a tap outside does not.
 */
internal class LoadingDialog(context: Context) : Dialog(context, R.style.MyDialog) {
    init {
        setContentView(ProgressBar(context))
        setCanceledOnTouchOutside(false)
    }
}
