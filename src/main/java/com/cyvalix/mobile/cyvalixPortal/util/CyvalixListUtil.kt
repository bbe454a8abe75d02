package com.cyvalix.mobile.cyvalixPortal.util

import android.text.format.DateUtils
import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.Filter
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getLookUp
import com.cyvalix.mobile.facilioutil.utilities.getMultiLookUp
import com.cyvalix.mobile.facilioutil.utilities.getRandomBgColor
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getTrimmedUserName
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.google.gson.JsonElement
import org.json.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.URLEncoder
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.regex.Pattern

/**
 * Formatting helpers of the list, summary and cost screens.
 */
object CyvalixListUtil {

    private const val HOUR_IN_MILLIS = 3600000.0
    private const val EMPTY_VALUE = "---"

    /** A licence feature of the org is on (the features the licence call stored). */
    fun checkPermission(name: String): Boolean = CyvalixUtil.getInstance().checkPermission(name)

    /** Two decimals with a dot whatever the device's locale: 12.5 gives "12.50". */
    fun twoDecimalPrecision(value: Number): String =
        DecimalFormat("0.00", DecimalFormatSymbols(Locale.ENGLISH)).format(value)

    /** Rounds half up to the given decimals: (2.345, 2) gives 2.35. */
    fun getFormatedDoubleDecimals(value: Double, decimals: Int): Double =
        if (value.isNaN() || value.isInfinite()) value
        else BigDecimal(value.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

    /** A duration in milliseconds as hours with two decimals: 9,000,000 gives 2.5. */
    fun getDurationInDecimalFormat(durationInMillis: Double): Double =
        getFormatedDoubleDecimals(durationInMillis / HOUR_IN_MILLIS, 2)

    /** A duration in hours back in milliseconds: 2.5 gives 9,000,000. */
    fun getDurationTotalTime(durationInHours: Double): Long = (durationInHours * HOUR_IN_MILLIS).toLong()

    fun isValidPattern(input: String, pattern: String): Boolean = Pattern.compile(pattern).matcher(input).matches()

    /** The time in the org's time zone with the given pattern. */
    fun DateFormatter(timeInMillis: Long, format: String): String =
        DateFilterUtil.getFormattedDateTimeText(format, timeInMillis)

    /** How long ago: "5 minutes ago", "2 days ago". */
    fun dateDiffFormatter(timeInMillis: Long): String =
        DateUtils.getRelativeTimeSpanString(timeInMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()

    /** The short form of dateDiffFormatter: "5 min. ago". */
    fun dateDiffFormatterMini(timeInMillis: Long): String =
        DateUtils.getRelativeTimeSpanString(
            timeInMillis, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()

    /** How long ago within a week, else the date and time. */
    fun getDateTimeDiff(timeInMillis: Long): String =
        if (System.currentTimeMillis() - timeInMillis < DateUtils.WEEK_IN_MILLIS) dateDiffFormatter(timeInMillis)
        else DateFormatter(timeInMillis, "dd MMM yyyy hh:mm a")

    fun getTrimmedUserName(name: String?): String = name.orEmpty().getTrimmedUserName()

    fun getRandomBgColor(name: String?): String = name.orEmpty().getRandomBgColor()

    /** The filters as the list calls take them: {"field": {"operatorId": .., "value": [..]}}, URL-encoded if asked. */
    fun constructListParams(filter: Filter, encode: Boolean): String {
        val filters = filter.getJson().toString()
        return if (encode) URLEncoder.encode(filters, "UTF-8") else filters
    }

    /** The display text of the field meta names in a record: lookups by their name, dates formatted, enums by label. */
    fun getValue(meta: MetaModel?, record: JsonElement): String = meta.getValue(record)

    @JvmName("valueOf")
    fun MetaModel?.getValue(record: JsonElement): String {
        if (this == null || !record.isNotEmptyOrNull(name)) return EMPTY_VALUE
        return when (dataTypeEnum) {
            Constants.DataTypeEnum.LOOKUP -> record.getLookUp(name).first
            Constants.DataTypeEnum.MULTI_LOOKUP -> record.getMultiLookUp(name)
            Constants.DataTypeEnum.DATE -> DateFormatter(record.getLong(name), "dd MMM yyyy")
            Constants.DataTypeEnum.DATE_TIME -> DateFormatter(record.getLong(name), "dd MMM yyyy hh:mm a")
            Constants.DataTypeEnum.ENUM, Constants.DataTypeEnum.SYSTEM_ENUM -> {
                val key = record.getString(name)
                enumMap?.let { runCatching { JSONObject(it).optString(key) }.getOrNull() }.takeUnless { it.isNullOrEmpty() } ?: key
            }
            else -> record.getString(name, EMPTY_VALUE)
        }
    }
}
