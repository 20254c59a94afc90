/*
 * Builder-style tips dialog: the setters only store values and return this, and onCreate applies
 * them once. For anything not set, it hides the title, the message, each button and the divider.
 * Because the views are bound in onCreate, settings must be made before the first show; later
 * calls are not reflected. The buttons do not close the dialog themselves, so their listeners must
 * dismiss it where needed.
 */
package com.solrorel.headache.weight

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.View
import com.solrorel.headache.R
import com.solrorel.headache.databinding.DialogTipsBinding
import com.solrorel.headache.utils.ClickEventUtils

class TipsDialog(context: Context) : Dialog(context, R.style.CustomDialog), View.OnClickListener {
    private var cancel: Boolean = true
    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogTipsBinding
    private var titleStr: String? = null
    private var messageStr: String? = null
    private var messageStrSpan: SpannableString? = null
    private var noStr: String? = null
    private var yesStr: String? = null
    private var messageGravity: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogTipsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // cancel defaults to true, so back and outside touches close the dialog unless
        // isCancel(false) was called first.
        setCanceledOnTouchOutside(cancel)
        setCancelable(cancel)
        initView()
        initData()
    }

    private var onYesClickListener: (() -> Unit)? = null
    private var onNoClickListener: (() -> Unit)? = null

    private fun initView() {
        // Lets long messages scroll inside the text view.
        binding.tvMessage.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvNo.setOnClickListener(this)
        binding.tvYes.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v === binding.tvYes) {
            // Each listener runs only when isFastDoubleClick returns false.
            if (!ClickEventUtils.isFastDoubleClick()) onYesClickListener?.invoke()
        } else if (v === binding.tvNo) {
            if (!ClickEventUtils.isFastDoubleClick()) onNoClickListener?.invoke()
        }
    }

    private fun initData() {
        if (titleStr == null) {
            binding.tvTitle.visibility = View.GONE
        } else {
            binding.tvTitle.setText(titleStr)
        }
        if ((messageStr == null) && (messageStrSpan == null)) {
            binding.tvMessage.visibility = View.GONE
        } else {
            // If both message forms are set, the plain string wins over the span.
            binding.tvMessage.setText(if (messageStr == null) messageStrSpan else messageStr)
        }
        messageGravity?.let { binding.tvMessage.gravity = it }
        if (noStr == null) {
            binding.tvNo.visibility = View.GONE
            // The divider hides when either button is missing, so it shows only when both are
            // present.
            binding.line.visibility = View.GONE
        } else {
            binding.tvNo.setText(noStr)
        }
        if (yesStr == null) {
            binding.tvYes.visibility = View.GONE
            binding.line.visibility = View.GONE
        } else {
            binding.tvYes.setText(yesStr)
        }
        // With neither button set, the whole button row is hidden.
        if ((noStr == null) && (yesStr == null)) {
            binding.llBtn.visibility = View.GONE
        }
    }


    fun isCancel(cancel: Boolean): TipsDialog {
        this.cancel = cancel
        return this
    }

    fun setTitle(title: String): TipsDialog {
        this.titleStr = title
        return this
    }

    fun setMessage(message: String): TipsDialog {
        this.messageStr = message
        return this
    }

    fun setMessage(message: SpannableString): TipsDialog {
        this.messageStrSpan = message
        return this
    }

    fun setMessageGravity(gravity: Int): TipsDialog {
        this.messageGravity = gravity
        return this
    }

    /**
     * Supplying the label here is what keeps the yes button visible; without this call it is
     * hidden.
     */
    fun setOnYesClickListener(str: String, onYesClickListener: () -> Unit): TipsDialog {
        this.yesStr = str
        this.onYesClickListener = onYesClickListener
        return this
    }

    fun setOnNoClickListener(str: String, onNoClickListener: () -> Unit): TipsDialog {
        this.noStr = str
        this.onNoClickListener = onNoClickListener
        return this
    }

}
