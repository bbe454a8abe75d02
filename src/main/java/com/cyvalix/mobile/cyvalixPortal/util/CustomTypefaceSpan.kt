/*
 * Applies a given Typeface to spanned text both when the text is drawn and when it is measured, so
 * the measured width matches the glyphs that are drawn.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

public class CustomTypefaceSpan(private val typeface: Typeface): MetricAffectingSpan() {

    @Override
    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, typeface)
    }

    @Override
    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, typeface)
    }

    companion object {

        /**
         * Only the typeface is replaced; the paint's size, color and other settings are left
         * unchanged.
         */
        private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
            paint.typeface = tf
        }
    }
}
