/*
 * Mutable data holder for one medication entry, extending BaseBean.
 */
package com.solrorel.headache.data

import com.dalvanix.baselib.baseBean.BaseBean

/**
 * Every field has a default, so a no-argument instance can be built; only useTime may be null.
 */
data class ItemMedication(
    var afterLevel: Int = 0, var beforeLevel: Int = 0, var drugId: Int = 0, var drugName: String = "",
    var effect: Int = 0, var headacheId: Int = 0, var id: Int = 0, var metering: Int = 0, var useTime: String? = null
) : BaseBean()
