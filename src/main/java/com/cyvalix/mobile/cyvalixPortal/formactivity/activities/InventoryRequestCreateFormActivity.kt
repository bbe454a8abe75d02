/*
 * Starts an inventory request create form on top of the generic module-create flow. setupFormType
 * reads the optional create type and source module from the intent and installs an
 * InvReqFieldBuilder before the parent marks the form as CREATE. Separately, onCreate launches a
 * coroutine that asks IRBottomSheetVM for the store-room filter setting and stores the resulting
 * flag back on that same view model.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.activities

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.IRBottomSheetVM
import com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.InvReqFieldBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(ModuleCreateActivity::class)
class InventoryRequestCreateFormActivity : Hilt_InventoryRequestCreateFormActivity() {

    companion object {
        const val CREATE_TYPE = "create_type"
        const val SOURCE_MODULE = "source_module"
        const val ARG_ADDITIONAL_INFO = "additionalInfo"
    }

    /**
     * ViewModelProvider hands back the instance already held for this activity, so each read of
     * this property reaches the same view model and the flag set below is shared.
     */
    private val invReqViewmodel: IRBottomSheetVM
        get() = ViewModelProvider(this, IRBottomSheetVM.IRBottomSheetVmFactory()).get(IRBottomSheetVM::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getInventoryReqSettings()
    }

    override fun setupFormType() {
        // A missing extra falls back to "createNew"; a present but null extra becomes the string
        // "null" through toString.
        val createType = if (intent.hasExtra(CREATE_TYPE)) intent.getStringExtra(CREATE_TYPE).toString() else "createNew"
        val sourceModule = if (intent.hasExtra(SOURCE_MODULE)) intent.getStringExtra(SOURCE_MODULE).toString() else ""
        formViewModel.setAppBuilder(InvReqFieldBuilder(formViewModel.recordId, createType, sourceModule))
        // The builder must be set before the parent call, which only assigns the CREATE execution
        // type.
        super.setupFormType()
    }

    private fun getInventoryReqSettings() {
        lifecycleScope.launch {
            val storeRoomFilterSetting = invReqViewmodel.getStoreRoomFilterStatus()
            // A null setting or a null flag both count as disabled.
            invReqViewmodel.setIsStoreRoomFilterEnabled(storeRoomFilterSetting?.storeRoomFilterEnabled == true)
        }
    }
}
