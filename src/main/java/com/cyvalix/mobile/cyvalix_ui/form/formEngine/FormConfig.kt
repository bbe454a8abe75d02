/*
 * Holds form display settings that can only be built through FormConfigBuilder, whose setters
 * return the builder so calls can be chained.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine

class FormConfig private constructor(
    var spacing: Spacing?,
    var name: String?,
    var color:Int
) {



    class FormConfigBuilder() {
        private var spacing: Spacing? = null
        private var title: String? = null
        /**
         * Stays 0 if setBackgroundColor is never called.
         */
        var color: Int = 0

        fun setItemSpacing(spacing: Spacing?): FormConfigBuilder {
            this.spacing = spacing
            return this
        }

        fun setTitle(title: String?): FormConfigBuilder {
            this.title = title
            return this
        }
        fun setBackgroundColor(color: Int): FormConfigBuilder {
            this.color = color
            return this
        }
        /**
         * The builder's title becomes the config's name; unset spacing and title stay null.
         */
        fun build() = FormConfig(spacing,title,color)
    }
}
