/*
 * Shows a consent dialog that neither an outside touch nor the back key can close, whose message
 * turns the bracketed privacy-policy title into a coloured, tappable link that starts
 * CommonH5Activity with a url and title pair. onCreate inflates the binding, then initView wires
 * the spans, both buttons and their drawn backgrounds. The buttons only forward throttled taps to
 * callbacks registered through the chaining setters, and the dialog never dismisses itself.
 */
package com.solrorel.headache.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Checkable

import androidx.core.content.ContextCompat

import com.solrorel.headache.R
import com.solrorel.headache.databinding.DialogAgreementBinding
import com.solrorel.headache.ui.activity.CommonH5Activity
import com.solrorel.headache.utils.DrawableUtils
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.lastClickTime

class AgreementDialog(context: Context) :
    Dialog(context, R.style.CustomDialog) {

    /**
     * Assigned in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogAgreementBinding

    /**
     * Read at tap time, so a setter called after show still takes effect; while null, a tap does
     * nothing.
     */
    private var onNoClickListener: (() -> Unit)? = null
    private var onYesClickListener: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With cancelling off, closing the dialog is left to the button callbacks.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        initView()
    }

    private fun initView() {
        val spannableString =
            SpannableStringBuilder("我们根据最新的监管要求更新了《隐私政策》，特向您推送本提示。请您仔细阅读并充分理解相关条款，重点关注特款都加粗标注，方便您的解读和了解自己的权益。如您同意次政策，请点击“同意”并开始使用我们的产品。")

        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                AnkoInternals.internalStartActivity(
                    context,
                    CommonH5Activity::class.java,
                    arrayOf(
                        "url" to "https://www.app-host.example/html-fwxy/xsxyindex.html?articleId=ae0de524-bb8b-4f80-be04-811a70164810",
                        "title" to "隐私协议"
                    )
                )
            }

            // Colour comes from the ForegroundColorSpan; this only drops the default link
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
            }
        }
        // The offsets are fixed character positions in the message, so any edit to the text before
        // or inside the title must move both spans together.
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.main_select)),
            14, 20, // 《隐私政策》
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            privacySpan,
            14, 20, // 《隐私政策》
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight keeps the tapped range from being painted with a selection
        // background, and LinkMovementMethod is what routes touches to the ClickableSpan.
        binding.tvMessage.highlightColor = ContextCompat.getColor(context, R.color.transparent)
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()
        binding.tvMessage.text = spannableString
        // 300ms 内的重复点击被忽略
        val tvNo = binding.tvNo
        tvNo.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // A tap passes only if more than 300 ms have gone by since this view's last accepted
            // tap. For example, taps at 1000 and 1200 ms fire once, and a third at 1400 ms fires
            // because 1400 − 1000 = 400. A Checkable view skips the check.
            if (currentTime - tvNo.lastClickTime > 300L || tvNo is Checkable) {
                tvNo.lastClickTime = currentTime
                onNoClickListener?.invoke()
            }
        }

        val tvYes = binding.tvYes
        tvYes.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            // Same throttle as tvNo but with its own lastClickTime, so a quick tap on one button
            // never blocks the other.
            if (currentTime - tvYes.lastClickTime > 300L || tvYes is Checkable) {
                tvYes.lastClickTime = currentTime
                onYesClickListener?.invoke()
            }
        }

        // White rounded shape with a 1dp line_color stroke, while tvYes gets a filled main_select
        // shape with the same 4dp radius.
        binding.tvNo.background = context.resources.run {
            DrawableUtils.getStrokeDrawable(
                getDimension(R.dimen.dp_4),
                ContextCompat.getColor(context, R.color.white),
                getDimension(R.dimen.dp_1).toInt(),
                ContextCompat.getColor(context, R.color.line_color)
            )
        }
        binding.tvYes.background = context.resources.run {
            DrawableUtils.getRadiusDrawable(getDimension(R.dimen.dp_4), ContextCompat.getColor(context, R.color.main_select))
        }
    }

    /**
     * Returns this so both setters can be chained before show().
     */
    fun setOnYesClickListener(onYesClickListener: () -> Unit): AgreementDialog {
        this.onYesClickListener = onYesClickListener
        return this
    }

    fun setOnNoClickListener(onNoClickListener: () -> Unit): AgreementDialog {
        this.onNoClickListener = onNoClickListener
        return this
    }

}
