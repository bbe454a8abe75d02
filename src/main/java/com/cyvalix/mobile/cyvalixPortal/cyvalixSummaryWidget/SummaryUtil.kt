/*
 * Routes summary-widget taps to other screens. openSummary and onOpenLinkClick pack a Bundle and
 * hand it to onDrillDownNavigation, which starts DrillDownActivity with it, and the "navigate"
 * value chooses between the summary and the web view. openSummaryLookup starts
 * SummaryLookupActivity with the lookup's module, id, data type and field. openAttachment builds
 * arguments for an ActionBottomSheet from a file or URL item and shows the sheet.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import com.cyvalix.mobile.cyvalixCore.Constants.DataTypeEnum
import com.cyvalix.mobile.cyvalixCore.Constants.FileDownloadType
import com.cyvalix.mobile.cyvalixCore.Constants.UrlActionType
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryItem
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.activity.SummaryLookupActivity
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionBottomSheet
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.ActionSheetData
import com.cyvalix.mobile.cyvalix_ui.customActionSheet.FcAttachmentListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

object SummaryUtil {

    fun openSummary(
        context: Context,
        item: SummaryItem,
    ) {
        // An id of -1 is taken as no record, and the call then does nothing.
        if (item.id != -1L) {
            val bundle = Bundle().apply {
                putString("moduleName", item.moduleName)
                putString("navigate", "summary")
                putString("viewName", "")
                putLong("recordId", item.id)
            }
            SummaryUtil.onDrillDownNavigation(context, bundle)
        }
    }

    fun onDrillDownNavigation(context: Context, bundle: Bundle) {
        val intent = Intent(context, DrillDownActivity::class.java).apply {
            // Starting an activity from a Context that is not an Activity needs this flag. The
            // receiver gets the whole bundle under the key "Bundle".
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("Bundle", bundle)
        }
        context.startActivity(intent)
    }

    fun openSummaryLookup(
        dataTypeEnum: String,
        fieldName: String,
        data: Navigator,
        context: FragmentActivity,
    ) {
        // This Intent only holds extras. Its extras Bundle is passed on under the lowercase key
        // "bundle", unlike the "Bundle" key used by onDrillDownNavigation.
        val intent = Intent()
        intent.putExtra("moduleName", data.moduleName)
        intent.putExtra("summaryId", data.id)
        intent.putExtra("dataTypeEnum", dataTypeEnum)
        intent.putExtra("fieldName", fieldName)
        context.startActivity(Intent(context, SummaryLookupActivity::class.java).apply {
            putExtra(
                "bundle", intent.extras
            )
        })

    }

    fun openAttachment(
        item: SummaryItem,
        openLinkListener: FcAttachmentListener,
        context: FragmentActivity,
    ) {
        val data = arrayListOf<ActionSheetData>()
        // Items without an enumType get no sheet at all.
        if (!TextUtils.isEmpty(item.enumType)) {
            val bottomSheet = ActionBottomSheet(openLinkListener)
            val bundle = Bundle()
            data.clear()
            // The attachment is added only when the file has a non-empty originalUrl.
            item.file?.let { file ->
                if (!TextUtils.isEmpty(file.originalUrl)) {
                    bundle.putParcelable(
                        "AttachmentItem", Attachment(
                            file.fileName.toString(),
                            file.originalUrl.toString(),
                            file.previewUrl.toString(),
                            file.contentType.toString(),
                            file.fileId.toString()
                        )
                    )
                }
            }
            // Matches the enum names as strings. Only signature and URL fields get actions, and
            // other types add none.
            when (item.enumType) {
                DataTypeEnum.SIGNATURE.toString() -> {
                    data.add(
                        ActionSheetData(
                            FileDownloadType.OPEN, R.drawable.ic_open
                        )
                    )
                    bundle.putBoolean("is_signature", true)
                    bundle.putBoolean("show_bottom_sheet", false)
                }

                DataTypeEnum.URL_FIELD.toString() -> {
                    data.add(
                        ActionSheetData(
                            UrlActionType.OPEN_LINK, R.drawable.ic_open
                        )
                    )
                    data.add(
                        ActionSheetData(
                            UrlActionType.SHARE, R.drawable.ic_share
                        )
                    )
                    data.add(
                        ActionSheetData(
                            UrlActionType.COPY_LINK, R.drawable.ic_copy_link
                        )
                    )
                    bundle.putBoolean("is_url_field", true)
                    bundle.putString("url", item.urlLink)
                }

            }
            if (data.isNotEmpty()) {
                bundle.putParcelableArrayList("choose_action", data)
            }

            // The sheet shows only if something was added. A signature or URL item always
            // qualifies. Any other type shows only when it carried a file with a URL, and then it
            // has no action list.
            if (!bundle.isEmpty) {
                bottomSheet.arguments = bundle
                bottomSheet.show(
                    context.supportFragmentManager, bottomSheet.tag
                )
            }
        }
    }

    /**
     * Asks DrillDownActivity for its web view on the given url, with an empty module name.
     */
    fun onOpenLinkClick(url: String, context: FragmentActivity) {
        val bundle = Bundle()
        bundle.putString("moduleName", "")
        bundle.putString("navigate", "webView")
        bundle.putString("redirectUrl", url)
        onDrillDownNavigation(context, bundle)
    }
}
