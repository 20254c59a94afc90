/*
 * Bottom-anchored dialog with one text field. The close and cancel controls dismiss it, while
 * submit passes non-empty text to the registered OnSurePutContent callback, clears the field and
 * dismisses. Each show places the window full width at the screen bottom.
 */
package com.solrorel.headache.weight

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.solrorel.headache.R
import com.hjq.toast.ToastUtils
import com.evraria.common.ui.singleClick

class InputTool(context: Activity) : Dialog(context, R.style.CustomDialog) {
    var edInput: EditText? = null
    var mContext: Activity
    var onSure: OnSurePutContent? = null

    init {
        mContext = context
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_input_tool)
        initView()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.imageCleaner).singleClick{
            dismiss()
        }

        findViewById<Button>(R.id.btnCancel).singleClick{
            dismiss()
        }

        findViewById<Button>(R.id.btnSubmit).singleClick{
            commit()
        }

        // edInput is only set once onCreate has run, so it stays null before the first show.
        edInput = findViewById(R.id.edInput)
    }

    private fun commit() {
        // Only an empty string is rejected; whitespace-only input passes through.
        if (edInput?.text.toString().isEmpty()){
            ToastUtils.show("请输入")
            return
        }
        onSure?.content(edInput?.text.toString())
        // Clearing after the callback means the next show starts empty; with no callback set, the
        // text is still discarded.
        edInput?.setText("")
        dismiss()
    }

    override fun show() {
        super.show()

        val oldLayoutParams = window?.attributes
        val layoutParams = window?.attributes
        // Bottom gravity, MATCH_PARENT width and zero decor padding make the dialog span the
        // screen edge to edge; the style set below gives its enter and exit animation.
        layoutParams?.gravity = Gravity.BOTTOM
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = layoutParams
        oldLayoutParams?.windowAnimations = R.style.take_photo_anim
        oldLayoutParams?.gravity = Gravity.BOTTOM
        oldLayoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        oldLayoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0,0,0,0)
        window?.attributes = oldLayoutParams
    }

    interface OnSurePutContent{
        fun content(string: String)
    }

    fun setOnSurePutContent(onSurePutContent: OnSurePutContent){
        this.onSure = onSurePutContent
    }

}
