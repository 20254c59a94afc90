package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * 偏头疼因素是否激活
 */
data class HeadacheItem(
    val id: Int,
    val name: String,
    val parentId: Int,
    var subItems: MutableList<HeadacheItem>, //子项目
    var isSelect: Boolean = false, // 是否选中
    var number: Int = 0,
    var menstrualDay: String? = null
) : BaseBean()
