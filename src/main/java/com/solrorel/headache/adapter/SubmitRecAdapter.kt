/*
 * Binds each ItemMedication to one swipeable row showing drug name, dose, intake time, a 1-based
 * sequence label, and either an effect label or an edit icon. Taps go to three optional listeners
 * held in the adapter. The edit icon and the effect label both go to imageListener, the time field
 * goes to tvTimeListener, and the swipe delete button goes to onDeleteListener. Each click handler
 * captures the item and position read at bind time, so a listener receives the values from that
 * row's most recent bind.
 */
package com.solrorel.headache.adapter

import android.view.View
import android.widget.Checkable
import com.solrorel.headache.R
import com.solrorel.headache.data.ItemMedication
import com.solrorel.headache.databinding.ItemRcSubmitLayoutBinding
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.holder.BaseRecHolder
import com.evraria.common.ui.lastClickTime

class SubmitRecAdapter : BaseRecAdapter<ItemMedication>() {

    /**
     * Serves taps from both the edit icon and the effect label; while null, those taps do nothing.
     */
    var imageListener: ImageEditListener? = null
    var tvTimeListener: tvTimeEditListener? = null
    var onDeleteListener: OnDeleteItemListener? = null

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_submit_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun collectHolder(
        holder: BaseRecHolder<ItemMedication, *>,
        position: Int
    ) {
        val mBinding = holder.dataBind as ItemRcSubmitLayoutBinding
        val myContext = holder.dataBind.root.context

        //设置水平滑动
        val swipeMenuLayout = mBinding.swipeMenuLayout
        // Swipe settings are applied again on every bind, so a reused holder always gets the same
        // left-swipe menu.
        swipeMenuLayout.isIos = true
        swipeMenuLayout.setLeftSwipe(true)
        swipeMenuLayout.setSwipeEnable(true)


        // Item for this row; the fields below are read from it with safe calls, so a missing item
        // gives empty or default text.
        val data = lists?.get(position)

        val imageEdit = mBinding.imageEdit
        imageEdit.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //300毫秒内的重复点击不处理
            if (currentTimeMillis - imageEdit.lastClickTime > 300L || imageEdit is Checkable) {
                imageEdit.lastClickTime = currentTimeMillis
                imageListener?.item(data!!, position)
            }
        }

        val tvIsHave = mBinding.tvIsHave
        tvIsHave.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //300毫秒内的重复点击不处理
            if (currentTimeMillis - tvIsHave.lastClickTime > 300L || tvIsHave is Checkable) {
                tvIsHave.lastClickTime = currentTimeMillis
                imageListener?.item(data!!, position)
            }
        }

        // Exactly one of icon and label is shown: effect 0 shows the icon, and any other value,
        // including a null item or effect, shows the label.
        val isSetEffective = data?.effect == 0
        if (isSetEffective) {
            mBinding.tvIsHave.setVisibility(View.GONE)
            mBinding.imageEdit.setVisibility(View.VISIBLE)
        } else {
            mBinding.tvIsHave.setVisibility(View.VISIBLE)
            mBinding.imageEdit.setVisibility(View.GONE)
            mBinding.tvIsHave.setText(
                when (data?.effect) {
                    0 -> "未选择"
                    1 -> "有缓解"
                    2 -> "无缓解"//无缓解
                    else -> ""
                }
            )
        }

        mBinding.tvtvDurgNames.setText(data?.drugName)

        mBinding.tvNumber.setText(data?.metering.toString())

        val tvTime = mBinding.tvTime
        tvTime.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            //300毫秒内的重复点击不处理
            if (currentTimeMillis - tvTime.lastClickTime > 300L || tvTime is Checkable) {
                tvTime.lastClickTime = currentTimeMillis
                tvTimeListener?.item(data!!, position)
            }
        }

        // A null or empty useTime shows a prompt to set the intake time in place of a time.
        if (data?.useTime.isNullOrEmpty()) {
            mBinding.tvTime.setText("请设置药物服用时间")
        } else {
            mBinding.tvTime.setText(data?.useTime)
        }
        // Counting starts from 1, so position 0 shows as the 1st entry and position 4 as the 5th.
        mBinding.tvItem.setText("第" + (position + 1) + "次")

        // The swipe menu closes before the listener is told, so the row is closed whatever the
        // listener does with the item.
        mBinding.btnDelete.setOnClickListener {
            mBinding.swipeMenuLayout.smoothClose()
            onDeleteListener?.delete(data!!, position)
        }
    }

    /**
     * Does the same as assigning imageListener directly; the other two setters likewise mirror
     * their public fields.
     */
    fun setImageEditListener(imageEditListener: ImageEditListener) {
        this.imageListener = imageEditListener
    }

    fun settvTimeEditListener(timeEditListener: tvTimeEditListener) {
        this.tvTimeListener = timeEditListener
    }


    fun setOnDeleteItemListener(onDeleteListener: OnDeleteItemListener) {
        this.onDeleteListener = onDeleteListener
    }

    /**
     * All three callbacks receive the item and the adapter position captured when the row was
     * bound.
     */
    interface ImageEditListener {
        fun item(data: ItemMedication, position: Int)
    }

    interface tvTimeEditListener {
        fun item(data: ItemMedication, position: Int)
    }

    interface OnDeleteItemListener {
        fun delete(data: ItemMedication, position: Int)
    }

}
