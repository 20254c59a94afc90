/*
 * Collects a headache pain grade and a yes/no answer on whether activity makes the headache worse,
 * then hands both to HeadacheGradeViewModel. The integer intent extra "type" picks the flow: 1 or
 * 2 is edit mode, any other value is a step-by-step flow. Cached answers from CacheData prefill
 * the draw view and radio buttons. The draw view pushes each scrolled grade into the view model,
 * and submit sends the answer. When homeResult emits, edit mode closes the screen and the other
 * flow opens AccompanyingSymptomsActivity.
 */
package com.solrorel.headache.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.solrorel.headache.BR
import com.solrorel.headache.R
import com.solrorel.headache.data.CacheData
import com.solrorel.headache.databinding.ActivityHeadacheGradeBinding
import com.solrorel.headache.viewmodel.HeadacheGradeViewModel
import com.solrorel.headache.weight.DrawView
import com.dalvanix.baselib.activity.BaseDataBindActivity
import com.dalvanix.baselib.common.AnkoInternals
import com.evraria.common.ui.singleClick

class HeadacheGradeActivity: BaseDataBindActivity<ActivityHeadacheGradeBinding>() {

    override val layoutResId: Int = R.layout.activity_headache_grade
    override val viewModel: HeadacheGradeViewModel by viewModels()
    override val variableId: Int = BR.gradeViewModelId
    /**
     * Defaults to 0 when the extra is absent, which selects the step-by-step flow.
     */
    var typeForm = 0

    override fun initIntent(savedInstanceState: Bundle?) {
        super.initIntent(savedInstanceState)

        typeForm = intent.getIntExtra("type",0)
    }

    override fun initView() {
        super.initView()

        viewBind.toolbar.initToolbar(this)
        viewBind.toolbar.setLeftClickListener {
            finish()
        }

        viewBind.btnCancel.text = if (typeForm == 2||typeForm == 1){
            "返回"
        }else{
           "上一步"
        }
        viewBind.btnSubmit.text = if (typeForm == 2||typeForm == 1){
            "完成"
        }else{
            "下一步"
        }

        // Zeroes the grade before any cached level is drawn.
        viewModel.setGrade(0)

        CacheData.cacheData?.let {
            //如果有缓存的疼痛程度在则设置
            if (CacheData.cacheData?.level ?: 0 > 0) {
                viewBind.myDrawView.setData(CacheData.cacheData?.level!!)
            }

            // A stored answer other than "是" or "否" leaves both radio buttons unchecked.
            if (!CacheData.cacheData?.isActivityAggravatedHeadache.isNullOrEmpty()){
                viewBind.rbMonocular.isChecked = CacheData.cacheData!!.isActivityAggravatedHeadache!! == "是"
                viewBind.rbBothEyes.isChecked = CacheData.cacheData!!.isActivityAggravatedHeadache!! == "否"
            }
        }



    }

    override fun initEvent() {
        super.initEvent()

        viewBind.btnSubmit.singleClick {
            //点击添加
            var status = ""
            if (viewBind.rbMonocular.isChecked){
                status = "是"
            }
            if (viewBind.rbBothEyes.isChecked){
                status = "否"
            }
            // The grade sent is read from the draw view's stress, not from the view model.
            viewModel.getUpData(viewBind.myDrawView.stress,status,typeForm)
        }
        viewBind.btnCancel.singleClick {
            finish()
        }

        viewBind.tvReset.singleClick {
            // Clears the drawing and zeroes the view-model grade so the two stay equal.
            viewBind.myDrawView.setReset()
            viewModel.setGrade(0)
        }

        viewBind.myDrawView.setOnScrollGradeListener(object : DrawView.OnScrollGradeListener{
            override fun grade(grade: Int) {
                viewModel.setGrade(grade)
            }
        })
    }

    override fun initModelObserve() {
        super.initModelObserve()

        viewModel.homeResult.observeIn(this){
            if (typeForm == 1 ||typeForm == 2){
                finish()
            }else{
                // This screen stays on the back stack.
                AnkoInternals.internalStartActivity(this, AccompanyingSymptomsActivity::class.java, emptyArray())
            }
        }
    }

}
