/*
 * Exposes a suspend call that looks up an invoice's PDF file id through InvoiceDataSource, plus a
 * factory that builds this view model with no arguments.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.summary.invoice.InvoiceDataSource

class InvoiceViewmodel : ViewModel() {

    class InvoiceVMFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return InvoiceViewmodel() as T
        }
    }

    suspend fun getPdfFileId(
        moduleName: String,
        id: Long
    ) = InvoiceDataSource.getPdfFileId(moduleName, id)
}
