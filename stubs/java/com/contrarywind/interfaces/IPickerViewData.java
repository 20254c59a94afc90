/*
 * Stand-in for the wheel-view library com.contrarywind (not served by any registry here): an item
 * that gives its own text to the pickers of com.bigkoo.pickerview.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
