/*
 * Supplies the text a picker column shows for one item.
 */
package com.teltator.ui.view.wheelview.interfaces;

public interface IPickerViewData {
    /**
     * Picker的每列显示的字符
     */
    String getPickerViewText();
}
