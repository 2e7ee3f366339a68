/*
 * Shows one 4G configuration row per entry, with the configuration way, the network deployment
 * name and an editable APN. Typed APN text is trimmed and written into the entry at the holder's
 * adapter position. Taps on the way and deployment areas are passed to the
 * ForthGenerationClickListener with that position, and choosing the new values is left to the
 * listener. getForthGenerationConfigList returns a snapshot of the rows.
 */
package com.teltator.ui.ext.adapter

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.bean.ForthGenerationConfigBean
import com.teltator.ui.enums.ForthGenerationConfigWayEnum
import com.teltator.ui.protocol.bean.PairDeviceInfo
import com.teltator.ui.utils.EmojiInputFilter

/**
 * The constructor list is copied into forthGenerationConfigList, but the items are shared, so an
 * APN typed in a row also shows through configList.
 */
class NetConfigForthGenerationAdapter(
    private val configList: List<ForthGenerationConfigBean>,
    private val pairDeviceInfoList: ArrayList<PairDeviceInfo>
) :
    RecyclerView.Adapter<NetConfigForthGenerationAdapter.ViewHolder>() {

    private var clickListener: ForthGenerationClickListener? = null

    /**
     * Calls carry the row's adapterPosition, which can be NO_POSITION (-1) if a tap arrives while
     * the row is not bound to an entry.
     */
    interface ForthGenerationClickListener {
        fun forthGenerationConfigWayClick(position: Int)
        fun forthGenerationConfigDeploymentClick(position: Int)
        fun forthGenerationConfigApplyAll()
    }

    /**
     * Row count, binding and APN edits all go through this list, not through configList.
     */
    internal val forthGenerationConfigList: MutableList<ForthGenerationConfigBean> =
        ArrayList(configList)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_network_configuration_4g, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return forthGenerationConfigList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // MANUAL uses a localized string from resources; every other way shows its enum
        // displayName.
        val configWay =
            if (forthGenerationConfigList[position].config == ForthGenerationConfigWayEnum.MANUAL) {
                holder.itemView.context.getString(R.string.string_pair_manual_configuration)
            } else {
                forthGenerationConfigList[position].config.displayName
            }
        holder.tvConfigWay.text = configWay
        holder.tvConfigDeployment.text = forthGenerationConfigList[position].netDeployment.name
        // setText runs before the watcher below is added, so filling the field does not pass
        // through that watcher.
        holder.etConfigApn.setText(forthGenerationConfigList[position].apnValue)
        // Assigning the array replaces any filters set in the layout, so EmojiInputFilter is the
        // only filter left; a maxLength set in XML would no longer apply.
        holder.etConfigApn.filters =
            arrayOf<InputFilter>(EmojiInputFilter())
        holder.etConfigApn.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                    // Trimming stores " internet " as "internet", while the field itself keeps the
                    // spaces.
                    forthGenerationConfigList[holder.adapterPosition].apnValue = s.toString().trim()
                }

            }

        })
    }

    fun setForthGenerationClickListener(listener: ForthGenerationClickListener) {
        this.clickListener = listener
    }

    fun getForthGenerationConfigList(): List<ForthGenerationConfigBean> {
        // toList copies the list, but the beans are the same objects, so later APN edits still
        // change them.
        return forthGenerationConfigList.toList()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {
        private val rlConfigWaySelect: RelativeLayout =
            itemView.findViewById(R.id.rl_net_configure_way_4g_select)
        private val rlConfigDeployment: RelativeLayout =
            itemView.findViewById(R.id.rl_net_config_4g_deployment)
        val tvConfigWay: android.widget.TextView = itemView.findViewById(R.id.tv_net_config_4g_way)
        val etConfigApn: EditText = itemView.findViewById(R.id.et_net_config_4g_apn)
        val tvConfigDeployment: android.widget.TextView =
            itemView.findViewById(R.id.tv_net_config_deployment)

        init {
            rlConfigWaySelect.setOnClickListener(this)
            rlConfigDeployment.setOnClickListener(this)
        }

        /**
         * Only the two clickable layouts are matched; a click from any other view does nothing.
         */
        override fun onClick(v: View?) {
            if (v == rlConfigWaySelect) {
                clickListener?.forthGenerationConfigWayClick(adapterPosition)
            } else if (v == rlConfigDeployment) {
                clickListener?.forthGenerationConfigDeploymentClick(adapterPosition)
            }
        }
    }
}
