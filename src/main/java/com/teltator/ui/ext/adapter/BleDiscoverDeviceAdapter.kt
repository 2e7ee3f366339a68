/*
 * Lists discovered BLE devices as rows with an icon, a product name, a serial number and an add
 * control. The device type decides both the icon and the name string, and types it does not know
 * get the UNKNOWN icon with a dash. Every entry in data is shown. Only the add control reports the
 * row's position to the callback.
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

class BleDiscoverDeviceAdapter(private val data:List<PowerScanDevice>, private val onItemClick:(Int)->Unit): RecyclerView.Adapter<BleDiscoverDeviceAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivIcon = itemView.findViewById<ImageView>(R.id.iv_icon)
        val tvDeviceName = itemView.findViewById<TextView>(R.id.tv_device_name)
        val tvDeviceSn =  itemView.findViewById<TextView>(R.id.tv_device_sn)
        val tvDeviceAdd =  itemView.findViewById<TextView>(R.id.tv_device_add)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_discover_device, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item =  data[position]
        // Each branch sets both the icon and the name, so a recycled row never keeps the previous
        // device's name.
        when(item.deviceType){
            BleDeviceType.EV_CHARGER_G2 -> {
                holder.ivIcon.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.EV_CHARGER_G2))
                holder.tvDeviceName.setText(holder.itemView.context.getString(R.string.string_pair_x1_x3_hac))
            }
            BleDeviceType.WIFI_LAN_V2 -> {
                holder.ivIcon.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.WIFI_LAN_V2))
                holder.tvDeviceName.setText(holder.itemView.context.getString(R.string.string_pair_pocket_wifi_lan_v2_name))
            }
            else ->{
                holder.ivIcon.setImageResource(PairDeviceIconModel.getDeviceBleDiscoverImageResource(BleDeviceType.UNKNOWN))
                // Any type other than the two known ones, UNKNOWN included, shows a dash instead
                // of a localized product name.
                holder.tvDeviceName.setText("-")
            }
        }
        holder.tvDeviceSn.setText(item.sn)
        // Only tvDeviceAdd reports the position bound here. This adapter attaches no listener to
        // the rest of the row.
        holder.tvDeviceAdd.setOnClickListener { onItemClick.invoke(position) }
    }

    override fun getItemCount() = data.size
}
