/*
 * Lists paired devices by serial number and shows Wi-Fi, LAN and 4G icons according to each
 * device's type. Deleting takes two steps: the delete icon swaps to a confirm area, and tapping
 * that area reports the row's position to the OnDeleteListener given through setDeleteListener.
 * The adapter does not remove anything from its data itself; removing the row is left to the
 * listener. Tapping elsewhere on the row brings the icon back. A touch listener is added when the
 * adapter is attached to a RecyclerView and removed on detach, and it records the holder under
 * each finger-down in selectedItem.
 */
package com.teltator.ui.ext.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.protocol.bean.DeviceModel
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.protocol.enums.DeviceType

/**
 * The touch listener looks up rows in the recyclerView passed here, not in the RecyclerView the
 * adapter is attached to through onAttachedToRecyclerView.
 */
class IdentifiedDeviceAdapter(
    private val dataList: List<PairDeviceInfo>,
    private val context: Context,
    private var recyclerView: RecyclerView
) : RecyclerView.Adapter<IdentifiedDeviceAdapter.ViewHolder>() {

    // 删除按钮点击监听接口
    interface OnDeleteListener {
        /**
         * position is the holder's adapterPosition at the moment the confirm area was tapped, and
         * it is never NO_POSITION.
         */
        fun onDelete(position: Int)
    }

    private var onDeleteListener: OnDeleteListener? = null
    private var selectedItem: RecyclerView.ViewHolder? = null

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_item_registration_number)
        val ivDelete: ImageView = itemView.findViewById(R.id.iv_item_registration_num_delete)
        val flDelete: FrameLayout = itemView.findViewById(R.id.fl_delete)

        val ivPairingWifi:ImageView = itemView.findViewById(R.id.iv_item_pairing_wifi)
        val ivPairingLan:ImageView = itemView.findViewById(R.id.iv_item_pairing_lan)
        val ivPairing4G:ImageView = itemView.findViewById(R.id.iv_item_pairing_4g)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_identified_device, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null model falls back to a default DeviceModel, and its type then picks the icons; any
        // type not matched below hides all three icons.
        var deviceModel = dataList[position].deviceModel ?: DeviceModel()
        // WIFI_LAN shows Wi-Fi and LAN, WIFI_4G shows Wi-Fi and 4G, and each single type shows one
        // icon; every branch sets all three icons, so a recycled holder keeps no icon from its
        // previous device.
        if (deviceModel.deviceType == DeviceType.WIFI_LAN) {
            holder.ivPairingWifi.visibility = View.VISIBLE
            holder.ivPairingLan.visibility = View.VISIBLE
            holder.ivPairing4G.visibility = View.GONE
        } else if (deviceModel.deviceType == DeviceType.WIFI) {
            holder.ivPairingWifi.visibility = View.VISIBLE
            holder.ivPairingLan.visibility = View.GONE
            holder.ivPairing4G.visibility = View.GONE
        } else if (deviceModel.deviceType == DeviceType.WIFI_4G) {
            holder.ivPairingWifi.visibility = View.VISIBLE
            holder.ivPairingLan.visibility = View.GONE
            holder.ivPairing4G.visibility = View.VISIBLE
        } else if (deviceModel.deviceType == DeviceType.LAN) {
            holder.ivPairingWifi.visibility = View.GONE
            holder.ivPairingLan.visibility = View.VISIBLE
            holder.ivPairing4G.visibility = View.GONE
        } else if (deviceModel.deviceType == DeviceType.FOUR_GENERATION) {
            holder.ivPairingWifi.visibility = View.GONE
            holder.ivPairingLan.visibility = View.GONE
            holder.ivPairing4G.visibility = View.VISIBLE
        } else {
            holder.ivPairingWifi.visibility = View.GONE
            holder.ivPairingLan.visibility = View.GONE
            holder.ivPairing4G.visibility = View.GONE
        }
        holder.textView.text = dataList[position].sn

        // 初始化删除按钮状态
        holder.ivDelete.visibility = View.VISIBLE
        // Resetting on bind stops a confirm area that was opened for one device from showing when
        // the holder is reused for another.
        holder.flDelete.visibility = View.GONE

        // 点击 item 时重置删除按钮状态
        holder.itemView.setOnClickListener {
            holder.ivDelete.visibility = View.VISIBLE
            holder.flDelete.visibility = View.GONE
        }

        // 点击删除按钮切换显示
        holder.ivDelete.setOnClickListener {
            // The first tap only swaps the icon for the confirm area; nothing is deleted until
            // flDelete is tapped.
            holder.ivDelete.visibility = View.GONE
            holder.flDelete.visibility = View.VISIBLE
        }

        // 点击 flDelete 触发删除逻辑
        holder.flDelete.setOnClickListener {
            holder.flDelete.visibility = View.GONE
            holder.flDelete.visibility = View.VISIBLE
            // Passes the row's current index, which stays right after other rows were removed
            // without a rebind; NO_POSITION is skipped while the row is being removed.
            val currentPosition = holder.adapterPosition
            if (currentPosition != RecyclerView.NO_POSITION) onDeleteListener?.onDelete(currentPosition)
        }
    }

    // 设置删除监听器
    fun setDeleteListener(listener: OnDeleteListener) {
        this.onDeleteListener = listener
    }

    // 全局触摸监听器 这里在绑定到 RecyclerView 的时候添加即可
    val onItemTouchListener: RecyclerView.OnItemTouchListener =
        object : RecyclerView.OnItemTouchListener {
            private var initialX: Float? = null
            // It only reacts to ACTION_DOWN and always returns false, so scrolling and row clicks
            // still reach the RecyclerView and its children.
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        // findChildViewUnder returns null for a touch between rows or below the
                        // last row, and selectedItem then keeps its earlier holder.
                        recyclerView.findChildViewUnder(e.x, e.y)?.let { view ->
                            selectedItem = recyclerView.getChildViewHolder(view)
                        }
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        }

    // 当 RecyclerView 绑定时，添加全局触摸监听
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Paired with the removal in onDetachedFromRecyclerView, so once the adapter is detached
        // from a list it stops tracking touches on that list.
        recyclerView.addOnItemTouchListener(onItemTouchListener)
    }

    // 当 RecyclerView 解绑时，移除全局触摸监听
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        recyclerView.removeOnItemTouchListener(onItemTouchListener)
    }
}
