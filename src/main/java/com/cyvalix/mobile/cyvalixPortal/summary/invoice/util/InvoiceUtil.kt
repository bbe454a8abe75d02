/*
 * Maps raw invoice codes to display text: a numeric invoice type becomes a label, and a status
 * string sets both the visible text and the colour category of a StatusTag. Both functions are
 * stateless lookups, and the header and summary views pass in the tag they own.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice.util

import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

object InvoiceUtil {

	const val FILTER_OPERATOR = "is"

	private const val DRAFT = "DRAFT"
	private const val REJECTED = "REJECTED"
	private const val PAYMENT_ACKNOWLEDGED = "PAYMENT_ACKNOWLEDGED"
	private const val APPROVED = "APPROVED"
	private const val REVISED = "REVISED"
	private const val CANCELLED = "CANCELLED"
	private const val DELIVERED = "DELIVERED"

	private const val TENANT = 1L
	private const val CLIENT = 2L
	private const val VENDOR = 3L
	private const val OTHERS = 4L


	/**
	 * Returns an empty string for null or for any code other than 1 to 4; for example, 3 gives
	 * "Vendor".
	 */
	fun getInvoiceType(invoiceType : Long?): String {
		var invoiceTypeStr = ""
		invoiceType?.let {
			invoiceTypeStr = when (invoiceType) {
				TENANT -> "Tenant"
				CLIENT -> "Client"
				VENDOR -> "Vendor"
				OTHERS -> "Other"
				else -> ""
			}
		}

		return invoiceTypeStr
	}


	/**
	 * A status that matches no branch leaves the tag's earlier text and style unchanged, and this
	 * function never changes the tag's visibility.
	 */
	fun setStatus(statusType: String, statusTag: StatusTag) {
		when (statusType) {
			DRAFT -> {
				statusTag.setValue("Draft")
				statusTag.setStatus(Status.default.name)
			}
			APPROVED -> {
				statusTag.setValue("Invoice Approved")
				statusTag.setStatus(Status.information.name)
			}
			REJECTED -> {
				statusTag.setValue("Invoice Rejected")
				statusTag.setStatus(Status.danger.name)
			}
			REVISED -> {
				statusTag.setValue("Revised")
				statusTag.setStatus(Status.neutral.name)
			}
			DELIVERED -> {
				statusTag.setValue("Invoice Delivered")
				statusTag.setStatus(Status.warning.name)
			}
			CANCELLED -> {
				statusTag.setValue("Invoice Cancelled")
				statusTag.setStatus(Status.danger.name)
			}
			PAYMENT_ACKNOWLEDGED -> {
				statusTag.setValue("Payment Acknowledged")
				statusTag.setStatus(Status.success.name)
			}
		}
	}
}
