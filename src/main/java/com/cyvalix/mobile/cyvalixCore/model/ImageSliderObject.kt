package com.cyvalix.mobile.cyvalixCore.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * One page of the image viewer: the image file's path and its position in the list.
 */
@Parcelize
data class ImageSliderObject(val imagePreviewSrc: String?, val position: Int) : Parcelable
