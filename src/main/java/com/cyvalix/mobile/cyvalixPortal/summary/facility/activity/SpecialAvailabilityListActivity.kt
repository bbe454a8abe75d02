/*
 * Hosts a related-list screen. It reads a record id, a parent module name and a field name from
 * the launching intent's extras and sets up the toolbar with a back arrow. It then puts a
 * SpecialAvailabilityListFragment built from those three values into the frame. The extras must be
 * read before setupList runs, because newInstance takes the field values as they are at that
 * moment.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.facility.activity

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.ActivitySpecialAvailabilityListBinding
import com.cyvalix.mobile.cyvalixPortal.summary.facility.fragment.SpecialAvailabilityListFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseActivity::class)
class SpecialAvailabilityListActivity : Hilt_SpecialAvailabilityListActivity() {
    lateinit var specialAvailabilityListBinding: ActivitySpecialAvailabilityListBinding
    lateinit var toolbar: Toolbar
    lateinit var listViewFl: FrameLayout
    lateinit var pb: ProgressBar

    /**
     * Stays at -1 when the intent has no "recordId" extra, and is passed to the fragment
     * unchanged.
     */
    var recordId: Long = -1
    var fieldName : String = ""
    var parentModuleName : String = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        specialAvailabilityListBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_special_availability_list) as ActivitySpecialAvailabilityListBinding
        toolbar = specialAvailabilityListBinding.toolBar
        listViewFl = specialAvailabilityListBinding.specialAvailabilityListFl
        pb = specialAvailabilityListBinding.progressbar
        setContentView(specialAvailabilityListBinding.root)

        // Each value is read only when its key is present, so a missing key or a null extras
        // bundle leaves the defaults above in place.
        val bundle = intent.extras
        if (bundle != null && bundle.containsKey("recordId")) {
            recordId = bundle.getLong("recordId")
        }

        if (bundle != null && bundle.containsKey("parentModuleName")) {
            parentModuleName = bundle.getString("parentModuleName", "")
        }
        if (bundle != null && bundle.containsKey("fieldName")) {
            fieldName = bundle.getString("fieldName", "")
        }

        setupAppbar()
        // Runs after the extras are read so that the fragment is created with them rather than
        // with the defaults.
        setupList()
    }

    private fun setupList() {
        val specialAvailabilityListFragment = SpecialAvailabilityListFragment.newInstance(recordId, parentModuleName, fieldName)
        // replace swaps out any fragment already in the frame. commitAllowingStateLoss commits
        // even after the activity state is saved, but then the change may be lost on restore.
        supportFragmentManager.beginTransaction().replace(R.id.special_availability_list_Fl, specialAvailabilityListFragment).commitAllowingStateLoss()
    }

    override fun updateAnalyticsTracker() {
        // Reports the screen under parentModuleName, which is an empty string when the extra was
        // missing.
        trackerUtil.postScreenName("SpecialAvailabilityList", parentModuleName)
    }

    private fun setupAppbar() {
        setSupportActionBar(toolbar)
        title = ""
        // The drawable comes from another module's R class, not this package's R.
        toolbar.navigationIcon = resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener { onBackNavigation() }
    }
}
