/*
 * Shows a list of permission entries, and each row has an icon from a drawable resource id, a
 * title and a description taken from the matching PermissionBean. The adapter only reads the list,
 * so the item count follows data.size.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R
import com.teltator.ui.bean.PermissionBean

class PermissionItemAdapter(private val data: List<PermissionBean>) : RecyclerView.Adapter<PermissionItemAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        // Every field is set on each bind, so a recycled row never keeps the text or icon of its
        // previous entry.
        holder.iv.setImageResource(bean.resourcesId)
        holder.title.text = bean.title
        holder.content.text = bean.desc
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val iv = itemView.findViewById<ImageView>(R.id.item_iv)
        val title = itemView.findViewById<TextView>(R.id.item_tv_title)
        val content = itemView.findViewById<TextView>(R.id.item_tv_content)
    }
}
