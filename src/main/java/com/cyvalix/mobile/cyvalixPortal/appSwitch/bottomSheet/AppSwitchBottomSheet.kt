/*
 * Shows a bottom-sheet dialog listing apps the user can switch to. onCreateView binds the views
 * and expands the sheet to window height when shown, then onViewCreated wires the cancel button
 * and puts an AppListWidget's view into listLayout. Taps come back through the LoadStateListener
 * onClick. Picking the current app only closes the sheet. Picking another app saves its link name
 * as the app type, clears data on an IO thread, and restarts SplashActivity in a new task with
 * IS_RELOAD set.
 */
package com.cyvalix.mobile.cyvalixPortal.appSwitch.bottomSheet

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.domain.AppListWidget
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.type.AppList
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutAppSwitchSheetBinding
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalixPortal.util.LogoutUtil
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_base.fcList.data.model.FcList
import com.cyvalix.mobile.fc_base.fcWidget.BaseLifecycleObserver
import com.cyvalix.mobile.fc_module_list.widget.domain.LoadStateListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BaseBottomSheetDialogFragment::class)
class AppSwitchBottomSheet : Hilt_AppSwitchBottomSheet(), LoadStateListener<AppItem> {

    private var viewBinding: LayoutAppSwitchSheetBinding? = null
    /**
     * Kept as a field so the widget always gets this same modifier instance.
     */
    private val listModifier: FcList<AppItem> = FcList(AppList(), -1L, "")
    private val cyvalixUtil: CyvalixUtil = CyvalixUtil.getInstance()

    @Inject
    lateinit var observer: BaseLifecycleObserver

    @Inject
    lateinit var contextFA: FragmentActivity

    private var listLayout: LinearLayout? = null
    private var cancelTv: TextView? = null

    private var listWidget: AppListWidget? = null

    companion object {

        /**
         * Each call returns a new sheet with no arguments.
         */
        @JvmStatic
        fun getInstance() = AppSwitchBottomSheet()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than later.
        setStyle(STYLE_NORMAL, com.cyvalix.mobile.fc_module_list.R.style.fc_bottom_sheet)
        updateAnalyticsTracker()

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The views are cached into fields so the listener and list setup can use them without
        // going through the binding.
        viewBinding = LayoutAppSwitchSheetBinding.inflate(inflater, container, false).apply {
            this@AppSwitchBottomSheet.listLayout = this.listLayout
            this@AppSwitchBottomSheet.cancelTv = this.cancelTv
        }

        // Open the sheet expanded to the full window height
        dialog?.setOnShowListener {
            // This cast requires the dialog to be a BottomSheetDialog, as the base bottom-sheet
            // fragment provides.
            val bottomSheetDialog = it as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = if (bottomSheet != null) BottomSheetBehavior.from(bottomSheet) else null
            val windowHeight = getWindowHeight()
            val layoutParams = bottomSheet?.layoutParams
            // Giving the sheet container the full window height, together with STATE_EXPANDED,
            // keeps it from opening in a partial peek position.
            layoutParams?.height = windowHeight
            bottomSheet?.layoutParams = layoutParams
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupAppList()
    }

    private fun setupListeners() {
        cancelTv?.setOnClickListener(object : FcViewClickListener() {
            override fun onViewClick(view: View) {
                dismiss()
            }
        })
    }

    private fun setupAppList() {
        listWidget = AppListWidget(
            contextFA = requireActivity(), intent = Intent(), modifier = listModifier,
            loadStateListener = this, observer = observer
        )
        listWidget?.initialize(true)
        listLayout?.apply {
            // The layout is emptied first so that running setup again replaces the widget's view
            // instead of stacking a second copy.
            removeAllViews()
            addView(listWidget?.customView)
        }
    }

    override fun onClick(value: AppItem) {
        // The chosen app is compared with the stored portalAppType, so choosing the current app
        // reloads nothing.
        if (value.linkName == cyvalixUtil.preference.portalAppType) {
            dismiss()
        } else {
            cyvalixUtil.setAppType(value.linkName)
            performReload()
        }
    }

    private fun performReload() {
        // lifecycleScope is cancelled when the fragment is destroyed, so if the sheet goes away
        // before clearing finishes, SplashActivity is not started.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                LogoutUtil.clearOnReload()
            }

            val intent =
                Intent(contextFA, SplashActivity::class.java).apply {
                    putExtra("IS_RELOAD", true)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK together with CLEAR_TASK removes all existing activities, leaving
                    // the reloaded splash screen as the only activity.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
            startActivity(intent)
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("appSwitch.list")
    }

    /**
     * This returns the display's full pixel height, which the show listener uses as the sheet's
     * height.
     */
    private fun getWindowHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        return displayMetrics.heightPixels
    }
}
