/*
 * Inflates the module switch sheet layout into this LinearLayout and toggles the visibility of its
 * sections: recent searches, progress, placeholder, module list, done button and error text. A
 * host first sets the titles and one shared click listener through setUpDefaultViews, attaches the
 * recent-search grid through setRecentSearchAdapter, and then drives the state with the show and
 * hide pairs. Every view reference is nullable and used through safe calls, so an id missing from
 * the layout makes the matching call do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.globalModuleSwitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.moreFragment.RecentModuleSearchAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(LinearLayout::class)
class GlobalSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_GlobalSwitchView(context, attrs, defStyleAttr) {

    var cancelDialogIv: ImageView? = null
    var recSearchClearTv: TextView? = null
    var doneBtn: Button? = null
    var refreshIv: ImageView? = null
    private var recSearchTitleTv: TextView? = null
    private var modulesListTv: TextView? = null
    var moduleListRv: RecyclerView? = null
    private var recSearchRv: RecyclerView? = null
    private var progressBar: ProgressBar? = null
    private var noModulesPlaceholderLl: LinearLayout? = null
    var searchV: SearchView? = null
    private var titleLl: LinearLayout? = null
    private var dialogTitleTv: TextView? = null
    private var errorIcon: ImageView? = null
    private var errorMessage: TextView? = null

    /**
     * Never assigned in this class, so it must be set from outside before it is read, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var globalSwitchAdapter: GlobalSwitchAdapter

    /**
     * Assigned only by setRecentSearchAdapter, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recentModuleSearchAdapter: RecentModuleSearchAdapter

    init {

        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.GlobalSwitchView, 0, 0
        )
        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot is true, so the layout is added under this view, and the returned view
            // is this view itself, which the lookups below search.
            val view = inflater.inflate(R.layout.global_switch_bottom_sheet_dialog, this, true)

            cancelDialogIv = view.findViewById(R.id.dialog_cancel)
            recSearchClearTv = view.findViewById(R.id.tv_recent_search_clear)
            doneBtn = view.findViewById(R.id.done)
            refreshIv = view.findViewById(R.id.imgRefresh)
            recSearchTitleTv = view.findViewById(R.id.tv_recent_search_title)
            modulesListTv = view.findViewById(R.id.tvSitesList)
            moduleListRv = view.findViewById(R.id.rv_site_list)
            recSearchRv = view.findViewById(R.id.rv_recent_search)
            progressBar = view.findViewById(R.id.pbSites)
            noModulesPlaceholderLl = view.findViewById(R.id.ll_no_sites_placeholder)
            searchV = view.findViewById(R.id.search_view)
            titleLl = view.findViewById(R.id.llTopLayout)
            dialogTitleTv = view.findViewById(R.id.dialog_title)
            // Limits the title row's layout transition to its own children, so changes inside it
            // do not animate the parent hierarchy.
            titleLl?.layoutTransition?.setAnimateParentHierarchy(false)
            errorIcon = view.findViewById(R.id.error_icon)
            errorMessage = view.findViewById(R.id.error_mgs_tv)

        } finally {
            invalidate()
            requestLayout()
            // Runs even if inflation throws, so the styled attribute array is always recycled.
            typedArray.recycle()
        }
    }

    fun setUpDefaultViews(moduleName:String,onClickListener: OnClickListener){
        // For moduleName "site" the title becomes "Switch Site", and the list heading set below
        // becomes "Site List".
        dialogTitleTv?.text = "Switch ${moduleName.capitalize()}"
        recSearchClearTv?.text = resources.getString(com.cyvalix.mobile.cyvalix_ui.R.string.clear_pad)
        recSearchTitleTv?.text = resources.getString(R.string.recent_searches)
        modulesListTv?.text = "${moduleName.capitalize()} List"
        // One listener serves all four views, so it must tell them apart, for example by view id.
        cancelDialogIv?.setOnClickListener(onClickListener)
        recSearchClearTv?.setOnClickListener(onClickListener)
        doneBtn?.setOnClickListener(onClickListener)
        refreshIv?.setOnClickListener(onClickListener)
    }


    fun setRecentSearchAdapter(listener:RecentModuleSearchAdapter.OnRecentModuleItemClickListener){
        // Two-column grid. Clearing the item animator makes list updates appear without change
        // animations.
        recSearchRv?.layoutManager = GridLayoutManager(context, 2)
        recSearchRv?.itemAnimator = null
        recentModuleSearchAdapter = RecentModuleSearchAdapter(listener)
        recSearchRv?.isNestedScrollingEnabled = true
        recSearchRv?.adapter = recentModuleSearchAdapter
    }

    fun showRecentSearchView(){
        recSearchTitleTv?.visibility = View.VISIBLE
        recSearchRv?.visibility = View.VISIBLE
        recSearchClearTv?.visibility = View.VISIBLE
    }

    fun hideRecentSearchView(){
        recSearchTitleTv?.visibility = View.GONE
        recSearchRv?.visibility = View.GONE
        recSearchClearTv?.visibility = View.GONE
    }

    fun showProgress(){
        progressBar?.visibility = View.VISIBLE
    }

    fun hideProgress(){
        progressBar?.visibility = View.GONE
    }

    fun showPlaceHolder(){
        noModulesPlaceholderLl?.visibility = View.VISIBLE
    }

    fun hidePlaceHolder(){
        noModulesPlaceholderLl?.visibility = View.GONE
    }

    fun showListTitle(){
        modulesListTv?.visibility = View.VISIBLE
        moduleListRv?.visibility = View.VISIBLE
    }

    fun hideListTitle(){
        modulesListTv?.visibility = View.GONE
        moduleListRv?.visibility = View.GONE
    }

    fun showDoneButton(){
        doneBtn?.visibility = View.VISIBLE
    }

    fun hideDoneButton(){
        doneBtn?.visibility = View.GONE
    }

    /**
     * Reuses the placeholder container as the error panel: it is shown with the icon hidden and
     * the text replaced. Nothing in this class makes errorIcon visible again, so a later
     * showPlaceHolder also shows no icon.
     */
    fun showErrorMessage(message:String){
        noModulesPlaceholderLl?.visibility = View.VISIBLE
        errorIcon?.visibility = View.GONE
        errorMessage?.text = message
    }

    /**
     * Hides the same container as hidePlaceHolder, and the last message text stays set.
     */
    fun hideErrorMessage(){
        noModulesPlaceholderLl?.visibility = View.GONE
        errorIcon?.visibility = View.GONE
    }
}
