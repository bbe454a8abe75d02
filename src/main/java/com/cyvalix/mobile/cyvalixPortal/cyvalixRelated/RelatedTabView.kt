/*
 * Hosts a tabbed pager of related pages inside this LinearLayout. Assigning fragmentContext builds
 * a RelatedAdapter for the pager. If the relationship-tab flag is set, it also adds tab-selection
 * tracking and a mediator that titles the tabs; otherwise it hides the tabs and opens the second
 * page. The flag is read only during that assignment, so call showRelationshipTab before setting
 * fragmentContext.
 */
package com.cyvalix.mobile.cyvalixPortal.cyvalixRelated

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.cyvalix.mobile.cyvalixCore.util.TrackerUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class RelatedTabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var tabLayout: TabLayout? = null
    var viewpager: ViewPager2? = null
    /**
     * Changing this has no effect until fragmentContext is assigned again.
     */
    private var showRelationshipTab: Boolean = true

    var progressbar: ProgressBar? = null


    private val trackerUtil: TrackerUtil = TrackerUtil.newInstance()

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    init {
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RelatedTabView,
            0, 0
        )

        try {
            val inflater = LayoutInflater.from(context)
            // attachToRoot true adds the inflated views as children of this view, so the lookups
            // below find them.
            val view = inflater.inflate(R.layout.view_related_tab, this, true)
            tabLayout = view.findViewById(R.id.items_tab_layout)
            viewpager = view.findViewById(R.id.items_viewpager)
            progressbar = view.findViewById(R.id.progressbar)
        } finally {
            invalidateLayout()
            typedArray.recycle()
        }
    }

    var fragmentContext: Fragment? = null
        set(value) {
            // The adapter is rebuilt before the field is stored; assigning null leaves the pager
            // without an adapter.
            setAdapter(value)
            field = value
            invalidateLayout()
        }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    private fun setAdapter(value: Fragment?) {
        val relatedAdapter = if (value != null) RelatedAdapter(value) else null

        // Removes the previous listener and mediator so repeated assignments don't stack listeners
        // or attach two mediators to one pager.
        tabSelectedListener?.let { tabLayout?.removeOnTabSelectedListener(it) }
        tabSelectedListener = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null

        viewpager?.adapter = relatedAdapter
        viewpager?.offscreenPageLimit = 2

        if (showRelationshipTab) {
            tabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        // Selecting tab 0 posts the adapter's screen name for position 0 under
                        // "Related"; a null name posts nothing.
                        val screenName: String? = relatedAdapter?.getScreenName(it)
                        screenName?.let { name ->
                            trackerUtil.postScreenName(name, "Related")
                        }
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

            }.also { tabLayout?.addOnTabSelectedListener(it) }

            if (tabLayout != null && viewpager != null) {
                // Tab titles come from the adapter's getPageTitle for each position.
                tabLayoutMediator = TabLayoutMediator(tabLayout!!, viewpager!!) { tab, position ->
                    tab.text = (viewpager?.adapter as RelatedAdapter).getPageTitle(position)
                }.also { it.attach() }
            }
        } else {
            showRelatedFragment()
        }
    }

    /**
     * Requires a non-null fragmentContext to have been assigned, since the cast needs a
     * RelatedAdapter on the pager.
     */
    fun refresh() {
        (viewpager?.adapter as RelatedAdapter).refresh()
    }

    fun showProgressbar(){
        progressbar?.visibility = VISIBLE
    }

    fun hideProgressbar(){
        // GONE, unlike INVISIBLE, also frees the bar's space in the layout.
        progressbar?.visibility = GONE
    }

    fun showRelationshipTab(value: Boolean){
        showRelationshipTab = value
    }

    /**
     * Called only from setAdapter after the new adapter is installed, so the page change applies
     * to the new pages.
     */
    private fun showRelatedFragment(){
        tabLayout?.hide()
        // jump straight to the related page without the tabs
        viewpager?.setCurrentItem(1, false)
    }
}
