/*
 * Holds a filter's settings as a Parcelable data class, so @Parcelize can write it to and read it
 * from a Parcel.
 */
package com.cyvalix.mobile.fc_dashboard.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Only fieldId, field and linkName may be null; defaultValues starts as an empty list when
 * omitted.
 */
@Parcelize
data class FilterData(

    val componentTypeEnum: String,

    val dateTimeOperator: Int,

    val defaultValues: ArrayList<String> = arrayListOf(),

    val filterDisplayType: Int,

    val filterOrder: Int,

    val id: Long,

    val label: String,

    val moduleName: String,

    val optionType: Int,

    val optionTypeEnum: String,

    val orgId: Long,

    val fieldId: Long?,

    val field: DashboardField?,

    val linkName: String?

) : Parcelable
