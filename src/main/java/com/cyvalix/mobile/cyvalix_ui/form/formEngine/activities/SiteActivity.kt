package com.cyvalix.mobile.cyvalix_ui.form.formEngine.activities

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.model.PickList
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.customViews.CyvalixLookupView
import com.cyvalix.mobile.cyvalix_ui.databinding.SiteLookupFormBinding
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.FormSiteViewModel
import com.cyvalix.mobile.fc_module_android.data.interfaces.LookupListener

import java.io.Serializable

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lookup screen for picking one or several sites. The choice goes back to the caller as
 * "selectedId" or "selectedIdList", plus "selectedLookUp" as a display label.
 */
class SiteActivity : BaseActivity(), LookupListener {

    var width: Int? = null
    var height: Int? = null
    val maxWidth = 1440
    var layout: ConstraintLayout? = null

    private lateinit var primaryBtn: Button
    private lateinit var secondaryBtn: Button
    internal lateinit var siteListView: CyvalixLookupView
    private lateinit var title: TextView
    private lateinit var siteToolbar: Toolbar
    private lateinit var viewBinding: SiteLookupFormBinding
    private var params = ""
    private var filters: ArrayList<MetaFields> = arrayListOf()
    internal var widgetId = View.generateViewId()

    private val viewModel by lazy {
        ViewModelProvider(this)[FormSiteViewModel::class.java]
    }

    /**
     * Called when the activity is starting.
     * Initializes the activity, sets up the window layout, and sets the content view.
     *
     * @param savedInstanceState Bundle containing the activity's previous state, if any.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        width = displayMetrics.widthPixels
        height = displayMetrics.heightPixels

        // Screens up to maxWidth get the form theme before super.onCreate. Wider screens get it
        // after, and run as a smaller window instead.
        if (width!! <= maxWidth) {
            setTheme(R.style.Form_MaterialAppTheme_NoActionBar)
        }

        super.onCreate(savedInstanceState)

        if (width!! > maxWidth) {
            setTheme(R.style.Form_MaterialAppTheme_NoActionBar)
            // Window is half of each screen dimension plus 200 px. For example, a 2560x1600
            // display gives a 1480x1000 window.
            window.setLayout(width!! /2 + 200 , height!! /2 + 200)
        }

        viewBinding = SiteLookupFormBinding.inflate(layoutInflater)

        siteToolbar = viewBinding.siteListToolbar
        title = viewBinding.siteListTitle
        primaryBtn = viewBinding.siteOkBtn
        secondaryBtn = viewBinding.siteCancelBtn
        siteListView = viewBinding.siteLookupView

        setContentView(viewBinding.root)

        // The collector starts before setupLookupView, so it is already running when the first
        // sites request is made.
        attachObserver()

        setupToolbar()

        getIntentExtras()

        // Runs after getIntentExtras so the selection mode, params and filters from the bundle are
        // set before init.
        setupLookupView()

        /**
         * Click listener for the secondary button.
         * Performs the action of going back in the back stack when clicked.
         */
        secondaryBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        /**
         * Click listener for the primary button.
         * Performs the action based on the selected item(s).
         * If single selection is allowed and a selected ID is available, returns the selected ID and label to the previous activity.
         * If multiple selection is allowed and selected ID list is available, returns the selected ID list and concatenated label to the previous activity.
         * Shows a toast message if no item is selected.
         */
        primaryBtn.setOnClickListener {
            // The result reuses the launching intent, so the extras it came with go back along
            // with the selection.
            if (siteListView.singleSelectionAllowed && siteListView.selectedId != null) {
                intent.apply {
                    putExtra("selectedId", siteListView.selectedId!!)
                    putExtra("selectedLookUp", siteListView.selectedLookUp)
                    setResult(RESULT_OK, this)
                }
                finish()
                onBackPressedDispatcher.onBackPressed()
            } else if (!siteListView.singleSelectionAllowed && siteListView.selectedIdList != null) {
                intent.apply {
                    putExtra("selectedIdList", siteListView.selectedIdList as Serializable)
                    // The label is the first pick's label plus a count of the rest. For example,
                    // three picks give "A + 2"; an empty list gives "".
                    var label = if (siteListView.selectedIdList!!.isNotEmpty()) siteListView.selectedIdList?.get(0)?.label.toString() else ""
                    if (siteListView.selectedIdList!!.size > 1) {
                        label += " + " + (siteListView.selectedIdList!!.size - 1)
                    }
                    putExtra("selectedLookUp", label)
                    setResult(RESULT_OK, this)
                }
                finish()
                onBackPressedDispatcher.onBackPressed()
            } else {
                Toast.makeText(this, resources.getString(R.string.select_one_option), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun attachObserver() = lifecycleScope.launch{
        viewModel.sites.collectLatest {
            // The view model may emit for other requesters. Only results tagged with this
            // activity's generated widgetId are applied.
            if (it.widgetId == widgetId) {
                siteListView.pickList.clear()
                siteListView.pickList = it.sites.toMutableList()
                siteListView.setAdapter(siteListView.pickList)
                siteListView.hideProgressIndication()
            }
        }
    }

    private fun setupLookupView() {
        siteListView.listener = this
        siteListView.init()
    }

    /**
     * Retrieves and handles intent extras to initialize the activity's UI.
     * Sets the title text based on the provided label name, initializes lookup views with selected IDs and lookups,
     * and configures single/multiple selection settings as per the intent data.
     */
    private fun getIntentExtras() {
        val bundle = intent.getBundleExtra("bundle")
        title.text = bundle?.getString("labelName")?.uppercase()
        // With a bundle but no "selectedId" key this is -1, not null. With no bundle at all it is
        // null.
        siteListView.selectedId = bundle?.getLong("selectedId", -1)
        if ((bundle?.containsKey("selectedLookUp")) == true) {
            siteListView.selectedLookUp = bundle.getString("selectedLookUp")
        }
        if ((bundle?.containsKey("singleSelectionAllowed")) == true) {
            siteListView.singleSelectionAllowed = bundle.getBoolean("singleSelectionAllowed", true)
        }
        if ((bundle?.containsKey("selectedIdList")) == true) {
            // Unchecked cast: the caller must put an ArrayList of PickList under this key.
            siteListView.selectedIdList = bundle.getSerializable("selectedIdList") as ArrayList<PickList>
        }
        if ((bundle?.containsKey("params")) == true) {
            params = bundle.getString("params").toString()
        }
        if ((bundle?.containsKey("filters")) == true) {
            // A null list leaves the empty default, so filters is never null.
            bundle.getParcelableArrayList<MetaFields>("filters")?.let {
                filters = it
            }
        }

    }

    private fun setupToolbar() {
        setSupportActionBar(siteToolbar)
        siteToolbar.setNavigationOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun refresh() {
        // Refresh reloads the first page with an empty search.
        getPickList("", 1)
    }

    override fun getPickList(search: String, pageNo: Int, fetchFromApi: Boolean) {
        siteListView.showProgressIndication()
        viewModel.getSites(widgetId, search, filters, params)
    }

    override fun updateAnalyticsTracker() {}

    companion object {
        private const val TAG = "SiteActivity"

        const val ARG_FILTERS = "filters"
        const val ARG_PARAMS = "params"
    }
}
