/*
 * Confirmation dialog that shows textTitle and cannot be closed by back or an outside touch. Only
 * its two buttons close it, and confirm also runs the stored listener after dismissing.
 */
package com.solrorel.headache.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.solrorel.headache.R
import com.solrorel.headache.databinding.LayoutTipsClearViewBinding
import com.evraria.common.ui.singleClick

class TipsClearDialog(
    context: Context,
    val textTitle: String,
) : Dialog(context, R.style.CustomDialog) {
    private val dataBind by lazy { LayoutTipsClearViewBinding.inflate(LayoutInflater.from(context)) }
    private var confirmListener: (() -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dataBind.root)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        dataBind.tvClear.text = textTitle
        dataBind.tvCancel.singleClick {
            dismiss()
        }
        dataBind.tvConfirm.singleClick {
            dismiss()
            confirmListener?.invoke()
        }
    }

    /**
     * The listener is read at click time, so it may be set before or after show. If it is unset,
     * confirm just dismisses.
     */
    fun setConfirmClickListener(confirmListener: () -> Unit) {
        this.confirmListener = confirmListener
    }
}
