/*
 * Holds one related-record module and its lookup as an immutable Parcelable, so it can travel in
 * Bundles or Intents between Android components.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixRelatedRecord.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RelatedRecordModule(val id : Long,
                               val lookup : String,
                               val lookupDisplayName : String,
                               val moduleName : String,
                               val moduleDisplayName : String,
                               val moduleId : Long?,
                               val childModuleUpdatePermission : Boolean = false,
                               val parentModuleUpdatePermission : Boolean = false,
                               val relationTypeEnum : String? = null,
                               val forwardRelationLinkName : String? = null,
                               val reverseRelationLinkName : String? = null,
                               val relationName: String? = null,
                               val relationTypeName: String? = null) : Parcelable
