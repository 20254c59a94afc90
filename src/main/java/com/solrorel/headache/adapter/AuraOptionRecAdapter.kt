/*
 * Shows HeadacheItem rows, each with a name and a checkbox, as a multi-select list. The selection
 * lives in each item's own isSelect flag. Tapping a row toggles that flag through setCheckPosition
 * and then rebinds every row. getCheckData reads the flags back, and clearCheck resets them.
 */
package com.solrorel.headache.adapter

import com.solrorel.headache.R
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.databinding.ItemRcAuraHeadacheLayoutBinding
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.holder.BaseRecHolder
import com.evraria.common.ui.singleClick

class AuraOptionRecAdapter : BaseRecAdapter<HeadacheItem>() {

    /**
     * Flips only the item at position and leaves the rest alone, so several items can be selected
     * at once. An out-of-range position flips nothing but still redraws the list.
     */
    fun setCheckPosition(position: Int) {
        val lists = lists ?: return
        for (i in lists.indices) {
            val optionState = lists[i]
            if (i == position) {
                optionState.isSelect = !optionState.isSelect
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Returns a new list in list order, empty when nothing is selected or the list is null.
     */
    fun getCheckData(): List<HeadacheItem> {
        val checkData = mutableListOf<HeadacheItem>()
        lists?.forEach {
            if (it.isSelect) {
                checkData.add(it)
            }
        }
        return checkData
    }

    fun clearCheck() {
        lists?.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun collectHolder(
        holder: BaseRecHolder<HeadacheItem, *>, position: Int
    ) {
        val dataBind = holder.dataBind as ItemRcAuraHeadacheLayoutBinding
        val optionState = lists?.get(position)
        dataBind.apply {
            // Removes literal backslash-n pairs before trimming, so a name stored as Aura\nsigns
            // shows as Aurasigns.
            tvText.text = (optionState?.name ?: "").replace("\\n", "").trim()
            holder.itemView.singleClick {
                setCheckPosition(position)
            }
            checkbox.isChecked = optionState?.isSelect == true
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.item_rc_aura_headache_layout

    override fun getVariableId(viewType: Int): Int = -1
}
