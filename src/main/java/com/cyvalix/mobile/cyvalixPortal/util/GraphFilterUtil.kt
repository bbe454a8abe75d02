/*
 * Turns numeric period and aggregation keys for graph data into localized labels, and picks a
 * period key from a range length in days. getPeriodBasedOnRange yields keys that getStringValueOf
 * and getDataAggrText can label.
 */
package com.cyvalix.mobile.cyvalixPortal.util

import android.content.Context
import com.cyvalix.mobile.cyvalixPortal.R

object GraphFilterUtil {

  fun getStringValueOf (key: Int, context : Context): String {
    // Any key not listed, including 1, gives an empty string.
    return when (key) {
      0 -> context.resources.getString(R.string.high_res)
      2 -> context.resources.getString(R.string.graphfilter_avg)
      3 -> context.resources.getString(R.string.graphfilter_sum)
      4 -> context.resources.getString(R.string.graphfilter_min)
      5 -> context.resources.getString(R.string.graphfilter_max)
      10 -> context.resources.getString(R.string.monthly)
      11 -> context.resources.getString(R.string.weekly)
      12 -> context.resources.getString(R.string.daily)
      20 -> context.resources.getString(R.string.hourly)
      else -> ""
    }
  }

  fun getDataAggrText ( context: Context, period : Int, aggr : Int) : String
  {
    return if (aggr != -1)
    {
      // A period of -1 is labelled as key 0, and an aggr of -1 drops the aggregation part; for
      // example, period 11 with aggr 3 gives the weekly and sum strings joined by ", ".
      getStringValueOf(if (period == -1) 0 else period, context) + ", " + getStringValueOf(aggr, context)
    }
    else
    {
      getStringValueOf(if (period == -1) 0 else period, context)
    }
  }

  // Maps a day span to one of the period keys understood by getStringValueOf
  fun getPeriodBasedOnRange (daysDiff : Int) : Int
  {
    // Branches are checked in order: 120 days gives 10, 30 gives 12, 3 gives 20, and 1 or less
    // gives 0.
    return when {
      daysDiff > QUARTER_YEAR -> {
        10
      }
      daysDiff >= ONE_WEEK && daysDiff <= QUARTER_YEAR -> {
        12
      }
      daysDiff > ONE_DAY && daysDiff < ONE_WEEK -> {
        20
      }
      else -> {
        0
      }
    }
  }

  private const val ONE_DAY = 1

  private const val ONE_WEEK = 7

  private const val QUARTER_YEAR = 90

  const val MAX_YEAR_DAYS = 90

}
