/*
 * Shows sites as rows with a name, a check mark on the row whose siteId equals selectedId, and an
 * avatar or a placeholder icon. Avatars are fetched with Glide from the stored base URL joined
 * with the site's avatar path, through Headers. A tap stores that site as selectedId, redraws all
 * rows and then calls onItemClick. selectedId is public, so other code can also change the checked
 * row, but the rows only show the change after the next bind.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment.adapters

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.auth.model.Site
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.Headers

import de.hdodenhof.circleimageview.CircleImageView

class SitesSwitchAdapter(
    private var list: List<Site>,
    var selectedId: Long? = -1L,
    var onItemClick: ((Site) -> Unit)? = null
) :
    RecyclerView.Adapter<SitesSwitchAdapter.ViewHolder>() {

    /**
     * Keeps the given list itself rather than a copy, so rows show that list's contents as of each
     * bind. selectedId is left unchanged.
     */
    fun updateList(updatedList: List<Site>) {
        list = updatedList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_module_switch_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val site = list[position]
        // The warning icon is hidden on every bind, so no row in this adapter ever shows it.
        holder.warningIcon.visibility = View.GONE

        holder.siteNameTv.text = site.siteName


        if (selectedId == site.siteId) {
            holder.siteCheckedIv.setImageResource(R.drawable.ic_checked)
            holder.siteCheckedIv.setColorFilter(
                PorterDuffColorFilter(
                    holder.itemView.context.resources.getColor(R.color.green_status),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        } else {
            holder.siteCheckedIv.setImageResource(R.drawable.ic_oval)
            holder.siteCheckedIv.setColorFilter(
                PorterDuffColorFilter(
                    holder.itemView.context.resources.getColor(R.color.unselected_color),
                    PorterDuff.Mode.SRC_ATOP
                )
            )
        }

        // Show the placeholder when the site has no avatar, otherwise load it relative to the base URL
        if (site.avatarUrl.isNullOrEmpty()) {
            holder.sitePlaceHolder.visibility = View.VISIBLE
            holder.siteAvatar.visibility = View.GONE
        } else {
            holder.sitePlaceHolder.visibility = View.GONE
            holder.siteAvatar.visibility = View.VISIBLE

            // The base URL and the avatar path are joined by plain concatenation with no separator
            // added.
            val url = CyvalixUtil.getInstance().preference.baseUrl + site.avatarUrl

            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk.
            // ic_site is shown while the request is pending.
            Glide.with(holder.itemView.context)
                .load(Headers.getUrlWithHeaders(url))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_site)
                .into(holder.siteAvatar)
        }

        // The site is captured at bind time. selectedId changes before the redraw, so the callback
        // runs after the adapter already marks the new site as checked.
        holder.itemView.setOnClickListener {
            selectedId = site.siteId
            notifyDataSetChanged()
            onItemClick?.invoke(site)
        }

        // The bound Site is stored as the row's tag, so code holding only the item view can
        // recover it.
        holder.itemView.tag = site
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var siteNameTv: TextView = view.findViewById(R.id.module_name)
        var siteCheckedIv: ImageView = view.findViewById(R.id.module_checked_iv)
        var sitePlaceHolder: ImageView = view.findViewById(R.id.module_place_holder)
        var siteAvatar: CircleImageView = view.findViewById(R.id.module_avatar)
        var warningIcon: ImageView = view.findViewById(R.id.warning_icon)
    }
}
