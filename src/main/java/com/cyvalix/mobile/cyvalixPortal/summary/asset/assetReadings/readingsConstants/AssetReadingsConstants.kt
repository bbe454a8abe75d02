/*
 * Collects the integer and string codes the asset readings screens share, grouped by use, so call
 * sites name a filter, tab, aggregation or date period instead of a bare literal.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants

import java.time.format.DateTimeFormatter

object AssetReadingsConstants {

    /**
     * AssetAnalyticsFilterView passes DATE_FILTER when its date label is tapped and DATA_AGG when
     * its aggregation image is tapped.
     */
    object Filters {
        const val DATE_FILTER = 0
        const val DATA_AGG = 1
    }

    object TabNames {
        const val PERIOD_TAB = 0
        const val AGGREGATION_TAB = 1
    }

    object Constants{
        const val YEAR_DATA_AGGREGATION = "YearDA"
        const val HIGH_RESOLUTION = 0
        const val AVG = 2
        const val SUM = 3
        const val MIN = 4
        const val MAX = 5
        const val DAILY = 12
        const val MONTHLY = 10
        const val WEEKLY = 11
        const val HOURLY = 20
    }

    /**
     * Values repeat within this object (TWO_DAYS, TWO_WEEKS and TWO_MONTHS are all 2; THIRTY_DAYS
     * and LAST_WEEK are both 30), so a value alone does not tell which constant produced it.
     */
    object DateFilterConstants {
        const val DAY_TAB = 0
        const val WEEK_TAB = 1
        const val MONTH_TAB = 2
        const val YEAR_TAB = 3
        const val QUARTER_TAB = 4
        const val CUSTOM_TAB = 5
        const val RANGE = 20
        const val TODAY = 22
        const val YESTERDAY = 25
        const val TWO_DAYS = 2
        const val SEVEN_DAYS = 7
        const val FIFTEEN_DAYS = 15
        const val THIRTY_DAYS = 30
        const val TWO_WEEKS = 2
        const val FOUR_WEEKS = 4
        const val LAST_WEEK = 30
        const val THIS_WEEK = 31
        const val TWO_MONTHS = 2
        const val FOUR_MONTHS = 4
        const val LAST_MONTH = 27
        const val THIS_MONTH = 28
        const val THIS_YEAR = 44
        const val LAST_YEAR = 45
        const val LAST_QUARTER = 69
        const val THIS_QUARTER = 68
        const val EIGHT_WEEKS = 8
        const val LAST_N_DAYS = 49
        const val LAST_N_WEEKS = 50
        const val LAST_N_MONTHS = 51
        const val CUSTOM_DAY = 62
        const val CUSTOM_WEEK = 63
        const val CUSTOM_MONTH = 64
        const val CUSTOM_YEAR = 65
        const val CUSTOM_QUARTER = 67
        const val THIS_MONTH_TILL_YESTERDAY = 66
    }

    object DateFormatter{
        /**
         * DateTimeFormatter is immutable, so this one instance can be shared; ofPattern without a
         * locale uses the default locale for the month abbreviation.
         */
        val DATE_FORMAT = DateTimeFormatter.ofPattern("MMM d, yyyy")
    }
}
