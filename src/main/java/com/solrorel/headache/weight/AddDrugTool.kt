/*
 * Shows a bottom-anchored dialog listing medication options in a RecyclerView and hands the
 * checked items back to a caller. The adapter is created in onCreate, which runs on the first
 * show(). Until then apt is null, so setData does nothing. The submit button reads the adapter's
 * checked items, passes them to the listener set through setOnSurePutContent, and closes the
 * dialog.
 */
package com.solrorel.headache.weight

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.adapter.MedicationOptionRecAdapter
import com.solrorel.headache.data.HeadacheItem
import com.evraria.common.ui.singleClick

class AddDrugTool(context: Activity) : Dialog(context, R.style.CustomDialog) {
    var mContext: Activity = context
    var addRecycler: RecyclerView? = null
    var apt: MedicationOptionRecAdapter? = null
    var onSure: OnSurePutContent? = null


    /**
     * Receives the checked items; it is called only when at least one item is checked.
     */
    interface OnSurePutContent {
        fun content(list: MutableList<HeadacheItem>?)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_add_drug_tool)
        initView()
        initAdapter()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.imageCleaner).singleClick { _ ->
            dismiss()
        }
        findViewById<Button>(R.id.btnCancel).singleClick { _ ->
            dismiss()
        }
        findViewById<Button>(R.id.btnSubmit).singleClick { _ ->
            commit()
        }
        addRecycler = findViewById(R.id.addRecycler)
    }

    fun initAdapter() {
        apt = MedicationOptionRecAdapter()
        addRecycler?.layoutManager = LinearLayoutManager(context)
        addRecycler?.adapter = apt
    }

    /**
     * A null adapter or null list counts as zero checked items, so no callback fires; the dialog
     * is dismissed in every case, even when nothing was chosen.
     */
    private fun commit() {
        val list = apt?.getCheckData()
        val cs = list?.size ?: 0
        if (cs >0) {
            onSure?.content(list!!)
        }
        dismiss()
    }

    /**
     * Attributes are set after super.show() so they act on the created window: bottom gravity,
     * full width, height fitted to content and the slide animation style. The decor padding is
     * zeroed so the content reaches the screen edges.
     */
    override fun show() {
        super.show()
        val attw = window?.attributes
        attw?.gravity = Gravity.BOTTOM
        attw?.width = WindowManager.LayoutParams.MATCH_PARENT
        attw?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.attributes = attw
        // 动画效果
        val lp = window?.attributes
        lp?.windowAnimations = R.style.take_photo_anim
        lp?.gravity = Gravity.BOTTOM
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = lp
    }

    fun setData(data: List<HeadacheItem>) {
        apt?.setData(data)
    }

    fun setOnSurePutContent(onSurePutContent: OnSurePutContent) {
        onSure = onSurePutContent
    }
}
