/*
 * Binds a multi-select list of HeadacheItem rows whose open state lives in the items themselves,
 * so every edit made in a row writes straight back into the data. setCheckPosition flips an item's
 * isSelect and rebinds the whole list. collectHolder then reads isSelect to decide whether the row
 * shows its nested sub-item list and, for id 106, the days field. The nested ChildAdapter holds
 * the same subItems list, so its ticks change those child items in place, and the days field
 * writes into menstrualDay as the user types.
 */
package com.solrorel.headache.adapter

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrorel.headache.R
import com.solrorel.headache.data.HeadacheItem
import com.solrorel.headache.databinding.IureReasonItemBinding
import com.solrorel.headache.databinding.LureChildItemBinding
import com.dalvanix.baselib.adapter.BaseRecAdapter
import com.dalvanix.baselib.holder.BaseRecHolder

/**
 * The headache triggers, multi-select. A selected item lists its sub-items below it, each ticked
 * on its own; the menstruation item (id 106) asks for the number of days instead.
 */
class IureReasonAdapter : BaseRecAdapter<HeadacheItem>() {

    /**
     * Flips only the item at position. Row taps reach it through the list's item click.
     */
    fun setCheckPosition(position: Int) {
        // Walks every item but changes only the one at position; a position outside the list
        // changes nothing, and a null list skips the loop.
        this.lists?.forEachIndexed { index, item ->
            if (index == position) {
                item.isSelect = !item.isSelect
            }
        }
        // Rebinds every row, because the flipped row opens or closes its sub-list and days field.
        notifyDataSetChanged()
    }

    override fun getLayoutResId(viewType: Int): Int {
        return R.layout.iure_reason_item
    }

    override fun getVariableId(viewType: Int): Int {
        return -1
    }

    override fun collectHolder(holder: BaseRecHolder<HeadacheItem, *>, position: Int) {
        val dataBind = holder.dataBind as IureReasonItemBinding
        val context = holder.dataBind.root.context
        // A null list leaves the row's views as they were.
        val data = lists?.get(position) ?: return
        dataBind.apply {
            tvValue.text = data.name
            cbState.isChecked = data.isSelect

            if (data.isSelect && !data.subItems.isNullOrEmpty()) {
                childRecyclerView.visibility = View.VISIBLE
                if (childRecyclerView.layoutManager == null) {
                    childRecyclerView.layoutManager = LinearLayoutManager(context)
                }
                // A new ChildAdapter on each bind wraps the item's own subItems list, so ticks in
                // it land on those items.
                childRecyclerView.adapter = ChildAdapter(data.subItems)
            } else {
                childRecyclerView.visibility = View.GONE
                // Dropping the adapter keeps a recycled row from showing the sub-items of the item
                // it held before.
                childRecyclerView.adapter = null
            }

            // A recycled row still carries the watcher of the item it showed before.
            (etYj.getTag(R.id.et_yj) as? TextWatcher)?.let { etYj.removeTextChangedListener(it) }
            if (data.id == 106 && data.isSelect) {
                llIure.visibility = View.VISIBLE
                etYj.setText(data.menstrualDay)
                // The watcher is attached only after setText, so filling the field does not itself
                // write back; typing 5 then stores "5" in this item's menstrualDay.
                val watcher = etYj.doAfterTextChanged { data.menstrualDay = it?.toString() }
                etYj.setTag(R.id.et_yj, watcher)
            } else {
                llIure.visibility = View.GONE
                // The old watcher was already removed above, so clearing the tag leaves a row that
                // is not item 106 with no listener.
                etYj.setTag(R.id.et_yj, null)
            }
        }
    }

    private class ChildAdapter(val items: List<HeadacheItem>) :
        RecyclerView.Adapter<ChildAdapter.ChildHolder>() {

        class ChildHolder(val binding: LureChildItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildHolder {
            return ChildHolder(LureChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ChildHolder, position: Int) {
            val child = items[position]
            holder.binding.apply {
                tvValue.text = child.name
                // Clearing the listener first stops the recycled holder's old listener from
                // writing this child's state into the child it showed before.
                cbChild.setOnCheckedChangeListener(null)
                cbChild.isChecked = child.isSelect
                cbChild.setOnCheckedChangeListener { _, isChecked -> child.isSelect = isChecked }
                // A tap anywhere on the row toggles the box, which fires the listener above and
                // updates child.isSelect.
                root.setOnClickListener { cbChild.toggle() }
            }
        }
    }
}
