package com.dalvanix.baselib.holder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the data binding of one BaseRecAdapter row; T is the adapter's item type.
 */
open class BaseRecHolder<T, VB : ViewDataBinding>(val dataBind: VB) :
    RecyclerView.ViewHolder(dataBind.root)
