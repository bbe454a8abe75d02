/*
 * Builds an already-running circular loading spinner with stroke 5, radius 30 and the greenyblue
 * color, ready to use as a drawable.
 */
package com.cyvalix.mobile.cyvalixPortal

import android.content.Context
import androidx.swiperefreshlayout.widget.CircularProgressDrawable

object UIUtil {

    fun circularProgressBar(context: Context): CircularProgressDrawable {
        return CircularProgressDrawable(context).apply {
            strokeWidth = 5f
            centerRadius = 30f
            setColorSchemeColors(context.getColor(R.color.greenyblue))
            start()
        }
    }
}
