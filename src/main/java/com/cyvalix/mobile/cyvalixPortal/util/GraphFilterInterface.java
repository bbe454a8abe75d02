package com.cyvalix.mobile.cyvalixPortal.util;

/**
 * A page of the graph filter (period, aggregation): GraphFilterActivity reads the option picked on each page.
 */
public interface GraphFilterInterface {
    int getTabId();

    int getOptionSelected();

    void setOptionSelected(int option);
}
