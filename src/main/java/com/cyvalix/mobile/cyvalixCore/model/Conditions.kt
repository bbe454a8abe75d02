package com.cyvalix.mobile.cyvalixCore.model

import com.google.gson.annotations.SerializedName

/**
 * A criteria's conditions, keyed by sequence ("1").
 */
data class Conditions(@SerializedName("1") val firstCondition: CriteriaCondition)
