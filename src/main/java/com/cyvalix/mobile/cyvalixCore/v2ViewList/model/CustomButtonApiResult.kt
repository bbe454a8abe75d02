/*
 * Response wrapper that holds one custom-button result, which is empty by default.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList.model

data class CustomButtonApiResult(val result: CustomButtonResult? = CustomButtonResult())
