/*
 * Declares a subtype of ViewType that adds no fields or methods of its own.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType

class ViewType2 : ViewType()
