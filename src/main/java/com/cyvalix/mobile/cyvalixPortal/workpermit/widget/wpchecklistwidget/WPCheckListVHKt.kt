/*
 * Status codes that map() checks to choose the editable checklist layout.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

const val PreCheckList = 1
const val PostCheckList = 3
