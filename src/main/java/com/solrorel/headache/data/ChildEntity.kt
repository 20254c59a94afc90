/*
 * Selectable entry holding an optional view and an int item index.
 */
package com.solrorel.headache.data

import android.widget.ImageView
import com.dalvanix.baselib.baseBean.BaseBean

/**
 * By default it has no view, is not selected and has item -1.
 */
data class ChildEntity(
    var image: ImageView? = null,
    var isSelect: Boolean = false,
    var item: Int = -1
) : BaseBean()
