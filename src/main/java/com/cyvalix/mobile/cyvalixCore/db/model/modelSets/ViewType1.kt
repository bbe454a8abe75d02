/*
 * Adds nothing to ViewType; every field and behaviour is inherited.
 */
package com.cyvalix.mobile.cyvalixCore.db.model.modelSets

import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.ViewType

class ViewType1 : ViewType()
