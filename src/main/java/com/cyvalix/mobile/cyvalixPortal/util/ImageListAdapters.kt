/*
 * Feeds a ViewPager with one page per ImageSliderObject, inflating a page layout and decoding the
 * item's preview source into a reduced bitmap. The page view itself is returned as the page key,
 * so isViewFromObject compares by identity and destroyItem removes that same view from the
 * container.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.model.ImageSliderObject
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R

class ImageListAdapters(private val context: Context,
                        private val imagePrevieList: List<ImageSliderObject>)
  : PagerAdapter() {

  var alertUtil = AlertUtil

  private val layoutInflater: LayoutInflater =
    context.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

  override fun getCount(): Int {
    return imagePrevieList.size
  }

  override fun isViewFromObject(view: View, obj: Any): Boolean {
    return view === obj
  }

  override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    container.removeView(obj as View)
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    val itemView: View = layoutInflater.inflate(R.layout.image_slider_perview, container, false)

    // The context must be an Activity for the progress dialog, or this cast throws;
    // ImageViewActivity passes itself.
    val activity: Activity=context as Activity
    val obj = imagePrevieList[position]

    val imgView = itemView.findViewById<ImageView>(R.id.hot_deal_food_image)

    // The dialog is shown before the decode and hidden after it, both on the same call.
    alertUtil.showProgressDialog(activity, "", context.getString(R.string.load_image_alert))
    // A null imagePreviewSrc passes null, so the page shows no bitmap.
    imgView.setImageBitmap(obj.imagePreviewSrc?.let {
      FileDownloadUtil.getReducedBitmap(it, 1000, 1000)
    })
    alertUtil.hideProgressDialog()
    container.addView(itemView)
    return itemView
  }
}
