/*
 * Shows an invoice summary with a fixed set of icon-labelled fields and lets the user download the
 * invoice as a PDF. A tap on the download icon starts a coroutine on the activity's lifecycle
 * scope and shows the inherited progress dialog. It then asks the view model for a PDF file id for
 * the record named by the intent's Navigator, builds a download URL from it and hands a PDF
 * Attachment to FileDownloadUtil. Every outcome of that path hides the dialog again. The Navigator
 * is read once, when the widget is built.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.widget

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.util.FileDownloadUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.model.SummaryIconModel
import com.cyvalix.mobile.cyvalixPortal.cyvalixSummaryWidget.customSummary.FcSummaryFieldsWidget
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.InvoiceUrlBuilder
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.viewmodel.InvoiceViewmodel
import com.cyvalix.mobile.cyvalixPortal.workpermit.widget.BasePdfSummaryWidget
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_attachment_android.data.Attachment
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_base.fcWidget.model.WidgetModifier
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper

import kotlinx.coroutines.launch

import com.cyvalix.mobile.cyvalixCore.R as CoreR

class InvoicePdfWidget(private val contextFA: FragmentActivity, private  val intent: Intent, private val observer: BaseLifecycleObserver, private val actionHandler: ActionHandler, private val cacheDataHandler: CacheDataHandler) : BasePdfSummaryWidget(contextFA, intent, observer, actionHandler, cacheDataHandler) {

    /**
     * When the intent has no "NAVIGATOR" extra, an empty Navigator is used, so the module name and
     * id sent with the PDF request are that object's defaults.
     */
    private val data: Navigator = getNavigator(intent)

    private val fcViewClickListener = object : FcViewClickListener() {
        override fun onViewClick(v: View) {
            when(v?.id){
                R.id.ivPdfDownload -> {
                    // The dialog is shown before the suspending call so it stays up while the file
                    // id is fetched; lifecycleScope cancels this work if the activity is
                    // destroyed.
                    contextFA.lifecycleScope.launch {
                        progressDialog.show()
                        downloadPdf()
                    }
                }
            }
        }

    }

    /**
     * The getter runs on every access, but ViewModelProvider returns the instance already held in
     * viewModelStore for this class, so one view model is reused.
     */
    private val invoiceVM: InvoiceViewmodel
        get() = ViewModelProvider(viewModelStore, InvoiceViewmodel.InvoiceVMFactory()).get(InvoiceViewmodel::class.java)

    private fun getNavigator(intent: Intent?): Navigator {
        return intent?.getParcelableExtra<Navigator>("NAVIGATOR") ?: Navigator()
    }

    override fun initialize(widgetModifier: WidgetModifier) {
        super.initialize(widgetModifier)
        view.setListener(fcViewClickListener)
    }

    /**
     * A new list is built on each call; each key is paired with its icon, and billDate and
     * expiryDate share the same date icon.
     */
    override fun getHardCodedFields(): MutableList<FcSummaryFieldsWidget.SummaryHardCodedField> {
        val hardCodedFields = mutableListOf<FcSummaryFieldsWidget.SummaryHardCodedField>()
        hardCodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("workorder", SummaryIconModel(CoreR.drawable.invoice_workorder)))
        hardCodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("invoiceType", SummaryIconModel(CoreR.drawable.invoice_type)))
        hardCodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("billDate", SummaryIconModel(CoreR.drawable.invoice_date)))
        hardCodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("expiryDate", SummaryIconModel(CoreR.drawable.invoice_date)))
        hardCodedFields.add(FcSummaryFieldsWidget.SummaryHardCodedField("sysCreatedByPeople", SummaryIconModel(CoreR.drawable.invoice_user)))
        return hardCodedFields
    }

    override fun refresh() {
    }

    private suspend fun downloadPdf(){
        // Success passes the body to the URL builder; Error shows the server's message; any other
        // result shows the generic internal-server-error text. Both failure branches hide the
        // dialog here, while success leaves that to initDownloadPdf.
        val result = invoiceVM.getPdfFileId(data.moduleName, data.id)
        if (result is ResultWrapper.Success){
            initDownloadPdf(InvoiceUrlBuilder.getPdfDownloadUrl(result.body))
        } else if (result is ResultWrapper.Error) {
            Toast.makeText(contextFA, result.error.errorMessage, Toast.LENGTH_SHORT).show()
            progressDialog.hide()
        } else {
            Toast.makeText(contextFA, contextFA.getString(CoreR.string.internal_server_error), Toast.LENGTH_SHORT).show()
            progressDialog.hide()
        }
    }

    private fun initDownloadPdf(pdfUrl: String){
        if (pdfUrl.isNotEmpty()) {
            // The file is named after the last path segment, e.g. ".../files/abc123" becomes
            // "abc123.pdf"; a URL ending in "/" gives just ".pdf".
            val fileName = pdfUrl.substringAfterLast("/")+".pdf"
            val attachment = Attachment(
                fileName,
                pdfUrl,
                "",
                "application/pdf",
                ""
            )

            FileDownloadUtil.performFileAction(contextFA, attachment,
                false,
                Constants.FileDownloadType.DOWNLOAD)
        } else {
            Toast.makeText(contextFA, "Url is invalid", Toast.LENGTH_SHORT).show()
        }
        // This runs on both branches, after performFileAction returns.
        progressDialog.hide()
    }
}
