package com.cyvalix.mobile.cyvalixCore.model

import com.google.gson.annotations.SerializedName

/**
 * The conditions of a criteria value, keyed by sequence ("1").
 */
data class ConditionsX(@SerializedName("1") val firstCondition: ComputedCriteriaCondition)
