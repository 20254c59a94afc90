/*
 * Shows a feedback screen listing four fixed categories in a RecyclerView with single-choice radio
 * marks. The list is built locally in initAdapter. An anonymous adapter keeps the selected
 * position, and each row click stores that position and rebinds every row, so only one radio
 * appears selected.
 */
package com.solrorel.headache.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrorel.headache.R
import com.solrorel.headache.adapter.BaseRcvAdapter
import com.solrorel.headache.adapter.BaseRcvHolder
import com.solrorel.headache.bean.FeedBackType
import com.solrorel.headache.databinding.ActivityFeedbackBinding
import com.dalvanix.baselib.activity.BaseDataBindActivity

/**
 *Description：用户反馈
 */
class FeedBackActivity : BaseDataBindActivity<ActivityFeedbackBinding>() {

    override val layoutResId: Int
        get() = R.layout.activity_feedback
    override val viewModel: Void?
        get() = null

    override fun initView() {
        super.initView()
        // The toolbar is bound to this activity before its title and back listener are set.
        viewBind.appBar.toolbar.initToolbar(this)
        viewBind.appBar.toolbar.setTitleStr(resources.getString(R.string.feedback_title))
        viewBind.appBar.toolbar.setLeftClickListener {
            finish()
        }
        initAdapter()
    }

    private fun initAdapter() {

        val list = arrayListOf<FeedBackType>()
        list.add(FeedBackType("性能体验", "白屏、卡顿、闪退、图片出不来"))
        list.add(FeedBackType("功能异常", "现有功能无法正常使用"))
        list.add(FeedBackType("产品建议", "用的不爽，建议都提过来吧～"))
        // This category has a null description, so onBind hides its description view.
        list.add(FeedBackType("其他反馈", null))

        val adapter = object : BaseRcvAdapter<FeedBackType>(this, list, R.layout.feedback_item) {
            // -1 matches no position, so every radio starts unselected.
            var index = -1
            override fun onBind(holder: BaseRcvHolder, t: FeedBackType?, position: Int) {
                holder.getView<TextView>(R.id.tv_feed_type)?.let {
                    it.text = t?.type
                }
                holder.getView<TextView>(R.id.tv_desc)?.let {
                    it.text = t?.desc
                }
                holder.getView<TextView>(R.id.tv_desc)?.let {
                    // isNullOrEmpty hides the description for both a null and an empty string.
                    it.visibility = if (t?.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
                }
                holder.getView<ImageView>(R.id.iv_radio)?.let {
                    it.setImageResource(if (position == index) R.mipmap.radio_selected else R.mipmap.radio_unselect)
                }
                holder.getView<View>(R.id.ctl_item)?.let {
                    // The listener is set again on each bind and captures that bind's position.
                    // For example, tapping row 2 sets index to 2, and notifyDataSetChanged rebinds
                    // all four rows, so only row 2 shows radio_selected.
                    it.setOnClickListener {
                        index = position
                        notifyDataSetChanged()
                    }
                }
            }
        }
        viewBind.recycleView.layoutManager = LinearLayoutManager(this)
        viewBind.recycleView.adapter = adapter
    }


}
