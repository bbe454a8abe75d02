/*
 * Binds service catalog entries into grid cells that show a name and a rounded, center-cropped
 * icon loaded by Glide. Each image URL is the stored base URL with the item's photoUrl appended,
 * and each request carries the shared header map. A tap is passed to the supplied
 * ItemClickListener with the item and its position.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceCatalog.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ServiceCatalog
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class GridAdapter(
    private val list: List<ServiceCatalog>,
    var activity: FragmentActivity,
    var itemClick: ItemClickListener<ServiceCatalog>
) : RecyclerView.Adapter<GridAdapter.ViewHolder>() {

    lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_catalog_grid_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Looks up the title and icon views once per inflated cell, so rebinding a recycled cell does
     * not repeat findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val subject: TextView = itemView.findViewById(R.id.woSubject)
        val wo_image: ImageView = itemView.findViewById(R.id.ivIcon)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.subject.setContent(item.name)

        // Only items with a positive photoId load an image; otherwise any pending load is cleared.
        if (item.photoId > 0) {
            // The header lambda is evaluated when Glide reads the headers, so it sends the current
            // map rather than a copy taken at bind time. The error and placeholder drawables are
            // the same, so a failed fetch looks the same as one still loading. RoundedCorners(5)
            // is applied after the center crop.
            Glide.with(activity)
                .load(
                    GlideUrl(
                        CyvalixUtil.getInstance().preference.baseUrl + item.photoUrl,
                    ) { CyvalixUtil.getInstance().headersMap })
                .centerCrop()
                .error(R.drawable.ic_service_placeholder)
                .placeholder(R.drawable.ic_service_placeholder)
                .transform(RoundedCorners(5))
                .into(holder.wo_image)
        } else {
            // No placeholder is set in this branch, so a cell without a photo shows no icon.
            Glide.with(activity).clear(holder.wo_image)
        }

        // The listener is replaced on every bind, so a recycled cell reports the item and position
        // it was most recently bound to.
        holder.itemView.setOnClickListener {
            itemClick.onClick(item, position)
        }
    }
}
