/*
 * Handles a tap on a summary field row. A row with a record id opens DrillDownActivity for that
 * record. Otherwise, a row with a data type fills a bundle and an action list for
 * ActionBottomSheet: a file attachment (signatures also get an Open action), or URL actions. Long
 * text and textarea rows instead show their full value in a popup, but only when the shown text is
 * cut off. The sheet appears only when something was put in its bundle.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.CyvalixSummaryVH
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixOverview.ShowDescPopupView
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionSheetData
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

object SummaryFieldsUtil {
    fun onClick(item: SummaryItem, viewHolder: BaseViewHolder<*>, activity: FragmentActivity) {
        val chooseActionList = ArrayList<ActionSheetData>()

        // -1L marks a row that has no record to drill into.
        if (item.id != -1L) {
            val bundle = Bundle()
            bundle.putString("moduleName", item.moduleName)
            bundle.putString("navigate", "summary")
            bundle.putString("viewName", "")
            bundle.putLong("recordId", item.id)
            onDrillDownNavigation(bundle, viewHolder)
        } else if (!TextUtils.isEmpty(item.dataTypeEnum)) {
            // The holder must implement FcAttachmentListener. Otherwise this cast throws, even for
            // rows that never show the sheet.
            val actionBottomSheet = ActionBottomSheet(viewHolder as FcAttachmentListener)
            val bundle = Bundle()
            chooseActionList.clear()
            // An attachment is added only when the file has a non-empty originalUrl. The string
            // templates turn null file fields into the text "null".
            if ((item.file != null) && !TextUtils.isEmpty(item.file?.originalUrl)) {
                item.file?.let {
                    bundle.putParcelable(
                        "AttachmentItem",
                        Attachment("${it.fileName}", "${it.originalUrl}", "${it.previewUrl}", "${it.contentType}", "${it.fileId}"))
                }
                if (item.dataTypeEnum == Constants.DataTypeEnum.FILE.toString() && item.displayTypeEnum == Constants.FORM_DISPLAYTYPE.SIGNATURE.toString()) {
                    chooseActionList.add(
                        ActionSheetData(
                            Constants.FileDownloadType.OPEN,
                            R.drawable.ic_open
                        )
                    )
                    // Signature files open directly instead of through the sheet's usual choices.
                    bundle.putBoolean("show_bottom_sheet", false)
                    bundle.putBoolean("is_signature", true)
                }
            }
            if (item.dataTypeEnum == Constants.DataTypeEnum.URL_FIELD.name) {
                chooseActionList.add(
                    ActionSheetData(
                        Constants.UrlActionType.OPEN_LINK,
                        R.drawable.ic_open
                    )
                )
                chooseActionList.add(
                    ActionSheetData(
                        Constants.UrlActionType.SHARE,
                        R.drawable.ic_share
                    )
                )
                chooseActionList.add(
                    ActionSheetData(
                        Constants.UrlActionType.COPY_LINK,
                        R.drawable.ic_copy_link
                    )
                )

                bundle.putBoolean("is_url_field", true)
                bundle.putString("url", item.urlLink)
            } else if (item.dataTypeEnum == Constants.DataTypeEnum.LARGE_TEXT.name) {
                // The popup is shown on its own. Nothing is put in the bundle here, so a large
                // text row with no attachment shows no sheet.
                if (isEllipsisAppeared(viewHolder)) {
                    val view = ShowDescPopupView(activity)
                    view.setTitleAndDesc(item.key, item.value)
                    view.showPopUpWindow()
                }
            }

            // This is a separate check, not an else branch. It cannot fire together with the
            // LARGE_TEXT branch, because the data types differ.
            if (item.displayTypeEnum == Constants.FORM_DISPLAYTYPE.TEXTAREA.name && item.dataTypeEnum == Constants.DataTypeEnum.STRING.name) {
                if (isEllipsisAppeared(viewHolder)) {
                    val view = ShowDescPopupView(activity)
                    view.setTitleAndDesc(item.key, item.value)
                    view.showPopUpWindow()
                }
            }

            if (chooseActionList.isNotEmpty()) {
                bundle.putParcelableArrayList("choose_action", chooseActionList)
            }
            // An empty bundle, for example a plain text row, means there is nothing for the sheet
            // to offer.
            if (!bundle.isEmpty) {
                val manager = activity.supportFragmentManager
                actionBottomSheet.arguments = bundle
                actionBottomSheet.show(manager, actionBottomSheet.tag)
            }
        }
    }

    /**
     * Returns true only for a CyvalixSummaryVH whose value text is laid out and whose last line is
     * ellipsized. For example, text cut at maxLines 2 has getEllipsisCount(1) greater than 0. A
     * view not yet laid out has no layout and yields false.
     */
    fun isEllipsisAppeared(viewHolder: BaseViewHolder<*>): Boolean {
        if (viewHolder is CyvalixSummaryVH) {
            viewHolder.tvValue?.layout?.let {
                val isEllipsisAvailable = it.lineCount > 0 && it.getEllipsisCount(it.lineCount - 1) > 0
                if (isEllipsisAvailable) {
                    return true
                }
            }
        }
        return false
    }

    fun onDrillDownNavigation(bundle: Bundle, viewHolder: BaseViewHolder<*>) {
        // The activity is started from the item view's context. FLAG_ACTIVITY_NEW_TASK lets that
        // context be a non-Activity context.
        val intent = Intent(viewHolder.itemView.context, DrillDownActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The whole bundle travels as one extra under the key "Bundle", so DrillDownActivity must
        // read it from there.
        intent.putExtra("Bundle", bundle)
        viewHolder.itemView.context.startActivity(intent)
    }
}
