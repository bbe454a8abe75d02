/*
 * Loads approval lists, details and transitions through ApprovalDataSource in viewModelScope
 * coroutines and publishes the results as LiveData. Every list response, success or failure, is
 * posted to approvalListData, while details and transitions are posted only on success. Within
 * this class, list grows only through addItems, which callers invoke with each page body; refresh
 * and searchFilter clear it before reloading page 1.
 */
package com.cyvalix.mobile.cyvalixPortal.approval.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.model.Error
import com.cyvalix.mobile.cyvalixCore.model.MetaFields

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class ApprovalViewModel : ViewModel() {

    /**
     * Receives error wrappers too, so observers must check the wrapper type.
     */
    var approvalListData = MediatorLiveData<ResponseWrapper<List<BaseModule>, Error>>()
    var approvalTransition = MediatorLiveData<ResponseWrapper<ResponseBody, Error>>()
    /**
     * Failed detail calls leave the previous value in place.
     */
    var approvalDetailsData = MediatorLiveData<String>()
    val list = mutableListOf<BaseModule>()

    fun getApprovalList(
        pageNo: Int,
        moduleName: String,
        orderType: String = "",
        orderBy: String = "",
        filterFields: List<MetaFields> = mutableListOf()
    ) {
        viewModelScope.launch {
            val responseWrapper =
                ApprovalDataSource.getApprovalsList(
                    pageNo = pageNo,
                    moduleName = moduleName,
                    orderType = orderType,
                    orderBy = orderBy,
                    filterFields = filterFields
                )
            approvalListData.value = responseWrapper
        }
    }

    /**
     * Reloads without sort or filter, since the defaults are empty strings and an empty list.
     */
    fun refresh(moduleName: String) {
        list.clear()
        getApprovalList(1, moduleName)
    }

    fun getApprovalDetails(id: Long, moduleName: String) {
        viewModelScope.launch {
            val responseWrapper = ApprovalDataSource.getApprovalDetails(id, moduleName)
            when (responseWrapper) {
                is ResponseWrapper.Success -> {
                    approvalDetailsData.value = responseWrapper.body
                }
                else -> {}
            }
        }
    }

    /**
     * No deduplication: adding the same page twice repeats its items.
     */
    fun addItems(body: List<BaseModule>) {
        list.addAll(body)
    }

    fun getApprovalTransitions(id: Long, moduleName: String) {
        viewModelScope.launch {
            val responseWrapper = ApprovalDataSource.getApprovalTransition(id, moduleName)
            when (responseWrapper) {
                is ResponseWrapper.Success -> {
                    // Only Success wrappers are ever stored here.
                    approvalTransition.value = responseWrapper
                }
                else -> {}
            }
        }

    }

    fun searchFilter(
        moduleName: String,
        orderBy: String,
        orderType: String,
        filterFields: List<MetaFields>
    ) {
        // Clearing first keeps old pages from mixing with results for the new filter.
        list.clear()
        getApprovalList(
            1,
            moduleName,
            orderType,
            orderBy,
            filterFields
        )
    }
}
