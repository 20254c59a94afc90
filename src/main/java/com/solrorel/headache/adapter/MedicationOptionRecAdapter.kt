/*
 * Lists HeadacheItem drugs as checkable rows, where a selected row also reveals a quantity
 * stepper. A row tap toggles isSelect, and a plus or minus tap changes the item's number. Each
 * change mutates the shared lists entry and then redraws the whole list. collectHolder then
 * re-derives the checkbox, stepper visibility and count from the data. getCheckData returns the
 * selected items with their numbers.
 */
package com.solrorel.headache.adapter

import android.view.View
import android.widget.Checkable
import com.solrorel.headache.R
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.databinding.ItemRcDrugLayoutBinding
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.holder.BaseRecHolder
import com.evraria.common.ui.lastClickTime

class MedicationOptionRecAdapter : BaseRecAdapter<HeadacheItem>() {


    fun setCheckPosition(position: Int) {
        this.lists?.forEachIndexed { index, item ->
            if (index == position) {
                item.isSelect = !item.isSelect
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Changes number by one at position and checks no bounds. The minus button's handler keeps the
     * count from going below zero.
     */
    fun setNumberPosition(position: Int, isPlus: Boolean) {
        this.lists?.forEachIndexed { index, item ->
            if (index == position) {
                if (isPlus) {
                    item.number++
                } else {
                    item.number--
                }
            }
        }
        notifyDataSetChanged()
    }


    fun getCheckData(): MutableList<HeadacheItem> {
        val list = mutableListOf<HeadacheItem>()
        this.lists?.forEach {
            if (it.isSelect) {
                list.add(it)
            }
        }
        return list
    }

    /**
     * Numbers are left as they are, so reselecting an item shows its previous count.
     */
    fun clearCheck() {
        this.lists?.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.item_rc_drug_layout
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun collectHolder(holder: BaseRecHolder<HeadacheItem, *>, position: Int) {
        val dataBind = holder.dataBind as ItemRcDrugLayoutBinding
        val context = holder.dataBind.root.context
        val data = lists?.get(position)
        dataBind.apply {
            tvText.text = lists?.get(position)?.name
            // each click handler ignores repeated taps within 300 ms
            llItem.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable view skips the throttle. Otherwise a tap counts only after more than
                // 300 ms since that view's lastClickTime.
                if (currentTimeMillis - llItem.lastClickTime > 300L || llItem is Checkable) {
                    llItem.lastClickTime = currentTimeMillis
                    setCheckPosition(position)
                }
            }
            checkbox.isChecked = data?.isSelect ?: false
            // The stepper appears only for selected items, so counts can change only while an item
            // is checked.
            if (data != null && data.isSelect) {
                llNumber.visibility = View.VISIBLE
            } else {
                llNumber.visibility = View.GONE
            }
            // Plus has no upper limit.
            imagePlus.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - imagePlus.lastClickTime > 300L || imagePlus is Checkable) {
                    imagePlus.lastClickTime = currentTimeMillis
                    setNumberPosition(position, true)
                }
            }
            imageReduce.setOnClickListener {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - imageReduce.lastClickTime > 300L || imageReduce is Checkable) {
                    imageReduce.lastClickTime = currentTimeMillis
                    // Reads the item's current number. For example, at 1 a tap gives 0, and at 0
                    // the tap does nothing.
                    if ((data?.number ?: 0) > 0) {
                        setNumberPosition(position, false)
                    }
                }
            }
            // Refreshed on every rebind, which each plus or minus tap triggers through
            // notifyDataSetChanged.
            tvNumber.text = "${data?.number}"
        }
    }


}
