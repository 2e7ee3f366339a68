/*
 * Shows each device's pairing progress in its own row, and switches a row to an error layout once
 * its step equals PAIRING_FAILED. The constructor copies dataList into the adapter's own mutable
 * deviceList, which getDeviceList returns. Later changes to dataList are not seen, so updates must
 * go through deviceList, followed by a notify call. getItemViewType returns each bean's step,
 * onCreateViewHolder turns the failed step into ViewHolderError and any other step into
 * ViewHolderNormal, and onBindViewHolder fills whichever holder it gets. Retry and error-detail
 * taps on failed rows go to the listener set through setOnRetryListener.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.base.utils.ToastUtils
import com.teltator.ui.bean.DeviceConnectItemBean
import com.teltator.ui.enums.PairingModeEnum
import com.teltator.ui.enums.PairingStatusEnum
import com.teltator.ui.protocol.enums.DeviceType
import com.teltator.ui.view.PowerPairingView

class DeviceConnectAdapter(private val dataList:List<DeviceConnectItemBean>, val mode: PairingModeEnum):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var isSupportRetry : Boolean  = false

    inner class ViewHolderNormal(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val powerPairingView: PowerPairingView = itemView.findViewById(R.id.ppv_pairing)
        val tvDeviceName = itemView.findViewById<TextView>(R.id.tv_device_name)
        val tvDeviceStatus = itemView.findViewById<TextView>(R.id.tv_device_status)
        val ivNormalPrompt = itemView.findViewById<ImageView>(R.id.iv_normal_prompt)
    }

    inner class ViewHolderError(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flDeviceRetry = itemView.findViewById<FrameLayout>(R.id.fl_device_retry)
        val tvDeviceRetry = itemView.findViewById<TextView>(R.id.tv_device_retry)
        val tvDeviceName = itemView.findViewById<TextView>(R.id.tv_device_name)
        val tvDeviceStatus = itemView.findViewById<TextView>(R.id.tv_device_status)

        /**
         * These listeners are set once per holder and read adapterPosition at tap time, so they
         * follow whichever row the holder currently shows. A holder that is not bound reports
         * NO_POSITION (-1).
         */
        init {
            flDeviceRetry.setOnClickListener {
                onRetryListener?.onRetry(adapterPosition)
            }

            tvDeviceStatus.setOnClickListener {
                onRetryListener?.onErrorDetailShow(adapterPosition)
            }
        }

    }

    /**
     * The adapter owns this list. getDeviceList hands out this same mutable instance, not a
     * further copy.
     */
    private val  deviceList: MutableList<DeviceConnectItemBean> = ArrayList(dataList)

    fun getDeviceList() = deviceList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val normalView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_connect, parent, false)
        val errorView = LayoutInflater.from(parent.context).inflate(R.layout.item_device_connect_error, parent, false)
       // Example: a bean whose steps equals PAIRING_FAILED.ordinal gets ViewHolderError. A step
       // equal to PAIRING_SUCCESS.ordinal, or any other value, gets ViewHolderNormal.
       return  if(viewType == PairingStatusEnum.PAIRING_FAILED.ordinal){
           ViewHolderError(errorView)
       }else{
           ViewHolderNormal(normalView)
       }
    }

    override fun getItemCount(): Int {
       return  deviceList.size
    }

    // The pairing step doubles as the view type
    override fun getItemViewType(position: Int): Int = deviceList[position].steps

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bean = deviceList[position]
        if(holder is ViewHolderNormal){
            holder.apply {
                // The pairing view draws the row's current step in the single mode fixed for the
                // whole adapter.
                powerPairingView.updateSteps(deviceList[position].steps, mode)
                tvDeviceName.setText(deviceList[position].sn)
                tvDeviceStatus.setText(deviceList[position].statusStr)
                if(deviceList[position].steps == PairingStatusEnum.PAIRING_SUCCESS.ordinal){
                    tvDeviceStatus.setTextColor(holder.itemView.resources.getColor(R.color.color_pairing_theme_m3))
                }

                val deviceType = deviceList[position].deviceType
                // Only a successful LAN or FOUR_GENERATION device gets a tappable status and a
                // visible prompt icon, and both show statusStr as a toast. Every other case
                // disables the status and hides the icon, so a recycled row does not keep them.
                if(bean.steps == PairingStatusEnum.PAIRING_SUCCESS.ordinal){
                    if (deviceType == DeviceType.LAN || deviceType == DeviceType.FOUR_GENERATION) {
                     val msg = bean.statusStr
                        tvDeviceStatus.isEnabled = true
                        ivNormalPrompt.visibility = View.VISIBLE
                        tvDeviceStatus.setOnClickListener {
                            ToastUtils.showMsg(holder.itemView.context, msg)
                        }
                        ivNormalPrompt.setOnClickListener {
                            ToastUtils.showMsg(holder.itemView.context, msg)
                        }

                    }else{
                        tvDeviceStatus.isEnabled = false
                        ivNormalPrompt.visibility = View.GONE
                    }
                }else{
                    tvDeviceStatus.isEnabled = false
                    ivNormalPrompt.visibility = View.GONE
                }


            }
        }else if(holder is ViewHolderError){
            holder.apply {
                tvDeviceName.setText(deviceList[position].sn)
                tvDeviceStatus.setText(holder.itemView.resources.getString(R.string.string_pair_device_connect_fail_reason))
                // The retry styling follows the bean's own isSupportRetry flag. The click listener
                // set in ViewHolderError stays attached in both cases.
                if(bean.isSupportRetry){
                    flDeviceRetry.setBackground(itemView.resources.getDrawable(R.color.color_pairing_theme_m2_retry_bg))
                    tvDeviceRetry.setTextColor(itemView.resources.getColor(R.color.color_pairing_theme_m2))
                }else{
                    flDeviceRetry.setBackground(itemView.resources.getDrawable(R.color.color_pairing_background_b1))
                    tvDeviceRetry.setTextColor(itemView.resources.getColor(R.color.color_pairing_font_f3))
                }
            }
        }
    }

    /**
     * Callback for failed rows: onRetry fires from the retry area and onErrorDetailShow from the
     * status text, and both receive the adapter position.
     */
    interface OnRetryListener{
        fun onRetry(position:Int)
        fun onErrorDetailShow(position: Int)
    }

    /**
     * Stays null until setOnRetryListener is called, and taps on failed rows do nothing until
     * then.
     */
    private var onRetryListener: OnRetryListener? = null

    public fun setOnRetryListener(onRetryListener: OnRetryListener){
        this.onRetryListener = onRetryListener
    }
}
