/*
 * Pairs an Attribute record with the id that a Widget carries.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import com.cyvalix.mobile.cyvalixCore.model.Attribute
import com.cyvalix.mobile.cyvalixCore.model.Widget

class AttributeWidget(
    val attributeField: Attribute,
    override var id: Long
) : Widget()
