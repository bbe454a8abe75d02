/*
 * Holds the workflow rules returned as custom buttons, defaulting to an empty list.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList.model

import com.cyvalix.mobile.cyvalixCore.model.CustomButton

data class CustomButtonResult(val workflowRuleList: List<CustomButton>? = listOf())
