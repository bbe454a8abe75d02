package com.cyvalix.mobile.cyvalixPortal.util;

/**
 * A page of the dashboard date filter: DateFilterActivity reads the range picked on the page shown and pushes the
 * data aggregation label into it.
 */
public interface DateFilterInterface {
    int getTabId();

    String getFromDate();

    String getToDate();

    int getDateValue();

    int getOptionSelected();

    void setOptionSelected(int option, int dateValue);

    void setDate(String fromDate, String toDate);

    void setDataAggregation(String txt, int period, int aggr);
}
