/*
 * Shows HeadacheItem names as toggleable rows. Tapping a row flips that item's isSelect flag in
 * the adapter's lists and redraws the whole list, so each checkbox is re-derived from the data.
 * getCheckData collects the selected items, and clearCheck resets them all.
 */
package com.solrorel.headache.adapter

import android.widget.Checkable
import com.solrorel.headache.R
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.databinding.StatePickerItemBinding
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.holder.BaseRecHolder
import com.evraria.common.ui.lastClickTime

class CheckOptionRecAdapter : BaseRecAdapter<HeadacheItem>() {


    /**
     * Toggles only the item at position. An out-of-range position changes nothing but still
     * triggers a full redraw.
     */
    fun setCheckPosition(position: Int){
        this.lists?.forEachIndexed {index, item ->
            if (index == position){
                item.isSelect = !item.isSelect
            }
        }
        notifyDataSetChanged()
    }

    fun getCheckData():MutableList<HeadacheItem>{
        val list = mutableListOf<HeadacheItem>()
        this.lists?.forEach {
            if (it.isSelect){
                list.add(it)
            }
        }
        return list
    }

    fun clearCheck(){
        this.lists?.forEach {
            it.isSelect = false
        }
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.state_picker_item
    }

    override fun getVariableId(viewType: Int): Int {
       return -1
    }

    override fun collectHolder(holder: BaseRecHolder<HeadacheItem, *>, position: Int) {
        val dataBind= holder.dataBind as StatePickerItemBinding
        val context = holder.dataBind.root.context
        val data = lists?.get(position)
        dataBind.apply {
            tvValue.text = lists?.get(position)?.name
            val itemView = holder.itemView
            itemView.setOnClickListener {
                // ignore repeated taps within 300 ms
                val currentTimeMillis = System.currentTimeMillis()
                // A Checkable row view skips the 300 ms throttle. Other views accept a tap only
                // once the time since lastClickTime exceeds 300 ms.
                if (currentTimeMillis - itemView.lastClickTime > 300L || itemView is Checkable) {
                    itemView.lastClickTime = currentTimeMillis
                    // position is captured at bind time. Every toggle calls notifyDataSetChanged,
                    // which rebinds the rows and renews the captured index.
                    setCheckPosition(position)
                }
            }
            // Reapplied on every bind so a recycled row shows this item's stored flag, not the
            // previous item's.
            cbState.isChecked = data?.isSelect ?: false
        }
    }


}
