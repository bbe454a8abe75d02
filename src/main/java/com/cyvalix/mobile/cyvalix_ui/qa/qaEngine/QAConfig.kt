/*
 * Holds page-level display settings and is built only through QAConfigBuilder. The builder's title
 * becomes name, and color defaults to Color.TRANSPARENT, which QAEngine treats as no background.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine

import android.graphics.Color

class QAConfig private constructor(
    var spacing: Spacing?,
    var name: String?,
    var color: Int
) {

    class QAConfigBuilder {
        private var spacing: Spacing? = null
        private var title: String? = null
        var color: Int = Color.TRANSPARENT

        fun setItemSpacing(spacing: Spacing?) = apply { this.spacing = spacing }

        fun setTitle(title: String?) = apply { this.title = title }

        fun setBackgroundColor(color: Int) = apply { this.color = color }

        fun build(): QAConfig {
            return QAConfig(spacing, title, color)
        }
    }

}
