/*
 * Collects connected-app widget responses and, on each success, builds the widget's web-tab URL
 * from the response body and hands it to the fragment's web view. Failure responses leave the web
 * view's URL as it was.
 */
package com.cyvalix.mobile.cyvalixPortal.webtab

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.model.ConnectedAppWidgetData
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.util.UrlBuilder
import kotlinx.coroutines.flow.FlowCollector

class ConnectedAppWidgetCollector(private var url: String, private val fragment: WebViewTabFragment) : FlowCollector<ResponseWrapper<ConnectedAppWidgetData, Error>> {
    override suspend fun emit(value: ResponseWrapper<ConnectedAppWidgetData, Error>) {
        when (value) {
            is ResponseWrapper.Success -> {
                url = UrlBuilder.getWebTabConnectedAppUrl(value.body.caLinkName, value.body.widgetLinkName)
                // Reading fragment.webView needs the fragment's view to exist, so collection has
                // to start after onCreateView.
                fragment.webView.CONFIG_URL = url
            }
            else -> {  }
        }
    }
}
