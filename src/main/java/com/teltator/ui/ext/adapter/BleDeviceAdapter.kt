/*
 * Lists scanned BLE devices as rows showing an icon and a serial number, and passes the tapped
 * row's position to a callback supplied by the caller. onCreateViewHolder inflates the shared
 * item_device_type row, and onBindViewHolder picks the icon from the device type and sets the
 * serial text. The adapter only reads the list it was given, so whoever changes that list must
 * call RecyclerView's notify methods afterwards.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.ble.bean.PowerScanDevice
import com.teltator.link.R
import com.teltator.ui.protocol.enums.BleDeviceType
import com.teltator.ui.utils.PairDeviceIconModel

class BleDeviceAdapter(private val data:List<PowerScanDevice>, private val onItemClick:(Int)->Unit): RecyclerView.Adapter<BleDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val image:ImageView = itemView.findViewById(R.id.iv_device_type)
        val text: TextView = itemView.findViewById(R.id.tv_device_type)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_type, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item =  data[position]
        // Only EV_CHARGER_G2 and WIFI_LAN_V2 get their own icon; every other type shows the
        // UNKNOWN icon.
        when(item.deviceType){
            BleDeviceType.EV_CHARGER_G2 -> {holder.image.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.EV_CHARGER_G2))}
            BleDeviceType.WIFI_LAN_V2 -> {holder.image.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.WIFI_LAN_V2))}
            else ->{holder.image.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.UNKNOWN))}
        }

        holder.text.setText(item.sn)
        // The whole row is clickable, and the callback receives the position captured at bind time
        // as an index into data.
        holder.itemView.setOnClickListener { onItemClick.invoke(position) }
    }

    // Shows at most three devices
    override fun getItemCount() = if (data.size < 3) data.size else 3
}
