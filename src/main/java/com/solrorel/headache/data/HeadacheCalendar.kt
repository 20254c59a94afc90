package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * 头疼日历
 */
data class HeadacheCalendar(
    // 头疼日
    val dayDate:String,
    // 一天几次偏头疼发作
    val dayCount: Int
): BaseBean()
