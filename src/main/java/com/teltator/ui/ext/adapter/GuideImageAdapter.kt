/*
 * Shows one image per item from a fixed list of drawable resource ids, with no click handling.
 */
package com.teltator.ui.ext.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.teltator.link.R

class GuideImageAdapter(private val imageList:List<Int>): RecyclerView.Adapter<GuideImageAdapter.ViewHolder>(){

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        /**
         * The ImageView is looked up on first access and then reused for every later bind of this
         * holder.
         */
        val iv :ImageView by lazy {
            itemView.findViewById(R.id.iv)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_guide, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each Int in imageList goes straight to setImageResource, so each one must be a valid
        // drawable id.
        holder.iv.setImageResource(imageList[position])
    }

    override fun getItemCount(): Int {
        return imageList.size
    }
}
