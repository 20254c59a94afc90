/*
 * Selectable option with nullable text and a mutable checked flag that starts false.
 */
package com.solrorel.headache.bean

import com.dalvanix.baselib.baseBean.BaseBean

class OptionStateBean (var optionStr: String?) : BaseBean() {
    var isChecked = false
}
