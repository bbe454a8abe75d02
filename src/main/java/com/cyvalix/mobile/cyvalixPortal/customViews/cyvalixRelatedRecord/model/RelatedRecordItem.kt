package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel

/**
 * One related module's preview: its first records, the metas their rows are built with, and how
 * many records it holds in all.
 */
data class RelatedRecordItem(
    val baseModuleList: List<BaseModule>?,
    val primaryKey: MetaModel?,
    val listMetaModule: List<MetaModel>?,
    val count: Int,
)
