/*
 * Wraps an image URL in a Glide request whose headers are copied from HeaderUtil's default header
 * map each time it is called.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.cyvalix.mobile.cyvalixCore.auth.HeaderUtil

object Headers {

  fun getUrlWithHeaders (url: String): GlideUrl {
    val headersObject = HeaderUtil.getInstance().defaultHeaderMap
    val headers = LazyHeaders.Builder()
    headersObject.forEach {
      headers.setHeader(it.key, it.value)
    }
    return GlideUrl(url, headers.build())
  }
}
