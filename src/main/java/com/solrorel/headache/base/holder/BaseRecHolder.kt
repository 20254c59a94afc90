/*
 * Base RecyclerView holder that binds one item of type T; subclasses must implement setData and
 * may override updateData.
 */
package com.solrorel.headache.base.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

/**
 * mContext defaults to the context of the wrapped view.
 */
abstract class BaseRecHolder<T>(override val containerView: View, val mContext: Context = containerView.context) :
    RecyclerView.ViewHolder(containerView),LayoutContainer {
    // 子类可以复写更新数据，部分更新
    open fun updateData(data: T, position: Int, payloads: Any) {}
    // 设置数据
    abstract fun setData(data: T, position: Int)
}
