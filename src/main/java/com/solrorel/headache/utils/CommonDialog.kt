/*
 * Builds and shows a confirmation dialog from a layout that must contain tv_dialog_title,
 * tv_cancel and tv_confirm. The dialog is shown first and its window configured afterwards. Each
 * button calls the matching ConfirmListener method and then dismisses the dialog. Passing a single
 * button text hides the confirm view, and the cancel view serves as the only button.
 */
package com.solrorel.headache.utils

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solrorel.headache.R

object CommonDialog {

    @JvmOverloads
    fun showConfirmDialog(context: Context,
                          btnTexts: Array<String>?,
                          content: String?,
                          confirmListener: ConfirmListener,
                          resId: Int = R.layout.normal_confirm_dialog,
                          cancelable: Boolean = false,
                          confirmTextColor: Int? = null)
    {
        val view = LayoutInflater.from(context).inflate(resId, null)
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.show();
        // Clearing the decor padding and both backgrounds lets the layout's own background span
        // the full width, with the height following the content.
        dialog.window?.let {
            it.setContentView(view)
            val decorView = it.decorView
            decorView.setPadding(0, 0, 0, 0)
            decorView.background = ColorDrawable(Color.TRANSPARENT)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        dialog.setCancelable(cancelable)

        val tvTitle = view.findViewById<TextView>(R.id.tv_dialog_title)
        val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
        val tvConfirm = view.findViewById<TextView>(R.id.tv_confirm)
        // The listener runs before dismissal, so onCancel and onConfirm are called while the
        // dialog is still showing.
        tvCancel.setOnClickListener {
            confirmListener.onCancel()
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
        tvConfirm.setOnClickListener {
            confirmListener.onConfirm()
            if (dialog?.isShowing == true) {
                dialog?.dismiss()
            }
        }
        // With one text the remaining cancel button takes the highlight background, and on API 23
        // and above also the highlight text color.
        if(btnTexts?.size == 1){
            tvConfirm.visibility = View.GONE
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                tvCancel.setTextColor(context.resources.getColor(R.color.main_select, null))
            }
            tvCancel.setBackgroundResource(R.drawable.btn_cancel_radius_selector)
        }
        confirmTextColor?.apply {
            tvConfirm.setTextColor(confirmTextColor)
        }
        // Index 0 labels cancel and index 1 labels confirm; an empty string keeps the layout's
        // default text.
        btnTexts?.apply {
            if(this[0].isNotEmpty())
                tvCancel.text = this[0]
            if(this.size > 1 && this[1].isNotEmpty())
                tvConfirm.text = this[1]
        }
        content?.apply {
            tvTitle.text = this
        }
    }

    interface ConfirmListener{
        fun onConfirm()
        fun onCancel()
    }
}
