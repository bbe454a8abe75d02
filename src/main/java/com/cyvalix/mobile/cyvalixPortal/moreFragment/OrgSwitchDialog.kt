/*
 * Shows a full-height bottom sheet that lists the user's orgs, fetched from the remote user data
 * source, and lets the user pick one and confirm the switch. Tapping a row only records the chosen
 * org in fields. The done button then acts on that choice: when the device is online and a
 * different org was picked, it writes the org into preferences, resets the site to all sites,
 * refreshes request headers and clears org-scoped data off the main thread. It then restarts the
 * app from the splash screen as a new task. Refresh reloads the list and close just dismisses.
 */
package com.cyvalix.mobile.cyvalixPortal.moreFragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.AlertUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.model.Org
import com.cyvalix.mobile.cyvalixCore.userDataSource.UserDataSourceRemote
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.OrgSwitchDialogBinding
import com.cyvalix.mobile.cyvalixPortal.moreFragment.adapters.OrgSwitchAdapter
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrgSwitchDialog : BaseBottomSheetDialogFragment(), View.OnClickListener,
    OrgSwitchAdapter.OnOrgClickListener {

    lateinit var orgSwitchDialogBinding: OrgSwitchDialogBinding
    private lateinit var orgListView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var refreshIcon: ImageView
    private lateinit var adapter: OrgSwitchAdapter
    private lateinit var closeBtn: ImageView
    private lateinit var doneBtn: Button
    private var orgsList: ArrayList<Org> = arrayListOf()
    /**
     * -1 means no row has been tapped yet, which the done button treats as nothing to switch.
     */
    private var selectedOrgId: Long = -1
    private var selectedOrgName: String = ""
    private var selectedDomainName: String = ""

    private var selectedOrgGroupName: String = ""

    private val alertUtil = AlertUtil

    private val cyvalixUtil = CyvalixUtil.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate, before the dialog is built, so the custom bottom sheet theme applies
        // to it.
        setStyle( DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    private fun getWindowHeight(): Int {
        // Casts context to Activity, so this only works while the fragment is attached to an
        // activity, and returns the display height in pixels.
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Stretch the bottom sheet to the full window height and open it expanded
        dialog?.setOnShowListener{
            // Runs once the dialog is shown, when the material bottom sheet frame exists and can
            // be resized.
            val dialog = it as BottomSheetDialog
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
                val layoutParams = bottomSheet!!.layoutParams
            // Setting the sheet's height to the window height makes it fill the screen, and
            // STATE_EXPANDED opens it fully instead of at its peek height.
            layoutParams?.height = (getWindowHeight()).toInt()
            bottomSheet.layoutParams = layoutParams
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        // Inflated with attachToRoot false, since the dialog attaches the returned root itself;
        // the cached views are used later in onViewCreated and onClick.
        orgSwitchDialogBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.org_switch_dialog,
                container,
                false
            ) as OrgSwitchDialogBinding
        orgListView = orgSwitchDialogBinding.rvOrg
        progressBar = orgSwitchDialogBinding.pbOrg
        refreshIcon = orgSwitchDialogBinding.imgRefresh
        closeBtn = orgSwitchDialogBinding.dialogCancel
        doneBtn = orgSwitchDialogBinding.done
        return orgSwitchDialogBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orgListView.layoutManager = LinearLayoutManager(requireActivity())
        // Passing this as listener routes row taps to onOrgItemClick.
        adapter = OrgSwitchAdapter(this)
        orgListView.adapter = adapter
        getOrgsList()

        closeBtn.setOnClickListener(this)
        refreshIcon.setOnClickListener(this)
        doneBtn.setOnClickListener(this)
    }

    private fun getOrgsList() {
        orgListView.hide()
        progressBar.show()
        // Captured before the request so the adapter can mark the org that is current right now.
        val orgId = cyvalixUtil.orgPreference.orgId
        // The coroutine is bound to the fragment's lifecycle and is cancelled if the fragment is
        // destroyed mid-request.
        lifecycleScope.launch {
            val response = UserDataSourceRemote.getOrgsList()
            when (response) {
                is ResponseWrapper.Success -> {
                    // An empty result leaves the adapter's previous contents in place, but the
                    // list is still shown and the spinner hidden.
                    if (response.body.isNotEmpty()) {
                        orgsList = response.body as ArrayList<Org>
                        adapter.updateList(orgsList, orgId)
                    }
                    orgListView.show()
                    progressBar.hide()
                }
                is ResponseWrapper.Error -> {
                    progressBar.hide()
                    orgListView.hide()
                    Toast.makeText(requireActivity(), response.error.message, Toast.LENGTH_SHORT)
                        .show()
                }
                else -> {}
            }
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("orgSwitch")
    }

    override fun onClick(view: View?) {
        // Matches the clicked view by reference against the views cached in onCreateView.
        when (view) {
            refreshIcon -> getOrgsList()
            closeBtn -> {
                dismiss()
            }
            doneBtn -> {
                if (cyvalixUtil.isOnline()) {
                    alertUtil.showProgressDialog(requireActivity(), "", "Switching Org...")
                    lifecycleScope.launch {
                        // No selection, or reselecting the current org, just closes the dialog
                        // without reloading anything.
                        if (selectedOrgId == -1L || (cyvalixUtil.orgPreference.orgId == selectedOrgId)) {
                            alertUtil.hideProgressDialog()
                            dismiss()
                        } else {
                            // Preferences are written before setHeaders so the rebuilt headers
                            // carry the new org.
                            cyvalixUtil.orgPreference.orgId = selectedOrgId
                            cyvalixUtil.orgPreference.orgDomain = selectedDomainName
                            cyvalixUtil.orgPreference.orgGroupName = selectedOrgGroupName
                            cyvalixUtil.preference.siteId = -1
                            cyvalixUtil.preference.siteName = "All Sites"

                            cyvalixUtil.setHeaders()

                            // The clearing runs on the IO dispatcher; the coroutine suspends until
                            // it finishes before hiding the progress dialog.
                            withContext(Dispatchers.IO) {
                                LogoutUtil.clearOnOrgSwitch()
                            }
                            alertUtil.hideProgressDialog()
                            dismiss()
                            cyvalixUtil.setAppType()
                            val intent = Intent(requireActivity(), SplashActivity::class.java)
                            intent.putExtra("IS_RELOAD", true)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            // NEW_TASK with CLEAR_TASK drops the whole back stack, so every screen
                            // is rebuilt from the splash screen under the new org; IS_RELOAD tells
                            // the splash screen this is a reload.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent)
                        }
                    }
                } else {
                    // When offline, nothing is written and the tapped selection is kept, so the
                    // user can retry.
                    AlertUtil.showSnackBar(
                        requireActivity(),
                        getString(R.string.network_unavail),
                        Snackbar.LENGTH_SHORT
                    )
                }
            }
        }
    }

    /**
     * Only records the choice; nothing is saved until done is pressed. String templates always
     * yield a String, so a null field is stored as the text "null".
     */
    override fun onOrgItemClick(org: Org) {
        selectedOrgId = org.orgId
        selectedOrgName = "${org.name}"
        selectedDomainName = "${org.domain}"
        selectedOrgGroupName = "${org.groupName}"
    }
}
