/*
 * Builds relative download paths for invoice files, each starting with the network manager's
 * appType segment; no scheme or host is set, so callers must resolve the result against a base
 * URL.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.invoice

import android.net.Uri

import com.mobile.cyvalix.fc_network_android.fcNetwork.FcNetworkManager

object InvoiceUrlBuilder {

	private val fcNetworkManager = FcNetworkManager.getInstance()

	/**
	 * appendPath encodes each segment, so a moduleName containing a slash stays a single segment.
	 */
	fun getFileIdUrl(
		moduleName: String,
		id: Long
	): String {
		return Uri.Builder().apply {
			appendPath(fcNetworkManager?.appType)
			appendPath("api")
			appendPath("v3")
			appendPath("pdftemplates")
			appendPath("download")
			appendPath(moduleName)
			appendPath(id.toString())
		}.build().toString()
	}

	fun getPdfDownloadUrl(
		fileId: Long
	): String {
		return Uri.Builder().apply {
			appendPath(fcNetworkManager?.appType)
			appendPath("api")
			appendPath("v2")
			appendPath("files")
			appendPath("download")
			appendPath(fileId.toString())
		}.build().toString()
	}

}
