/*
 * Serves a wheel view from a replaceable, possibly null list: a null or empty list counts as zero
 * items, gives a null item and gives index -1.
 */
package com.teltator.ui.ext.adapter

import com.teltator.ui.view.wheelview.adapter.WheelAdapter

class ArrayWheelAdapter<T>(private var items:List<T>?) : WheelAdapter<T> {

    fun setItems(items: List<T>) {
        this.items = items
    }

    override fun getItemsCount(): Int = if(items.isNullOrEmpty())  0 else items!!.size

    override fun getItem(index: Int): T?  = if(items.isNullOrEmpty())  null else items!![index]


    override fun indexOf(o: T):Int = if (items.isNullOrEmpty() ) -1 else items!!.indexOf(o);
}
