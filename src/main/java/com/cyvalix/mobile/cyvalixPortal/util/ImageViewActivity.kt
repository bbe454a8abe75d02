/*
 * Shows a full-screen image slider built from the ImageSliderObject list passed in the intent
 * extra "vList".
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.app.Activity
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.cyvalix.mobile.cyvalixCore.model.ImageSliderObject
import com.cyvalix.mobile.cyvalixPortal.R

class ImageViewActivity : Activity(){

  private var viewPager: ViewPager? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.image_view_fullscreen)
    val list = intent.getParcelableArrayListExtra<ImageSliderObject>("vList")
    // Callers must put the list under "vList"; without it the !! throws and the screen fails to
    // open.
    var adapter = ImageListAdapters(this, list!!)
    viewPager = findViewById(R.id.imageSlider)
    viewPager!!.adapter = adapter
  }
}
