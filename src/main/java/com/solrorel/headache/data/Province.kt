/*
 * Province name with an optional City list; pickers display it by its name alone.
 */
package com.solrorel.headache.data

import com.contrarywind.interfaces.IPickerViewData

data class Province(
    val name: String,
    val city: List<City>?
): IPickerViewData {
    override fun getPickerViewText(): String {
        return name
    }
}
