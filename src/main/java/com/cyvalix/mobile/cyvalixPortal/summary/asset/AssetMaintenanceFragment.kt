/*
 * Shows the maintenance summary for one asset: the upcoming scheduled PM, the first closed PM and
 * four open/closed work order counts split into planned and unplanned. The asset id comes from the
 * navigator held by the activity-scoped SummaryViewModel and keys a fragment-scoped
 * AssetMaintenanceViewModel. Only after the shared summary data succeeds does the fragment
 * register its six observers and start the six matching fetches, so the maintenance data always
 * follows the asset name and site. The next-PM card caches its texts in the nextPM fields and the
 * work order list in nextSchPMWOList, which the "more" dialog later reads. Tapping a count view
 * calls back into openWOViews, which opens a filtered drill-down list.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixCore.util.PermissionCheckUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.AssetMaintenanceFragmentBinding
import com.cyvalix.mobile.cyvalixPortal.drillActivity.DrillDownActivity
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.summary.SummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.summary.asset.model.Workorder
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters.AssetPMItem
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.adapters.NextSchPMListAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetClosedPMCardView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetPMCardView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView
import com.cyvalix.mobile.cyvalixPortal.summary.asset.ui.view.AssetWOCountView.OpenWOViewsListener.WOTYPE
import com.cyvalix.mobile.cyvalixPortal.summary.asset.viewmodel.AssetMaintenanceViewModel
import com.cyvalix.mobile.cyvalixPortal.util.BuildConfigUtil
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import kotlinx.coroutines.launch

import org.json.JSONException
import org.json.JSONObject

/**
 * Implements both card listener interfaces so that the PM card and the four count views, once
 * registered in onViewCreated, call showMoreScheduledPM and openWOViews on this fragment.
 */
class AssetMaintenanceFragment : BaseFragment(),
    AssetPMCardView.UpcomingPMListener, AssetWOCountView.OpenWOViewsListener {

    fun getLayout(): Int = R.layout.asset_maintenance_fragment

    /**
     * Each lateinit view below is bound from the data-binding object in onCreateView, so it can
     * only be read after that call.
     */
    lateinit var assetMaintenanceViewBinding: AssetMaintenanceFragmentBinding
    lateinit var pb: ProgressBar
    lateinit var createWoTv: TextView

    lateinit var assetPmView: AssetPMCardView
    lateinit var openPlannedWoV: AssetWOCountView
    lateinit var closedPlannedWoV: AssetWOCountView
    lateinit var openUnplannedWoV: AssetWOCountView
    lateinit var closedUnplannedWoV: AssetWOCountView
    lateinit var assetClosedPmV: AssetClosedPMCardView
    lateinit var assetCreateLl: LinearLayout

    /**
     * Taken from the navigator id in onCreateView; stays 0 when the shared view model has no
     * navigator.
     */
    private var assetId: Long = 0
    private lateinit var maintenanceViewModel: AssetMaintenanceViewModel
    /**
     * Assigned only when the next-scheduled-PM fetch succeeds with a non-empty list; updatePMList
     * reads it to build the dialog rows.
     */
    private lateinit var nextSchPMWOList: List<Workorder>

    /**
     * These placeholders stay as "---" until updateNextSchPMCard overwrites them, and updatePMList
     * copies them into the dialog header card.
     */
    private var nextPMName: String = "---"
    private var nextPMDate: String = "---"
    private var nextPMUser: String = "---"
    private var nextPMUserRole: String = "---"
    private var nextPMUserAvatar: String = "--"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Falls back to an empty navigator with id 0 when none was set, so assetId and the view
        // model key are then 0.
        data = summaryViewModel.navigator ?: Navigator("", 0L)
        assetId = data.id
        // The provider uses this fragment's own store, so the factory runs once with assetId and
        // later lookups return the same instance across configuration changes.
        maintenanceViewModel = ViewModelProvider(viewModelStore,
            AssetMaintenanceViewModel.AssetMaintenanceVMFactory(assetId)
        ).get(AssetMaintenanceViewModel::class.java)
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        assetMaintenanceViewBinding =
            DataBindingUtil.inflate(inflater, getLayout(), container, false)
        pb = assetMaintenanceViewBinding.progressBar
        createWoTv = assetMaintenanceViewBinding.createWOTV
        assetPmView = assetMaintenanceViewBinding.assetPMView
        openPlannedWoV = assetMaintenanceViewBinding.openPlannedWOView
        closedPlannedWoV = assetMaintenanceViewBinding.closedPlannedWOView
        openUnplannedWoV = assetMaintenanceViewBinding.openUnplannedWOView
        closedUnplannedWoV = assetMaintenanceViewBinding.closedUnplannedWOView
        assetClosedPmV = assetMaintenanceViewBinding.assetClosedPMView
        assetCreateLl = assetMaintenanceViewBinding.assetCreateLinear
        return assetMaintenanceViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The build flag decides whether the create action gets a click listener; when disabled,
        // INVISIBLE hides the row but keeps its space.
        if (BuildConfigUtil.isAssetWoCreateBtnEnabled) {
            createWoTv.setOnClickListener {
                invokeWOForm()
            }
        } else {
            assetCreateLl.visibility = View.INVISIBLE
        }

        // Runs in the fragment's lifecycle scope and, once the check finishes, overrides the
        // visibility set above: only a result of exactly true shows the create row, while false or
        // null hides it.
        lifecycleScope.launch {
            if (PermissionCheckUtil.checkPermissionByModuleName("workorder", "CREATE") == true) {
                assetCreateLl.show()
            } else {
                assetCreateLl.hide()
            }
        }

        // Registering here means the child views can call back into this fragment from the first
        // click.
        assetPmView.registerUpcomingPMListener(this)
        openPlannedWoV.registerWOViewsListener(this)
        closedPlannedWoV.registerWOViewsListener(this)
        openUnplannedWoV.registerWOViewsListener(this)
        closedUnplannedWoV.registerWOViewsListener(this)

        // Asset summary data
        summaryViewModel.summaryData.observe(viewLifecycleOwner, {
            // Each Success re-runs updateMaintenanceData. LiveData ignores a repeat observe of the
            // same observer with the same owner, so only the fetches are repeated.
            when (it) {
                is ResponseWrapper.Success -> {
                    // The body is a JSON string; name and siteId are read only when present,
                    // otherwise the previous values are kept (initially "" and -1).
                    val result: JsonElement = JsonParser.parseString(it.body.response)
                    if (result.contains("name")) {
                        assetName = result["name"].asString
                    }
                    if (result.contains("siteId")) {
                        siteId = result["siteId"].asLong
                    }
                    // The name is handed to the maintenance view model before
                    // updateMaintenanceData starts its fetches.
                    maintenanceViewModel.setAssetName(assetName)
                    updateMaintenanceData()
                    Log.i(TAG, "onCreateView: $result")
                    pb.hide()
                }
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                }
            }
        })

    }

    /**
     * Registers all observers before calling the six fetches, so every state those calls post
     * reaches an observer. All six observers share one progress bar, so it reflects whichever
     * state arrived last, and a finished request can hide it while others are still loading.
     */
    private fun updateMaintenanceData() {
        maintenanceViewModel.nextSchPMWO.observe(viewLifecycleOwner, nextSchPMObserver)
        maintenanceViewModel.closedPMWO.observe(viewLifecycleOwner, closedPMObserver)

        maintenanceViewModel.unplannedOpenWOCount.observe(
            viewLifecycleOwner,
            unplannedWOCountObserver
        )

        maintenanceViewModel.unplannedClosedWOCount.observe(
            viewLifecycleOwner,
            unplannedClosedWOCountObserver
        )

        maintenanceViewModel.pmOpenWOCount.observe(
            viewLifecycleOwner,
            pmOpenWOCountObserver
        )

        maintenanceViewModel.pmClosedWOCount.observe(
            viewLifecycleOwner,
            pmClosedWOCountObserver
        )

        maintenanceViewModel.getNextScheduledPM()
        maintenanceViewModel.getClosedPM()
        maintenanceViewModel.fetchUnplannedOpenWOCount()
        maintenanceViewModel.fetchUnplannedClosedWOCount()
        maintenanceViewModel.getPlannedOpenWOCount()
        maintenanceViewModel.getPlannedClosedWOCount()
    }

    /**
     * A null body or an empty list leaves both the card and nextSchPMWOList untouched, so the card
     * keeps whatever it showed before.
     */
    private val nextSchPMObserver =
        Observer<ResponseWrapper<List<Workorder>, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    it.body?.let {
                        if (it.isNotEmpty()) {
                            nextSchPMWOList = it
                            updateNextSchPMCard(it)
                        }
                    }
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getNextScheduledPM ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }
        }

    /**
     * Unlike the next-PM observer, the body is passed on even when empty, so updateClosedPMCard
     * can switch the card to its no-data state.
     */
    private val closedPMObserver =
        Observer<ResponseWrapper<List<Workorder>, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    updateClosedPMCard(it.body)
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getClosedPM ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }

        }

    /**
     * The four count observers below share one shape: Loading shows the bar, Success hands the Int
     * body to the matching update method, and Error only logs.
     */
    private val unplannedWOCountObserver =
        Observer<ResponseWrapper<Int, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    updateUnplannedWOCount(it.body)
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getUnplannedWOCount ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }

        }

    private val pmOpenWOCountObserver =
        Observer<ResponseWrapper<Int, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    updatePMOpenWOCount(it.body)
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getPMOpenWOCount ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }

        }

    private val pmClosedWOCountObserver =
        Observer<ResponseWrapper<Int, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    updatePMClosedWOCount(it.body)
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getPMClosedWOCount ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }

        }

    private val unplannedClosedWOCountObserver =
        Observer<ResponseWrapper<Int, com.cyvalix.mobile.cyvalixCore.model.Error>> {
            when (it) {
                is ResponseWrapper.Loading -> {
                    pb.show()
                }
                is ResponseWrapper.Success -> {
                    pb.hide()
                    updateUnplannedClosedWOCount(it.body)
                }
                is ResponseWrapper.Error -> {
                    pb.hide()
                    Log.d(TAG, "Error getUnplannedWOCount ${it.error.message}")
                }
                else -> {
                    pb.hide()
                }
            }

        }

    /**
     * The first work order is treated as the next PM. Name and date are set only when the subject
     * is non-empty, and the date is formatted only when scheduledStart is positive; otherwise the
     * previously cached date (initially "---") is reused. Technician name and role are set only
     * when the assignee has a name, and a missing role keeps the cached one. showPMData gets true
     * only for more than two items: three items give true, two give false.
     */
    private fun updateNextSchPMCard(wolist: List<Workorder>) {
        if (wolist.isNotEmpty()) {
            val nextSchPM = wolist[0]
            if (!nextSchPM.subject.isNullOrEmpty()) {
                assetPmView.nextPMName = nextSchPM.subject!!
                nextPMName = nextSchPM.subject!!
                if (nextSchPM.scheduledStart > 0) {
                    nextPMDate = getDateFormatted(nextSchPM.scheduledStart)
                }
                assetPmView.nextPMDate = nextPMDate
            }

            nextSchPM.assignedTo?.let {
                if (!it.name.isNullOrEmpty()) {
                    assetPmView.techName = it.name!!
                    nextPMUser = it.name!!
                    if (!it.role?.name.isNullOrEmpty()) {
                        nextPMUserRole = it.role!!.name!!
                    }
                    assetPmView.techRole = nextPMUserRole
                }
            }
            assetPmView.showPMData(wolist.size > 2)

        } else {
            assetPmView.showNoData()
        }
    }

    /**
     * Formats the same timestamp twice and joins the results with " | ": a day-month-year date,
     * then a 12-hour time with an AM/PM marker.
     */
    private fun getDateFormatted(time: Long): String {
        return "${DateFilterUtil.getFormattedDateTimeText("dd-MM-yyyy", time)} | ${
            DateFilterUtil.getFormattedDateTimeText(
                "hh:mm a",
                time
            )
        }"
    }

    /**
     * showData is called before the fields are filled. A non-positive actualWorkEnd gives "---" as
     * the date, and techRole is reset to "---" before the role check so that an earlier role is
     * not kept.
     */
    private fun updateClosedPMCard(wolist: List<Workorder>) {
        if (wolist.isNotEmpty()) {
            val closedPM = wolist[0]
            assetClosedPmV.showData()
            if (!closedPM.subject.isNullOrEmpty()) {
                assetClosedPmV.closedPMName = closedPM.subject!!
                if (closedPM.actualWorkEnd > 0) {
                    assetClosedPmV.closedDate = getDateFormatted(closedPM.actualWorkEnd)
                } else {
                    assetClosedPmV.closedDate = "---"
                }
            }
            closedPM.assignedTo?.let {
                if (!it.name.isNullOrEmpty()) {
                    assetClosedPmV.techName = it.name!!
                    assetClosedPmV.techRole = "---"
                    if (!it.role?.name.isNullOrEmpty()) {
                        assetClosedPmV.techRole = it.role!!.name!!
                    }
                }
            }
        } else {
            assetClosedPmV.showNoData()
        }
    }

    /**
     * Counts from 1 to 9 are zero-padded to two digits, for example 7 gives "07"; 0 gives "0" and
     * 12 gives "12". woViewsType is stored on the view and passed back to openWOViews on a tap.
     */
    private fun updateUnplannedWOCount(count: Int) {

        val openLabel = resources.getString(R.string.open)
        openUnplannedWoV.type = openLabel
        openUnplannedWoV.woViewsType = WOTYPE.OPEN
        openUnplannedWoV.count = if (count in 1..9) "0$count" else count.toString()
    }

    private fun updateUnplannedClosedWOCount(count: Int) {

        val closeLabel = resources.getString(R.string.closed)
        closedUnplannedWoV.type = closeLabel
        closedUnplannedWoV.woViewsType = WOTYPE.CLOSE
        closedUnplannedWoV.count = if (count in 1..9) "0$count" else count.toString()
    }

    private fun updatePMOpenWOCount(count: Int) {

        val openLabel = resources.getString(R.string.open)
        openPlannedWoV.type = openLabel
        openPlannedWoV.woViewsType = WOTYPE.PLANNED_OPEN
        openPlannedWoV.count = if (count in 1..9) "0$count" else count.toString()
    }

    private fun updatePMClosedWOCount(count: Int) {

        val closeLabel = resources.getString(R.string.closed)
        closedPlannedWoV.type = closeLabel
        closedPlannedWoV.woViewsType = WOTYPE.PLANNED_CLOSE
        closedPlannedWoV.count = if (count in 1..9) "0$count" else count.toString()
    }

    /**
     * Starts the work order create form with a prefilled JSON summary for this asset and site;
     * CREATE_WO is used as the request code.
     */
    private fun invokeWOForm() {
        val intent = Intent(requireActivity(), ModuleCreateActivity::class.java)
        intent.putExtra("moduleName", "workorder")
        intent.putExtra("title", getString(R.string.create) + "Work order")
        intent.putExtra("hardCodedSummary", getDefaultValuesForForm())
        startActivityForResult(intent, CREATE_WO)
    }

    /**
     * Inflates the dialog layout with no parent, fills it through updatePMList and makes it
     * non-cancelable, so only the close image dismisses it.
     */
    override fun showMoreScheduledPM() {

        val infalView = layoutInflater.inflate(R.layout.layout_asset_nextschpm_dialog, null)
        val pmView = infalView.findViewById<CardView>(R.id.pmCardView)

        val alertDialog =
            AlertDialog.Builder(requireActivity(), R.style.customAlertTheme).setCancelable(false)
                .setView(infalView)
        val dialog = alertDialog.create()
        val closeBtn = infalView.findViewById<ImageView>(R.id.closeBtnImg)
        updatePMList(pmView)
        closeBtn.setOnClickListener {
            dialog.dismiss()
        }
        // The height is changed after show(), once the dialog window exists. Its current
        // attributes are copied and only the height is replaced with 80% of the display height,
        // for example 2000 px gives 1600 px.
        dialog.show()
        // Set the dialog height to 80% of the screen height
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val hightDe = displayMetrics.heightPixels
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.height = (hightDe * 0.8f).toInt()
        dialog.window?.attributes = layoutParams
    }

    /**
     * Fills the dialog from cached state rather than refetching: the header card uses the nextPM
     * fields and the list uses nextSchPMWOList.
     */
    private fun updatePMList(pmView: CardView) {

        var nextPMLbl = pmView.findViewById<TextView>(R.id.nextPM_Lbl)
        val pmContentTxt = pmView.findViewById<TextView>(R.id.pmContentTxt)
        val date_tv = pmView.findViewById<TextView>(R.id.date_tv)
        val user_avatar = pmView.findViewById<TextView>(R.id.user_avatar)
        val userName_tv = pmView.findViewById<TextView>(R.id.userName_tv)
        val role_tv = pmView.findViewById<TextView>(R.id.role_tv)
        val pmList: RecyclerView = pmView.findViewById(R.id.pmList)

        // With no work orders the dialog keeps its inflated default texts.
        if (nextSchPMWOList.isEmpty()) return

        // Set Next PM label
        val upcomingPMLbl = resources.getString(R.string.nextUpcomingPM)
        // The span covers the whole label, from index 0 to its length, so the entire heading is
        // underlined.
        val content = SpannableString(upcomingPMLbl)
        content.setSpan(UnderlineSpan(), 0, upcomingPMLbl.length, 0);
        nextPMLbl.text = content

        // Set Next PM card contents

        // PM name
        pmContentTxt.text = nextPMName
        date_tv.text = nextPMDate
        setAssignedTo(user_avatar, nextPMUser)
        userName_tv.text = nextPMUser
        role_tv.text = nextPMUserRole

        // One row is built per work order and then index 0 is dropped, because that item is
        // already shown in the header card; four work orders give three rows. Every row's date
        // goes through getDateFormatted, even when scheduledStart is not positive.
        val items = mutableListOf<AssetPMItem>()
        for (i in nextSchPMWOList) {
            items.add(AssetPMItem(i.subject, getDateFormatted(i.scheduledStart)))
        }
        items.removeAt(0)

        // The items are passed to the adapter both through its constructor and through submitList.
        val pmListAdapter = NextSchPMListAdapter(items, requireActivity())
        pmList.layoutManager = LinearLayoutManager(activity)
        pmList.adapter = pmListAdapter
        pmListAdapter.submitList(items)
    }

    /**
     * Assumes the avatar background is a GradientDrawable and recolours it. A non-empty name gets
     * a colour string derived from that name and its trimmed form as text; an empty or null name
     * gets the accent colour and the trimmed form of "Unknown". Because nextPMUser defaults to
     * "---", the dialog always takes the first path.
     */
    private fun setAssignedTo(user_avatar: TextView, techName: String?) {
        val assignName = techName
        if (!assignName.isNullOrEmpty()) {
            (user_avatar.background as GradientDrawable).setColor(
                Color.parseColor(
                    CyvalixListUtil.getRandomBgColor(
                        assignName
                    )
                )
            )
            user_avatar.setContent(
                (CyvalixListUtil.getTrimmedUserName(assignName)),
                false
            )
        } else {
            (user_avatar.background as GradientDrawable).setColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.colorAccent
                )
            )
            user_avatar.setContent(
                (CyvalixListUtil.getTrimmedUserName("Unknown")),
                false
            )
        }
    }

    /**
     * Opens the drill-down list only for a non-empty, all-digit count above zero: "07" opens it,
     * while "0" and "00" show the no-work-orders alert. The isNotEmpty check matters because
     * isDigitsOnly returns true for an empty string, and toInt would then fail. Extras go inside a
     * nested Bundle under the key "Bundle", and preFilters is added only when the filter list is
     * non-empty.
     */
    override fun openWOViews(count: String, type: WOTYPE) {

        if (TextUtils.isDigitsOnly(count) && count.isNotEmpty() && count.toInt() > 0) {
            val intent = Intent(context, DrillDownActivity::class.java)
            val bundle = Bundle()
            bundle.putString("moduleName", "workorder")
            bundle.putString("navigate", "list")
            bundle.putString("viewName", getViewName(type))
            val preFilters = getWOFilter(type)
            if (preFilters.isNotEmpty()) {
                bundle.putParcelableArrayList(
                    "preFilters",
                    preFilters.toCollection(ArrayList(preFilters.size))
                )
            }
            intent.putExtra("Bundle", bundle)
            requireActivity().startActivity(intent)
        } else {
            val noContent = resources.getString(R.string.no_wo_toshow)
            showAlertDialog(noContent)
        }
    }

    /**
     * The when is an exhaustive expression over WOTYPE, so adding a constant to that enum stops
     * this from compiling until it is mapped.
     */
    private fun getViewName(type: WOTYPE): String {
        return when (type) {
            WOTYPE.OPEN, WOTYPE.PLANNED_OPEN -> "open"
            WOTYPE.CLOSE, WOTYPE.PLANNED_CLOSE -> "closed"
        }
    }

    /**
     * Plain OPEN and CLOSE mean unplanned work orders and use UNPLANNED_OPID, while the PLANNED_
     * types use PLANNED_OPID; the open or closed choice picks the filter method.
     */
    private fun getWOFilter(type: WOTYPE): List<MetaFields> {
        return when (type) {
            WOTYPE.PLANNED_OPEN -> maintenanceViewModel.getOpenWOFilter(maintenanceViewModel.PLANNED_OPID)
            WOTYPE.PLANNED_CLOSE -> maintenanceViewModel.getClosedWOFilter(maintenanceViewModel.PLANNED_OPID)
            WOTYPE.OPEN -> maintenanceViewModel.getOpenWOFilter(maintenanceViewModel.UNPLANNED_OPID)
            WOTYPE.CLOSE -> maintenanceViewModel.getClosedWOFilter(maintenanceViewModel.UNPLANNED_OPID)
        }
    }

    /**
     * Builds a JSON object whose resource holds the asset id, plus siteId (-1 if the summary had
     * none); for asset 42 in site 7 it carries resource.id 42 and siteId 7. On a JSONException the
     * stack trace is printed and an empty string is returned.
     */
    private fun getDefaultValuesForForm(): String {
        try {
            val defValObj = JSONObject()
            val resObj = JSONObject()
            val asset = JSONObject()
            asset.put("id", assetId)
            resObj.put("id", assetId)
            defValObj.put("resource", resObj)
            defValObj.put("siteId", siteId)
            return defValObj.toString()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * Overrides the base hook with an empty body, so this fragment reports nothing through it.
     */
    override fun updateAnalyticsTracker() {
    }


    /**
     * Set in onCreateView from the shared view model's navigator or its fallback.
     */
    private lateinit var data: Navigator
    private var assetName: String = ""
    /**
     * Request code passed with the create-form intent.
     */
    private val CREATE_WO = 9090
    /**
     * Stays -1 until the summary response carries a siteId; it is copied into the form defaults.
     */
    private var siteId: Long = -1
    /**
     * Scoped to the host activity, so this fragment reads the same navigator and summary data as
     * the activity's other fragments.
     */
    private val summaryViewModel: SummaryViewModel by activityViewModels()

    companion object {
        // Takes no arguments: the asset comes from the shared SummaryViewModel, not from fragment
        // arguments.
        @JvmStatic
        fun newInstance(): AssetMaintenanceFragment = AssetMaintenanceFragment()
        private const val TAG = "AssetMaintenance"
    }
}
