package com.solrorel.headache.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * All view types inflate the same layoutId.
 */
abstract class BaseRcvAdapter<T>(var context: Context, var data: List<T>?, var layoutId: Int) :
    RecyclerView.Adapter<BaseRcvHolder>() {
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRcvHolder {
        return BaseRcvHolder.getHolder(context, parent, layoutId)
    }

    override fun onBindViewHolder(holder: BaseRcvHolder, position: Int) {
        // When data is null the count is 0, so this never runs on a null list.
        onBind(holder, data?.get(position), position)
    }

    abstract fun onBind(holder: BaseRcvHolder, bean: T?, position: Int)
}
