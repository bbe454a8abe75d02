/*
 * Mutable holder for a sub-form id and its data text, both null by default.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel

data class LineItemEditData(var subFormId: Long ?= null, var data: String ?= null)
