/*
 * Stand-in for the picker library com.bigkoo.pickerview (not served by any registry here): up to
 * three wheel columns of items (an IPickerViewData item shows getPickerViewText(), any other its
 * toString()). setPicker links the columns (column 2 lists the entries of options2Items at the
 * first column's index, column 3 those of options3Items at the first two indexes; a column whose
 * list is null is hidden), setNPicker shows independent columns. returnData() reports the indexes
 * the wheels stand at. With setLayoutRes the inflated layout takes the title bar's place (the
 * caller wires its buttons in CustomListener) and the columns follow below it.
 */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {

    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;

    private boolean linked;
    private List<? extends List<? extends T>> linkedItems2;
    private List<? extends List<? extends List<? extends T>>> linkedItems3;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(options.layoutRes, contentContainer, false);
            contentContainer.addView(custom);
            if (options.customListener != null) options.customListener.customLayout(custom);
        } else {
            addTitleBar();
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        wheel1 = newWheel();
        wheel2 = newWheel();
        wheel3 = newWheel();
        for (NumberPicker wheel : new NumberPicker[]{wheel1, wheel2, wheel3}) {
            wheel.setVisibility(View.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        contentContainer.addView(row, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) {
                showLinked2(wheel2.getValue());
                showLinked3(wheel3.getValue());
            }
        });
        wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> {
            if (linked) showLinked3(wheel3.getValue());
        });
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
                          List<? extends List<? extends List<? extends T>>> options3Items) {
        linked = true;
        linkedItems2 = options2Items;
        linkedItems3 = options3Items;
        showItems(wheel1, options1Items, 0);
        showLinked2(0);
        showLinked3(0);
    }

    public void setNPicker(List<? extends T> options1Items, List<? extends T> options2Items,
                           List<? extends T> options3Items) {
        linked = false;
        linkedItems2 = null;
        linkedItems3 = null;
        showItems(wheel1, options1Items, 0);
        showItems(wheel2, options2Items, 0);
        showItems(wheel3, options3Items, 0);
    }

    /** Selects option1 in the first column and the first entry of the others. */
    public void setSelectOptions(int option1) {
        wheel1.setValue(Math.max(wheel1.getMinValue(), Math.min(wheel1.getMaxValue(), option1)));
        if (linked) {
            showLinked2(0);
            showLinked3(0);
        } else {
            wheel2.setValue(0);
            wheel3.setValue(0);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(
                    wheel1.getValue(), wheel2.getValue(), wheel3.getValue(), clickView);
        }
    }

    private void showLinked2(int keepIndex) {
        if (linkedItems2 == null) {
            showItems(wheel2, null, 0);
            return;
        }
        int i1 = wheel1.getValue();
        showItems(wheel2, i1 < linkedItems2.size() ? linkedItems2.get(i1) : Collections.emptyList(), keepIndex);
    }

    private void showLinked3(int keepIndex) {
        if (linkedItems3 == null) {
            showItems(wheel3, null, 0);
            return;
        }
        int i1 = wheel1.getValue();
        int i2 = wheel2.getValue();
        List<? extends List<? extends T>> forFirst = i1 < linkedItems3.size() ? linkedItems3.get(i1) : null;
        List<? extends T> items = forFirst != null && i2 < forFirst.size() ? forFirst.get(i2) : null;
        showItems(wheel3, items != null ? items : Collections.emptyList(), keepIndex);
    }

    /** A null list hides the column. */
    private void showItems(NumberPicker wheel, List<?> items, int index) {
        if (items == null) {
            wheel.setVisibility(View.GONE);
            setWheelItems(wheel, 0, new String[0], 0, false);
            return;
        }
        wheel.setVisibility(View.VISIBLE);
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData
                    ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        setWheelItems(wheel, 0, texts, index, mPickerOptions.cyclic);
    }
}
