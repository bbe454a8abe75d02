/*
 * ViewModel relaying scanned assets and spaces to collectors through two shared flows; setAsset
 * and setSpace emit inside viewModelScope, and the nested factory builds instances for
 * ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.cyvalix.mobile.cyvalixCore.model.ResAssets
import com.cyvalix.mobile.cyvalixCore.model.ResSpace

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class AssetSpaceScanViewmodel : ViewModel() {
    /**
     * With no replay or buffer, a value emitted while nobody collects is dropped, and emit
     * suspends until current subscribers take it.
     */
    private var _assetScan = MutableSharedFlow<ResAssets>()
    val assetScan: SharedFlow<ResAssets> = _assetScan.asSharedFlow()
    private var _spaceScan = MutableSharedFlow<ResSpace>()
    val spaceScan: SharedFlow<ResSpace> = _spaceScan.asSharedFlow()

    fun setAsset(asset: ResAssets) {
        // Launching a coroutine lets non-suspending callers emit.
        viewModelScope.launch {
            _assetScan.emit(asset)
        }
    }

    fun setSpace(space: ResSpace) {
        viewModelScope.launch {
            _spaceScan.emit(space)
        }
    }

    class AssetSpaceVmFactory : ViewModelProvider.NewInstanceFactory() {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return AssetSpaceScanViewmodel() as T
        }
    }
}
