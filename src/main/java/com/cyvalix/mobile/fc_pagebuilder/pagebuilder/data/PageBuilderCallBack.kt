/*
 * Tab event listener; every method is an empty default, so implementers override only what they
 * need.
 */
package com.cyvalix.mobile.fc_pagebuilder.pagebuilder.data

interface PageBuilderCallBack {

    fun onTabSwitch(){

    }

    fun onRefreshTab(){

    }

    fun onWidgetGroupTabSwitch(){

    }

    fun currentTab(tabName: String){

    }

}
