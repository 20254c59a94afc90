/*
 * Serializable base bean whose item type is skipped by Java serialization.
 */
package com.dalvanix.baselib.baseBean

import java.io.Serializable

abstract class BaseBean : Serializable {
    /**
     * 多列表中的somi布局中的 item type
     * */
    @Transient
    var itemType = 0
}
