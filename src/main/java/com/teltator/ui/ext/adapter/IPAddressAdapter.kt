/*
 * Shows one row per paired device with its serial number and an editable address field, and keeps
 * what is typed in ipAddressList, indexed like dataList. Each holder's TextWatcher writes into
 * that list at the holder's adapter position, and onBindViewHolder reads it back, so the list is
 * the one place typed text lives. getIPAddressList hands callers a copy, so later edits in the
 * rows do not change a list that was already returned.
 */
package com.teltator.ui.ext.adapter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.protocol.bean.PairDeviceInfo

class IPAddressAdapter(private val dataList: List<PairDeviceInfo>) :
    RecyclerView.Adapter<IPAddressAdapter.ViewHolder>() {

    /**
     * Stays empty until the first holder is created, so getIPAddressList returns an empty list
     * before that.
     */
    internal val ipAddressList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ip_address, parent, false)
        // The first view holder creation fills one empty string per device; later holders find
        // the list filled, so it stays one entry per device.
        if (ipAddressList.isEmpty()) dataList.forEach { item ->
            ipAddressList.add("")
        }
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvSNNumber.text = dataList[position].sn
        // A recycled holder shows the address stored for its new device, not the last one typed.
        holder.etIPAddress.setText(ipAddressList[position])
    }

    fun getIPAddressList(): ArrayList<String> {
        return ArrayList(this.ipAddressList)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSNNumber: TextView = itemView.findViewById(R.id.tv_sn_number)
        val etIPAddress: EditText = itemView.findViewById(R.id.et_ip_address)

        init {
            etIPAddress.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // 获取当前位置并更新对应数据
                    val position = adapterPosition
                    // adapterPosition is NO_POSITION while the holder is not tied to a row, for
                    // example during removal, and the write is skipped then.
                    if (position != RecyclerView.NO_POSITION) {
                        ipAddressList[position] = s.toString() // 更新数组中对应的值
                    }
                }
            })
        }
    }
}
