/*
 * Shows a floor picker for the building of the floor passed in under "currentFloor", and hands the
 * most recently chosen floor back to the caller when the user leaves. onCreate reads that extra,
 * builds a BuildingFloorViewModel keyed by the floor's building id, observes its selectedFloor,
 * and adds a BuildingFloorListFragment that shares the same view model. Back and up navigation
 * both go through onBackPressed, which puts the result in place before the activity finishes.
 */
package com.cyvalix.mobile.cyvalixPortal.floorplan.ui

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.floorplan.model.Floor
import com.cyvalix.mobile.cyvalixPortal.floorplan.viewmodel.BuildingFloorViewModel

class FloorPlanSelectActivity : BaseActivity() {
    lateinit var currentSelectedFloor : Floor
    val TAG = "FloorPlanSelectActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_floor_plan_selection)
        updateAnalyticsTracker()
        // If the extra is missing or null, no fragment is added and currentSelectedFloor stays
        // uninitialized, so no result is set later.
        if (intent.hasExtra("currentFloor") && intent.getParcelableExtra<Floor>("currentFloor") != null) {
            currentSelectedFloor = intent.getParcelableExtra<Parcelable>("currentFloor")!! as Floor
            val viewModel = ViewModelProvider(
                viewModelStore,
                BuildingFloorViewModel.BuildingVMFactory(currentSelectedFloor.building?.id!!)
            ).get(BuildingFloorViewModel::class.java)
            // Each selection replaces the field, so the returned result reflects the last floor
            // picked in the list.
            viewModel.selectedFloor.observe(this@FloorPlanSelectActivity, Observer { selectedFloor ->
                currentSelectedFloor = selectedFloor
            })
            val BuildingFloorListFragment : Fragment = BuildingFloorListFragment(viewModel,currentSelectedFloor)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, BuildingFloorListFragment,"BuildingFloorListFragment")
                .disallowAddToBackStack()
                .commit()
        }
    }

    override fun onBackPressed() {
        // The result has to be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setActivityResult()
        super.onBackPressed()
    }

    private fun setActivityResult() {
        // Covers the case where onCreate found no usable floor; no result is set then.
        if (!::currentSelectedFloor.isInitialized) return
        val data = Intent()
        data.putExtra("currentFloor", currentSelectedFloor)
        this.setResult(RESULT_OK, data)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("floorMap.Select")
    }
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
