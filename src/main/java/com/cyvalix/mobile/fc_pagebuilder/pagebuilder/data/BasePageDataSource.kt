/*
 * Abstract base for suspend loaders that fetch a page layout or a tab layout by page id.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data

import com.cyvalix.mobile.fc_base.fcWidget.BaseWidgetData
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.MobileTabLayout
import com.cyvalix.mobile.fc_pagebuilder.pagebuilder.model.PageBuilderModel

abstract class BasePageDataSource<T : BaseWidgetData> {

    /**
     * By default no model is returned; subclasses override this to supply one with its paired
     * string.
     */
    open suspend fun getPageLayout(): Pair<PageBuilderModel?, String> {
        return Pair(null, "")
    }

    open suspend fun getTabLayout(pageId: Long): Pair<MobileTabLayout?, String> {
        return Pair(null, "")
    }

}
