/*
 * Compound view that inflates an avatar layout into itself and gives callers its image view so
 * they can show a picture. Both child views are lateinit and are assigned during init, so
 * getAvatarView and setAvatar work only once construction has finished inflating. setAvatar sets
 * the drawable and pads it on every side.
 */
package com.cyvalix.mobile.fc_dsm_android.avatarView

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.fc_dsm_android.R

class FcAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var avatarCv: CardView
    private lateinit var avatarIv: ImageView

    init {

        val attrArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FcAvatarView, 0, 0)

        try {
            val avatarView = LayoutInflater.from(context).inflate(
                R.layout.avatar_view,
                this,
                true
            )

            avatarCv = avatarView.findViewById(R.id.avatar_cv)
            avatarIv = avatarView.findViewById(R.id.avatarIv)


        } finally {
            invalidate()
            requestLayout()
            attrArray.recycle()
        }
    }

    /**
     * Returns the live child view, so a caller's changes to it show up in this avatar.
     */
    fun getAvatarView(): ImageView {
        return avatarIv
    }

    fun setAvatar(avatar: Drawable?) {
        avatarIv.setImageDrawable(avatar)
        // The padding is in raw pixels, not dp, so its visible size changes with screen density.
        avatarIv.setPadding(2,2,2,2)
    }

}
