/*
 * Work permit summary widget that adds six icon-tagged fields to the PDF summary base widget and
 * handles taps on its PDF download icon. The Navigator read from the launching intent supplies the
 * module name and record id. A tap starts a coroutine that shows the progress dialog and asks
 * WorkPermitViewModel for the PDF file id. A successful result is turned into a download URL and
 * handed to FileDownloadUtil as an Attachment. Any failure shows a toast instead, and the dialog
 * is hidden once the result has been handled.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget

import android.content.Intent
import android.view.View
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.workpermit.util.WorkPermitUrlBuilder
import com.cyvalix.mobile.cyvalixPortal.workpermit.viewmodel.WorkPermitViewModel
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import kotlinx.coroutines.launch

class WPSummaryWidget(
    private val contextFA: FragmentActivity,
    private val intent: Intent,
    private val observer: BaseLifecycleObserver,
    private val actionHandler: ActionHandler,
    private val cacheDataHandler: CacheDataHandler,
) : BasePdfSummaryWidget(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * Resolved once at construction. When the intent has no "NAVIGATOR" extra this falls back to a
     * default Navigator, and downloadPdf then sends that object's moduleName and id.
     */
    private val data = getNavigator(intent)

    /**
     * Builds a fresh list on every call, pairing each field key with the drawable shown for it;
     * the start and end time entries share one calendar icon.
     */
    override fun getHardCodedFields(): List<FcSummaryFieldsWidget.SummaryHardCodedField> {
        return mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>().apply {
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "vendor",
                    SummaryIconModel(R.drawable.ic_vendor_20),
                ),
            )
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "people",
                    SummaryIconModel(R.drawable.ic_user),
                ),
            )
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "siteId",
                    SummaryIconModel(R.drawable.ic_building),
                ),
            )
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "space",
                    SummaryIconModel(R.drawable.ic_location),
                ),
            )
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "expectedStartTime",
                    SummaryIconModel(R.drawable.ic_calender_darkblue_20),
                ),
            )
            add(
                FcSummaryFieldsWidget.SummaryHardCodedField(
                    "expectedEndTime",
                    SummaryIconModel(R.drawable.ic_calender_darkblue_20),
                ),
            )
        }
    }

    /**
     * Runs the base initialization first, then enables the field list title and org layout and
     * attaches the download click handling.
     */
    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.showFieldListTitle()
        view.showOrgLayout()
        // fcViewClickListener is declared further down, but as a property initializer it has
        // already run during construction, before initialize can be called.
        view.setListener(fcViewClickListener)
    }

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            // Only the ivPdfDownload id is handled; a tap on any other view reaching this listener
            // does nothing.
            when (v?.id) {
                R.id.ivPdfDownload -> {
                    // The coroutine runs in the activity's lifecycleScope, so it is cancelled when
                    // the activity is destroyed.
                    contextFA.lifecycleScope.launch {
                        progressDialog.show()
                        downloadPdf()
                    }
                }
            }
        }
    }

    /**
     * There are three outcomes. On Success, body is passed to the URL builder and the download
     * starts. On Error, the server's message is shown. Any other ResultWrapper variant shows the
     * generic internal server error string.
     */
    private suspend fun downloadPdf() {
        with(workPermitViewModel.getPdfFileId(data.moduleName, data.id)) {
            when (this) {
                is ResultWrapper.Success -> initDownloadPdf(
                    WorkPermitUrlBuilder.getPdfDownloadUrl(body),
                )
                is ResultWrapper.Error -> Toast.makeText(
                    contextFA,
                    error.errorMessage,
                    Toast.LENGTH_SHORT,
                ).show()
                else -> Toast.makeText(
                    contextFA,
                    contextFA.getString(com.cyvalix.mobile.cyvalixCore.R.string.internal_server_error),
                    Toast.LENGTH_SHORT,
                ).show()
            }
        }
        // Runs after every branch, so the dialog is dismissed after a failed request too; on
        // success initDownloadPdf has already hidden it.
        progressDialog.hide()
    }

    private fun initDownloadPdf(url: String) {
        if (url.isNotEmpty()) {
            val extension = ".pdf"
            // Takes the last path segment as the file name, so a URL ending in "/files/abc123"
            // gives "abc123.pdf".
            val fileName = "${url.substringAfterLast("/")}$extension"

            // The MIME type is fixed to application/pdf whatever the server returns.
            val attachment = Attachment(fileName, url, "", "application/pdf", "")
            FileDownloadUtil.performFileAction(
                contextFA,
                attachment,
                false,
                Constants.FileDownloadType.DOWNLOAD,
            )
        } else {
            // An empty URL never reaches FileDownloadUtil; the user only sees this toast.
            Toast.makeText(contextFA, "Url is invalid", Toast.LENGTH_SHORT).show()
        }

        progressDialog.hide()
    }

    private fun getNavigator(intent: Intent): Navigator =
        intent.getParcelableExtra("NAVIGATOR") ?: Navigator()

    /**
     * Creates a new ViewModelProvider on each access, but the provider returns the instance
     * already held in viewModelStore, so state is shared across calls.
     */
    private val workPermitViewModel: WorkPermitViewModel
        get() = ViewModelProvider(viewModelStore, WorkPermitViewModel.WorkPermitVMFactory())[WorkPermitViewModel::class.java]
}
