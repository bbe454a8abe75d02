/*
 * Binds service catalog entries into list rows that show a name, a description and an icon. When
 * photoId is positive, Glide fetches baseUrl plus photoUrl with the shared header map and shows
 * the placeholder drawable while it loads. Other rows get the placeholder directly. A tap is
 * passed to the ItemClickListener with the item and its position.
 */
package com.cyvalix.mobile.cyvalixPortal.serviceCatalog.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.model.ServiceCatalog
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.util.setContent

class ListAdapter(
    private val list: List<ServiceCatalog>,
    var activity: FragmentActivity,
    var itemClick: ItemClickListener<ServiceCatalog>
) : RecyclerView.Adapter<ListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.service_catalog_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Caches the three row views when the row is created, so each rebind of a recycled row reuses
     * them.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val subject: TextView = itemView.findViewById(R.id.woSubject)
        val description: TextView = itemView.findViewById(R.id.woDescription)
        val wo_image: ImageView = itemView.findViewById(R.id.ivIcon)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.description.setContent(item.description)
        holder.subject.setContent(item.name)

        if (item.photoId > 0) {
            Log.i(
                "TAG",
                "onBindViewHolder: ${CyvalixUtil.getInstance().preference.baseUrl + item.photoUrl}"
            )

            // Only a placeholder is set here, with no crop or corner transform, so the icon keeps
            // the ImageView's own scaling.
            Glide.with(activity)
                .load(
                    GlideUrl(
                        CyvalixUtil.getInstance().preference.baseUrl + item.photoUrl,
                    ) { CyvalixUtil.getInstance().headersMap })
                .placeholder(R.drawable.ic_service_placeholder)
                .into(holder.wo_image)
        } else {
            // Clearing first cancels any load still pending for this recycled row, which could
            // otherwise finish later and replace the placeholder. The placeholder is set
            // afterwards because clearing resets the view's drawable.
            Glide.with(activity).clear(holder.wo_image)
            holder.wo_image.setImageResource(R.drawable.ic_service_placeholder)
        }

        // The listener is set again on each bind, so a click reports this row's current item and
        // its position at bind time.
        holder.itemView.setOnClickListener {
            itemClick.onClick(item, position)
        }
    }
}
