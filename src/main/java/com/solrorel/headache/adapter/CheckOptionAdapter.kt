/*
 * Shows OptionStateBean items as a single-choice option list. CheckHolder styles each row's text
 * color and background from the item's isChecked flag. setCheckPosition rewrites every flag so
 * that at most one item stays checked, and checkData returns the first checked item.
 * setCheckPosition and clearCheck both redraw the whole list.
 */
package com.solrorel.headache.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.solrorel.headache.R
import com.solrorel.headache.base.BaseRecAdapter
import com.solrorel.headache.base.holder.BaseRecHolder
import com.solrorel.headache.bean.OptionStateBean
import com.solrorel.headache.utils.L

class CheckOptionAdapter : BaseRecAdapter<OptionStateBean>() {

    class CheckHolder(containerView: View) :
        BaseRecHolder<OptionStateBean>(containerView) {
        override fun setData(data: OptionStateBean, position: Int) {
            // The text view is looked up on every bind, and each call is null-safe in case the
            // layout lacks rb_radio.
            val rbRadio = containerView.findViewById<TextView>(R.id.rb_radio)
            rbRadio?.text = data.optionStr
            if (data.isChecked) {
                rbRadio?.setTextColor(ContextCompat.getColor(mContext!!, R.color.picker_click_true))
                rbRadio?.setBackgroundResource(R.drawable.shape_option_select)
            } else {
                rbRadio?.setBackgroundResource(R.drawable.shape_option_normal)
                rbRadio?.setTextColor(ContextCompat.getColor(mContext!!, R.color.picker_click_false))
            }
        }
    }

    override fun getViewHolder(viewGroup: ViewGroup, viewType: Int): BaseRecHolder<OptionStateBean> {
        return CheckHolder(createViewId(R.layout.uk_picker_item, viewGroup))
    }

    fun setCheckPosition(position: Int) {
        L.d("checkTag", "position:$position")
        val lists = lists ?: return
        for (i in lists.indices) {
            val optionState = lists[i]
            L.d("checkTag", "i:$i,optionState.isChecked:" + optionState.isChecked)
            // Tapping an unchecked item checks it and clears all others, while tapping the checked
            // item leaves none checked. With item 1 checked, tapping 2 gives [false, false, true],
            // and tapping 2 again gives all false. An out-of-range position clears every item.
            optionState.isChecked = i == position && !optionState.isChecked
        }
        notifyDataSetChanged()
    }

    val checkData: OptionStateBean? get() {
        // Returns the first checked item, or null if none is checked. The return exits
        // the getter because forEach is inline.
        lists?.forEach {
            if (it.isChecked) {
                return it
            }
        }
        return null
    }

    fun clearCheck() {
        lists?.forEach {
            it.isChecked = false
        }
        notifyDataSetChanged()
    }
}
