/*
 * Builds a title-less dialog from dialog_ai_assistant_online, with a transparent background,
 * DialogAnimation and a width of 85% of the screen. The close icon only dismisses. The experience
 * button runs the block given at construction, then dismisses.
 */
package com.solrorel.headache.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView

import androidx.fragment.app.DialogFragment

import com.solrorel.headache.R

class AiAssistantOnlineDialog(private val block: () -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_ai_assistant_online)
        // Outside touches are ignored, but the back key can still cancel because cancelable is
        // left on.
        dialog.setCanceledOnTouchOutside(false)

        // 设置窗口宽度为屏幕宽度的85%
        val window = dialog.window
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent)
            val displayMetrics = resources.displayMetrics
            // For example, a 1080 px wide screen gives a 918 px window, and the height follows the
            // content.
            val width = (displayMetrics.widthPixels * 0.85).toInt()
            window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            
            // 设置动画
            window.setWindowAnimations(R.style.DialogAnimation)
        }

        initViews(dialog)
        return dialog
    }

    private fun initViews(dialog: Dialog) {
        // 关闭按钮
        val ivClose = dialog.findViewById<ImageView>(R.id.iv_close)
        // Because of the ?. call, a layout without this id simply gets no listener.
        ivClose?.setOnClickListener {
            dismiss()
        }

        // 体验按钮
        val btnExperience = dialog.findViewById<Button>(R.id.btn_experience)
        btnExperience?.setOnClickListener {
            block.invoke()
            dismiss()
        }
    }

    companion object {
        fun newInstance(block: () -> Unit): AiAssistantOnlineDialog {
            return AiAssistantOnlineDialog(block)
        }
    }
}
