/*
 * Bottom-sheet dialog for recording how a medication worked: a two-way effect choice plus a
 * headache level picked on a DrawView, returned as a new ItemMedication. The constructors store
 * the host activity and an optional existing record. onCreate inflates the layout, and initView
 * seeds both controls from that record, using 1 when a value is missing or zero. Taps on the
 * effect labels update isSelec, and DrawView reports level changes through a listener that
 * restyles the degree label. Submitting runs commit, which reads both values, passes them to the
 * registered OnSurePutContent callback and dismisses.
 */
package com.solrorel.headache.weight

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Checkable
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solrorel.headache.R
import com.solrorel.headache.appmanager.MyApp
import com.solrorel.headache.data.ItemMedication
import com.evraria.common.ui.lastClickTime

class DrugCombinationTool: Dialog {

    var mContext: Activity

    /**
     * Receives the result of commit. It is set only through setOnSurePutContent; while it is null,
     * a submit still dismisses but the result is dropped.
     */
    var onSure: OnSurePutContent? = null
    var myDrawView: DrawView? = null
    var tvHave: TextView? = null
    var tvNo: TextView? = null
    var tvDegree: TextView? = null
    var tvReset: TextView? = null

    var datas: ItemMedication? = null
    var edInput: EditText? = null
    /**
     * Current effect choice, where 1 means the tvHave label is selected and 2 means tvNo. commit
     * writes this value unchanged into effect.
     */
    var isSelec = 0

    constructor(context: Activity) : super(context, R.style.CustomDialog) {
        mContext = context
        isSelec = 1
    }

    /**
     * Chains to the primary constructor first, so isSelec starts at 1. The stored record is only
     * read in initView to seed the controls and is never modified.
     */
    constructor(context: Activity, data: ItemMedication): this(context){
        datas = data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_drug_combination_tool)
        initView()
    }

    private fun initView() {
        //取消
        val mImageCleaner = findViewById<ImageView>(R.id.imageCleaner)
        mImageCleaner.setOnClickListener {
            // ignore repeated clicks within 300 ms
            val currentTimeMillis = System.currentTimeMillis()
            // Debounce rule: the handler runs only if more than 300 ms have passed since the last
            // accepted click on this view, or if the view is Checkable. lastClickTime is updated
            // only on accepted clicks.
            if (currentTimeMillis - mImageCleaner.lastClickTime > 300L || mImageCleaner is Checkable) {
                mImageCleaner.lastClickTime = currentTimeMillis
                dismiss()
            }
        }


        //取消
        val btnCancel = findViewById<Button>(R.id.btnCancel)
        btnCancel.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnCancel.lastClickTime > 300L || btnCancel is Checkable) {
                btnCancel.lastClickTime = currentTimeMillis
                dismiss()
            }
        }

        //提交事件
        val btnSubmit = findViewById<Button>(R.id.btnSubmit)
        btnSubmit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - btnSubmit.lastClickTime > 300L || btnSubmit is Checkable) {
                btnSubmit.lastClickTime = currentTimeMillis
                commit()
            }
        }


        myDrawView = findViewById(R.id.myDrawView)
        tvHave = findViewById(R.id.tvHave)
        tvNo = findViewById(R.id.tvNo)
        tvDegree = findViewById(R.id.tvDegree)
        tvReset = findViewById(R.id.tvReset)
        // Reset is delegated entirely to DrawView.setReset; the dialog's own fields are left
        // untouched.
        tvReset?.let { resetView ->
            resetView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - resetView.lastClickTime > 300L || resetView is Checkable) {
                    resetView.lastClickTime = currentTimeMillis
                    myDrawView?.setReset()
                }
            }
        }

        // Seeds the picker level. Example: afterLevel 3 gives setData(3), while afterLevel 0 or a
        // null record both give setData(1).
        myDrawView?.setData(if (datas?.afterLevel == 0) 1 else datas?.afterLevel ?: 1)
        // Same fallback for the effect: 0 or null becomes 1. A value other than 1 or 2 matches
        // neither styling branch below, so both labels keep their layout styles while isSelec
        // holds that value until a label is tapped.
        isSelec = if (datas?.effect == 0) 1 else datas?.effect ?: 1
        if (isSelec == 1){
            tvHave?.setBackgroundResource(R.drawable.pickerview_sure)
            tvHave?.setTextColor(Color.parseColor("#FFFFFF"))
            tvNo?.setBackgroundResource(R.drawable.drug_combination_back)
            tvNo?.setTextColor(Color.parseColor("#AAADB1"))
        }
        if (isSelec == 2){
            tvNo?.setBackgroundResource(R.drawable.pickerview_sure)
            tvNo?.setTextColor(Color.parseColor("#FFFFFF"))
            tvHave?.setBackgroundResource(R.drawable.drug_combination_back)
            tvHave?.setTextColor(Color.parseColor("#AAADB1"))
        }
        // The two label handlers mirror each other, so after any accepted tap exactly one label
        // has the highlighted background and white text, and isSelec matches it.
        tvNo?.let { noView ->
            noView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - noView.lastClickTime > 300L || noView is Checkable) {
                    noView.lastClickTime = currentTimeMillis
                    tvNo?.setBackgroundResource(R.drawable.pickerview_sure)
                    tvNo?.setTextColor(Color.parseColor("#FFFFFF"))
                    tvHave?.setBackgroundResource(R.drawable.drug_combination_back)
                    tvHave?.setTextColor(Color.parseColor("#AAADB1"))
                    isSelec = 2
                }
            }
        }
        tvHave?.let { haveView ->
            haveView.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - haveView.lastClickTime > 300L || haveView is Checkable) {
                    haveView.lastClickTime = currentTimeMillis
                    tvHave?.setBackgroundResource(R.drawable.pickerview_sure)
                    tvHave?.setTextColor(Color.parseColor("#FFFFFF"))
                    tvNo?.setBackgroundResource(R.drawable.drug_combination_back)
                    tvNo?.setTextColor(Color.parseColor("#AAADB1"))
                    isSelec = 1
                }
            }
        }


        // Maps the level reported by DrawView to the degree label's text, color and dot icon.
        // Levels 0 and 1 share green, 2 is amber and 3 is red; any other level leaves the label
        // unchanged.
        myDrawView?.setOnScrollGradeListener(object : DrawView.OnScrollGradeListener{
            override fun grade(level: Int) {
                when(level){
                    // Unlike levels 1 to 3, this branch does not set visibility, so the label
                    // keeps whatever visibility it already had.
                    0 ->{
                        tvDegree?.text = "无头痛"
                        tvDegree?.setTextColor(Color.parseColor("#40D079"))
                        val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_green_back)
                        drawable?.apply {
                            // setCompoundDrawables draws using the drawable's own bounds, so they
                            // are set to its minimum size first; with empty bounds the icon would
                            // not be visible.
                            setBounds(0, 0, minimumWidth, minimumHeight)
                            tvDegree?.setCompoundDrawables(this, null, null, null)
                        }
                    }
                    1 ->{
                        tvDegree?.text = "轻度"
                        tvDegree?.visibility = View.VISIBLE
                        tvDegree?.setTextColor(Color.parseColor("#40D079"))
                        val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_green_back)
                        drawable?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                            tvDegree?.setCompoundDrawables(this, null, null, null)
                        }
                    }
                    2 ->{
                        tvDegree?.text = "中度"
                        tvDegree?.visibility = View.VISIBLE
                        tvDegree?.setTextColor(Color.parseColor("#F59A23"))
                        val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_yellow_back)
                        drawable?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                            tvDegree?.setCompoundDrawables(this, null, null, null)
                        }
                    }
                    3 ->{
                        tvDegree?.text = "重度"
                        tvDegree?.visibility = View.VISIBLE
                        tvDegree?.setTextColor(Color.parseColor("#D9011C"))
                        val drawable = ContextCompat.getDrawable(MyApp.mContext, R.drawable.circular_red_back)
                        drawable?.apply {
                            setBounds(0, 0, minimumWidth, minimumHeight)
                            tvDegree?.setCompoundDrawables(this, null, null, null)
                        }
                    }
                }

            }
        })






    }


    /**
     * Must be called before the user submits, or commit's result has nowhere to go.
     */
    fun setOnSurePutContent(onSurePutContent: OnSurePutContent) {
        this.onSure = onSurePutContent
    }

    /**
     * Builds a fresh ItemMedication rather than editing datas, so the caller receives only effect
     * and afterLevel and must merge them into its own record.
     */
    internal fun commit() {
        val bean = ItemMedication()
        bean.effect = isSelec
        // Falls back to 0 when the DrawView was not found in the layout.
        bean.afterLevel = myDrawView?.stress?:0
        onSure?.content(bean)
        dismiss()
    }


    /**
     * 设置dialog出现在底部并显示
     */
    override fun show() {
        // The window attributes are adjusted only after super.show() and then assigned back to the
        // window, which pins the dialog to the bottom at full width and content height.
        super.show()
        val params1 = window?.attributes
        val dialogWindow = window
        val dlgParams = window?.attributes
        dlgParams?.gravity = Gravity.BOTTOM
        dlgParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dlgParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = dlgParams

        // Sets the window's enter/exit animation style on the same attribute pass that applies the
        // bottom placement.
        params1?.windowAnimations = R.style.take_photo_anim
        params1?.gravity = Gravity.BOTTOM
        params1?.width = ViewGroup.LayoutParams.MATCH_PARENT
        params1?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Clears the decor view's padding so the MATCH_PARENT width is not inset from the screen
        // edges.
        window?.decorView?.setPadding(0, 0, 0, 0)
        window?.attributes = params1
    }

    /**
     * Callback that commit invokes once per accepted submit with the newly built item.
     */
    interface OnSurePutContent {
        fun content(item: ItemMedication)
    }
}
