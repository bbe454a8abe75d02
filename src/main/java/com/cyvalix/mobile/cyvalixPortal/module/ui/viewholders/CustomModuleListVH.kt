/*
 * Binds a CustomModuleItem to one list row. It shows the id with a "#" prefix, the primary value,
 * a state label that is visible only when stateflow is enabled, and a lock icon. For the avatar it
 * shows either a loaded photo or a text avatar for the record's creator. map is the entry point
 * and delegates the avatar choice to setupAvatar.
 */
package com.cyvalix.mobile.cyvalixPortal.module.ui.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.module.model.CustomModuleItem
import com.cyvalix.mobile.cyvalix_ui.util.Util
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setAssignedTo
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH

class CustomModuleListVH(view: View) : FcBaseListVH<CustomModuleItem>(view) {

    private val idTv: TextView = view.findViewById(R.id.id_tv)
    private val subjectTv: TextView = view.findViewById(R.id.primary_value_tv)
    private val avatarTv: TextView = view.findViewById(R.id.created_by_tv)
    private val avatarIv: ImageView = view.findViewById(R.id.photo_iv)
    private val statusTv: TextView = view.findViewById(R.id.module_state_tv)
    private val recordLockedIv: ImageView = view.findViewById(R.id.record_locked_iv)


    override fun map(item: CustomModuleItem) {
        idTv.setContent("#${item.id}")
        subjectTv.setContent(item.primaryValue)
        statusTv.setContent(item.moduleState)
        // The state text is still set when the label is hidden; only its visibility follows
        // isStateflowEnabled.
        statusTv.isVisible = item.isStateflowEnabled
        setupAvatar(item)
        if (item.isRecordLocked)
            recordLockedIv.show()
        else
            recordLockedIv.hide()
    }

    private fun setupAvatar(item: CustomModuleItem) {

        item.photoId.let { photoId ->
            val hasPhoto = photoId > 0
            avatarIv.isVisible = hasPhoto
            avatarTv.isVisible = !hasPhoto

            if (hasPhoto) {
                val photoURL = UrlBuilder.getAvatarPreviewUrl(item.photoId)
                // Util supplies the load extension for ImageView, so the with block is needed to
                // bring it into scope.
                with(Util) { avatarIv.load(photoURL) }
            } else {
                avatarIv.visibility = View.GONE
                avatarTv.setAssignedTo(item.sysCreatedBy)
            }
        }
    }

    /**
     * Both tap handlers are empty, so a tap or a long press on this row runs no code here.
     */
    override fun onClick(item: CustomModuleItem) {

    }

    override fun onLongPress(item: CustomModuleItem) {

    }
}
