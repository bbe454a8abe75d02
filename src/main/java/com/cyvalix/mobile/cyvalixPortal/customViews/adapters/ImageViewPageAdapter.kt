/*
 * Feeds a ViewPager with one slide per ImageItem, each showing that item's preview image.
 * instantiateItem inflates a fresh page, loads the image into it, adds it to the pager and returns
 * the page view itself as the key object. isViewFromObject therefore matches by identity, and
 * destroyItem removes that same view.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil

class ImageViewPageAdapter(private val context: Context, private val list: List<ImageItem>) : PagerAdapter() {

    private val images: List<ImageItem>?
    private var layoutInflater: LayoutInflater? = null

    init {
        images = list
    }

    override fun getCount(): Int {
        return images?.size ?: 0
    }

    /**
     * Loads through Glide with CyvalixUtil's header map attached to the request. It shows the
     * default file icon while loading and on failure, crops the image to fill, and rounds its
     * corners by 5 pixels.
     */
    fun ImageView.load(url: String) {
        Glide.with(this)
            .load(GlideUrl(url) { CyvalixUtil.instance.headersMap })
            .centerCrop()
            .error(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .placeholder(com.cyvalix.mobile.cyvalix_ui.R.drawable.ic_default_file_icon)
            .transform(CenterCrop(), RoundedCorners(5))
            .into(this)
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflated without a parent; the pager attaches it a few lines below.
        val itemView = layoutInflater!!.inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.summary_image_slider_item, null)

        val imageView = itemView.findViewById<View>(com.cyvalix.mobile.cyvalixPortal.R.id.image_view) as ImageView
        imageView.load(list[position].previewUrl)
        (container as ViewPager).addView(itemView, 0)
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        (container as ViewPager).removeView(`object` as View)
    }
}
