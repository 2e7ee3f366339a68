/*
 * Shows device types, each as an image and a name taken from a DeviceTypeBean, in the same row
 * layout the scanned-device list uses. It passes the tapped position to onItemClick.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.bean.DeviceTypeBean

class DeviceTypeAdapter(private val data:List<DeviceTypeBean>, private val onItemClick:(Int)->Unit):RecyclerView.Adapter<DeviceTypeAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image:ImageView = itemView.findViewById(R.id.iv_device_type)
        val text: TextView = itemView.findViewById(R.id.tv_device_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_type, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.image.setImageResource(data[position].image)
        holder.text.setText(data[position].name)
        // The whole row is clickable, and the position passed is the one captured when the row was
        // bound.
        holder.itemView.setOnClickListener { onItemClick.invoke(position) }
    }

    /**
     * Every entry of data is shown, with no cap on the count.
     */
    override fun getItemCount() = data.size


}
