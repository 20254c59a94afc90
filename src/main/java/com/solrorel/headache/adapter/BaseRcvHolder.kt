/*
 * Wraps one inflated item view and caches its child views by id in a SparseArray, so repeated
 * getView calls for the same id skip findViewById. setOnClickListener looks its view up through
 * that cache and returns the holder so calls can be chained.
 */
package com.solrorel.headache.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class BaseRcvHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var views: SparseArray<View> = SparseArray()

    companion object {
        @JvmStatic
        fun <T : BaseRcvHolder> getHolder(cxt: Context, parent: ViewGroup, layoutId: Int): T {
            val view = LayoutInflater.from(cxt).inflate(layoutId, parent, false)
            return BaseRcvHolder(view) as T
        }
    }

    fun <T : View?> getView(viewId: Int): T? {
        // A missing id is cached as null, and the next call treats that as a miss and searches
        // again.
        var view: View? = views[viewId]
        if (view == null) {

            view = itemView.findViewById<View>(viewId)

            views.put(viewId, view)

        }
        return view as T?

    }

    /**
     * The viewId must name a view inside this item's layout.
     */
    fun setOnClickListener(viewId: Int, listener: View.OnClickListener): BaseRcvHolder {

        val view = getView<View>(viewId)

        view!!.setOnClickListener(listener)

        return this

    }


}
