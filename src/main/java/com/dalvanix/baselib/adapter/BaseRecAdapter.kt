/*
 * Inflates each row with DataBindingUtil from the view type's layout and binds the item to the
 * variable the subclass names. collectHolder then finishes the row, and the bindings are flushed
 * at once. Items live in lists, which setData replaces and addItemData grows with matching insert
 * notifications.
 */
package com.dalvanix.baselib.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.dalvanix.baselib.holder.BaseRecHolder

/**
 * A RecyclerView adapter whose rows are data-binding layouts. Subclasses name the layout and the
 * item variable (-1 for none) per view type and fill each row in collectHolder.
 */
abstract class BaseRecAdapter<T> : RecyclerView.Adapter<BaseRecHolder<T, *>>() {

    var lists: MutableList<T>? = null

    /**
     * Row click, set by BaseRecActivity. It is attached when the row is created, so a listener
     * that collectHolder sets on the itemView replaces it.
     */
    internal var onItemClick: ((Int) -> Unit)? = null

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun getVariableId(viewType: Int): Int

    abstract fun collectHolder(holder: BaseRecHolder<T, *>, position: Int)

    /**
     * Keeps the caller's list instance when it is mutable, so changes made to it show here; null
     * empties the list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<T>?) {
        lists = list as? MutableList<T> ?: list?.toMutableList()
        notifyDataSetChanged()
    }

    fun addItemData(item: T) {
        // Creates the list on first add when none was set; with 3 items, the new one goes to
        // position 3.
        val list = lists ?: mutableListOf<T>().also { lists = it }
        list.add(item)
        notifyItemInserted(list.size - 1)
    }

    fun addItemData(items: List<T>?) {
        if (items.isNullOrEmpty()) return
        val list = lists ?: mutableListOf<T>().also { lists = it }
        // Taken before addAll: 5 items plus 2 new ones notify the range starting at 5 with count
        // 2.
        val start = list.size
        list.addAll(items)
        notifyItemRangeInserted(start, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRecHolder<T, *> {
        val dataBind = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getLayoutResId(viewType), parent, false
        )
        val holder = BaseRecHolder<T, ViewDataBinding>(dataBind)
        holder.itemView.setOnClickListener {
            // Read at click time, so the index is current after inserts; NO_POSITION, seen during
            // a pending update, is ignored.
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClick?.invoke(position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseRecHolder<T, *>, position: Int) {
        // getItemViewType is not overridden here, so every row is type 0 unless a subclass
        // overrides it.
        val variableId = getVariableId(holder.itemViewType)
        if (variableId != -1) {
            holder.dataBind.setVariable(variableId, lists?.get(position))
        }
        collectHolder(holder, position)
        // Applies the bindings now instead of on the next frame, so a recycled row never shows its
        // old item's values.
        holder.dataBind.executePendingBindings()
    }

    override fun getItemCount(): Int = lists?.size ?: 0
}
