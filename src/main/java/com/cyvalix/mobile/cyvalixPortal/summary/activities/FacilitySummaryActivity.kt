/*
 * Shows one facility record as swipeable tabs (summary, slots, related) and lets the user book
 * that facility. Everything depends on a Navigator passed in the launching intent: the view model,
 * the tab adapter, the module name and the record id all come from it. onCreate sets up the
 * binding, toolbar, error observer and tab pager, then fetches booking forms in a coroutine. The
 * booking button opens CreateFormActivity with the facility id prefilled, and every result that
 * comes back is passed on to the attached fragments.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.activities

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.form.FormList
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.adapters.facility.FacilitySummaryTabAdapter
import com.cyvalix.mobile.cyvalixPortal.databinding.FacilityActivitySummaryBinding
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.CreateFormActivity
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject

@AndroidEntryPoint(BaseActivity::class)
class FacilitySummaryActivity : Hilt_FacilitySummaryActivity() {

    companion object {
        /**
         * Intent extra key under which the launcher stores the Navigator; each place below that
         * needs record details reads it again from the intent.
         */
        const val KEY_NAVIGATOR = "NAVIGATOR"
        private const val TAG = "FacilitySummaryActivity"
    }

    lateinit var facilitySummaryViewBinding: FacilityActivitySummaryBinding
    lateinit var tabL: TabLayout
    lateinit var viewPagerV: ViewPager2

    @Inject
    lateinit var observer: BaseLifecycleObserver

    private var moduleName: String? = null
    /**
     * Stays -1 when the intent has no Navigator or the Navigator's id is null, and that -1 is then
     * sent as the facility id in the booking defaults.
     */
    private var recordId: Long = -1
    lateinit var linearLayout: LinearLayout


    private lateinit var bookFacilityBtn: Button
    /**
     * Request code that onActivityResult compares against to recognise a returning booking form.
     */
    private val BOOK_FACILITY = 1000
    /**
     * Assigned only when getForm's request succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var forms: ArrayList<Form>

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun updateAnalyticsTracker() {}

    /**
     * Created on first access, which is attachErrorObserver during onCreate, so the intent is
     * already set; the factory may receive a null Navigator.
     */
    val summaryViewModel: SummaryViewModel by lazy {
        val factory = SummaryViewModel.SummaryVMFactory(
            intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)
        )
        ViewModelProvider(viewModelStore, factory).get(SummaryViewModel::class.java)
    }

    private fun getTabsList(): MutableList<String> {
        // List order fixes the page positions 0, 1 and 2 that the adapter and tab titles use.
        return mutableListOf("Facility_Summary","Facility_Slots","Related")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Initialize Views
        setObserver()
        facilitySummaryViewBinding = DataBindingUtil.setContentView(this, R.layout.facility_activity_summary)
        viewPagerV = facilitySummaryViewBinding.viewPager
        tabL = facilitySummaryViewBinding.tabLayout
        linearLayout = facilitySummaryViewBinding.btnLL
        setContentView(facilitySummaryViewBinding.root)
        updateAnalyticsTracker()
        val toolbar: Toolbar = findViewById(R.id.toolbar)
        toolbar.navigationIcon =
            resources.getDrawable(com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setSupportActionBar(toolbar)

        // Touching summaryViewModel here creates it; any Error posted to summaryData then opens
        // the no-access dialog.
        attachErrorObserver()

        // Must run after viewPagerV and tabL are assigned above, since it configures both.
        setAdapter()

        // Calling toString on a null moduleName yields the four-letter text "null" rather than a
        // null value.
        moduleName = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.moduleName.toString()
        recordId = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.id ?: -1
        bookFacilityBtn = findViewById(R.id.bookFacilityBtn)
        bookFacilityBtn.setOnClickListener {
            invokeBookingForm()
        }

        getForm()

    }


    private fun setAdapter() {
        // Without a Navigator this is null, and the pager is left with no adapter.
        val adapter = intent.getParcelableExtra<Navigator>(KEY_NAVIGATOR)?.let {
            FacilitySummaryTabAdapter(
                this,
                it,
                getTabsList()
            )
        }
        viewPagerV.adapter = adapter
        // With three pages, a limit of 3 keeps every tab's page alive while swiping, so none are
        // rebuilt on return.
        viewPagerV.offscreenPageLimit = 3
        tabL.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The adapter's screen name for the selected position serves both as the analytics
                // screen name and as the key for button visibility.
                val currentFragmentTag = tab?.position?.let { adapter?.getScreenName(it) }
                if (currentFragmentTag != null) {
                    trackerUtil.postScreenName(currentFragmentTag, "facility")
                    // The button row holding the booking button is hidden only on the tab whose
                    // screen name equals the related_records string and shown on every other tab.
                    if(currentFragmentTag==CyvalixUtil.getInstance().getAppContext().resources.getString(
                            R.string.related_records)) linearLayout.visibility = View.GONE
                    else linearLayout.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
        // Creates one tab per adapter page, titled from getPageTitle; attaching after the adapter
        // is set lets the tab count match the pages.
        TabLayoutMediator(tabL, viewPagerV) { tab, position ->
            tab.text = (viewPagerV.adapter as FacilitySummaryTabAdapter)
                .getPageTitle(position)
        }.attach()
    }

    private fun attachErrorObserver() {
        summaryViewModel.summaryData.observe(this) { summaryLiveData ->
            if (summaryLiveData is ResponseWrapper.Error) {
                showAlertDialog(resources.getString(R.string.no_access_summary), true, false)
            }
        }
    }

    private fun getForm() {
        lifecycleScope.launch {
            val facilityForm = FormList()
            // Runs inside lifecycleScope, so the request is cancelled if the activity is destroyed
            // before it returns.
            val response = facilityForm.getForms("facilitybooking", 3)
            when (response) {
                is ResponseWrapper.Success -> {
                    forms = ArrayList(response.body)
                    Log.e("FacilitySummaryActivity", "getForm: ${forms.size}")
                }
                is ResponseWrapper.Error -> {
                    // A failed request only shows its error message as a short toast, and Loading
                    // is ignored, leaving forms unassigned.
                    Toast.makeText(
                        this@FacilitySummaryActivity,
                        response.error.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                is ResponseWrapper.Loading -> {}
            }
        }
    }

    private fun invokeBookingForm(){
        val intent = Intent(this, CreateFormActivity::class.java)
        intent.putExtra("moduleName", "facilitybooking")
        intent.putExtra("moduleNameTxt", "Facility Booking")

        // mustHaveData fixes noOfAttendees at 1, while defaultResponse prefills the facility
        // lookup; recordId 42 gives {"facility":{"id":42}}.
        val mustHaves = JSONObject()
        mustHaves.putOpt("noOfAttendees", 1)
        val jsonObject = JSONObject()
        val nested_Object = JSONObject()
        nested_Object.put("id", recordId)
        jsonObject.put("facility", nested_Object)
        intent.putExtra("defaultResponse", jsonObject.toString())
        intent.putExtra("mustHaveData", mustHaves.toString())

        startActivityForResult(intent, BOOK_FACILITY)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this request code triggers onResume; a cancelled booking
        // leaves the screen as it is.
        if (requestCode == BOOK_FACILITY && resultCode == RESULT_OK) {
            onResume()
        }
        // Every result, whatever its request code, is forwarded to all fragments so tab pages can
        // handle requests they started themselves.
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun onRestart() {
        super.onRestart()
    }

    private fun setObserver() {
        // Registers the same observer for lifecycle events and component callbacks; only the
        // callbacks are undone in onDestroy.
        lifecycle.addObserver(observer)
        registerComponentCallbacks(observer)
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterComponentCallbacks(observer)
    }

}
