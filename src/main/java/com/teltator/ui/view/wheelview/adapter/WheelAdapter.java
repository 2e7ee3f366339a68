package com.teltator.ui.view.wheelview.adapter;

/**
 * Supplies a wheel with items by index; index should stay between 0 and getItemsCount() minus one.
 */
public interface WheelAdapter<T> {

    /**
     * 得到的总数
     */
    int getItemsCount();


    /**
     * 依据每个项目的索引得到item
     *
     * @param index item的索引
     */
    T getItem(int index);

    int indexOf(T o);
}
