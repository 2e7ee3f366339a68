package com.teltator.ui.view.wheelview.listener;

/**
 * 已选中listener
 *
 */
public interface OnItemSelectedListener {
    /**
     * 已选中回调
     * @param index 选中的坐标
     */
    void onItemSelected(int index);
}
