/*
 * Builds and shows a confirmation dialog from an inflated layout, and routes each button click to
 * a ConfirmListener before dismissing. btnTexts sets the labels. One element hides the confirm
 * button and restyles cancel. Empty strings keep the layout's own text. A non-null content
 * replaces the title text.
 */
package com.dalvanix.baselib.common

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dalvanix.baselib.R

object CommonDialog {

    @JvmOverloads
    fun showConfirmDialog(
        context: Context,
        btnTexts: Array<String>?,
        content: String?,
        confirmListener: ConfirmListener,
        resId: Int = R.layout.normal_confirm_dialog,
        cancelable:Boolean = false
    ) {
        val view = LayoutInflater.from(context).inflate(resId, null)
        var dialog = Dialog(context, R.style.MyDialog)
        // The window is configured after show(), so the content view and the full-width layout are
        // applied to a dialog that is already showing.
        dialog.show()
        val window = dialog.window
        window?.let {
            it.setContentView(view)
            it.decorView.setPadding(0, 0, 0, 0)
            it.decorView.background = ColorDrawable(0)
            it.setBackgroundDrawable(ColorDrawable(0))
            //宽度铺满，高度自适应
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        dialog.setCancelable(cancelable)
        val title = view.findViewById<TextView>(R.id.tv_dialog_title)
        val cancel = view.findViewById<TextView>(R.id.tv_cancel)
        val confirm = view.findViewById<TextView>(R.id.tv_confirm)
        // The listener runs first, and dismiss happens only if the dialog is still showing, in
        // case the callback already closed it.
        cancel.setOnClickListener {
            confirmListener.onCancel()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        confirm.setOnClickListener {
            confirmListener.onConfirm()
            if (dialog.isShowing) {
                dialog.dismiss()
            }
        }
        if ((btnTexts?.size) == 1) {
            confirm.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                cancel.setTextColor(context.resources.getColor(R.color.blue_00, null))
            }
            cancel.setBackgroundResource(R.drawable.btn_cancel_radius_selector)
        }
        if (btnTexts != null) {
            // Example: arrayOf("", "Yes") keeps the layout's cancel text and sets confirm to Yes.
            if (btnTexts[0].isNotEmpty()) {
                cancel.text = btnTexts[0]
            }
            if (btnTexts.size > 1) {
                if (btnTexts[1].isNotEmpty()) {
                    confirm.text = btnTexts[1]
                }
            }
        }
        if (content != null) {
            title.text = content
        }
    }

    interface ConfirmListener {
        fun onConfirm()
        fun onCancel()
    }
}
