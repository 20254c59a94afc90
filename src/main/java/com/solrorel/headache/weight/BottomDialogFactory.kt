/*
 * Builds and shows a bottom dialog from any layout and, when a list of strings is given, embeds a
 * single-column wheel picker in its ll_options container. Callers choose what they receive by the
 * DialogCaller subtype they pass: DialogViewCaller gets the selected index, DialogLayoutViewCaller
 * gets the inflated root view. The picker is kept in a field so the confirm button can ask it for
 * its current choice.
 */
package com.solrorel.headache.weight

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.solrorel.headache.R
import com.solrorel.headache.utils.L
import com.bigkoo.pickerview.view.OptionsPickerView

class BottomDialogFactory {
    private var pickerView: OptionsPickerView<String>? = null
    fun create(context: Context, @LayoutRes resId: Int, datas: List<String>?, selectDataIndex: Int?, dialogCaller: DialogCaller): Dialog {
        val dialogView = LayoutInflater.from(context).inflate(resId, null, false)
        //弹出Dialog
        val dialog = Dialog(context, R.style.MyDialog)
        dialog.window?.apply {
            setContentView(dialogView)
            setWindowAnimations(R.style.dialog_anim_style)
            setGravity(Gravity.BOTTOM)
            // Height is 45% of the screen height; a 2000 px tall screen gives 900 px.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.heightPixels * 0.45F).toInt())
        }
        dialog.show()
        dialog.setCancelable(true)
        //init view data
        if (!datas.isNullOrEmpty()) {
            val ll_options = dialogView.findViewById<ViewGroup>(R.id.ll_options)
            val helper = TimePickerHelper()
            pickerView = helper.buildOptions(context, ll_options, object : TimePickerHelper.OptionsSelectedListener {
                override fun onSelect(options1: Int, options2: Int, options3: Int) {
                    // options1 indexes datas directly because only one column is set; options2 and
                    // options3 are not used.
                    L.d("滚动数据：" + datas[options1])
                    if (dialogCaller is DialogViewCaller)
                        dialogCaller.onSelect(options1)
                }
            })
            pickerView?.setNPicker(datas, null, null);
            // A null index starts the wheel on the first item.
            pickerView?.setSelectOptions(selectDataIndex ?: 0)
            pickerView?.show()
        }
        //init event
        dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (dialog.isShowing)
                dialog.dismiss()
        }
        dialogView.findViewById<TextView>(R.id.tv_sure).setOnClickListener {
            pickerView?.returnData()
        }
        // Runs last, after the buttons are wired, so the caller can fill or rebind views in the
        // layout.
        if (dialogCaller is DialogLayoutViewCaller)
            dialogCaller.onDialogLayoutView(dialogView)
        return dialog
    }

    interface DialogCaller

    interface DialogViewCaller : DialogCaller {
        fun onSelect(position: Int)
    }

    interface DialogLayoutViewCaller : DialogCaller {
        fun onDialogLayoutView(view: View)
    }
}
