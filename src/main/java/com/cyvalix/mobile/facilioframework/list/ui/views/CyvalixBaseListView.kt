/*
 * A LinearLayout-based custom view that hosts an injected ListWidget. During construction it
 * inflates its container layout, reads XML attributes into the widget's settings and adds the
 * widget's view as a child. After construction, each public method forwards to that same widget.
 * Callers set the module, related or unrelated list, filters, query params and display state on
 * this view, and the widget does the work. Settings from XML are applied in init, so they are in
 * place before any setter can run.
 */
package com.cyvalix.mobile.facilioframework.list.ui.views

import android.content.Context
import android.content.res.TypedArray
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.cyvalix.mobile.cyvalixCore.db.model.meta.MetaModel
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.facilioframework.R
import com.cyvalix.mobile.facilioframework.list.Constants
import com.cyvalix.mobile.facilioframework.list.DefaultList
import com.cyvalix.mobile.facilioframework.list.domain.ListWidget
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class CyvalixBaseListView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Hilt_CyvalixBaseListView(context, attrs, defStyleAttr) {

    /**
     * The container from layout_base_list_view that receives the widget's view.
     */
    private lateinit var parentLl: LinearLayout
    /**
     * Hilt supplies this through the generated superclass, which injects during its own
     * constructor, before this class's init block reads it.
     */
    @Inject
    lateinit var listWidget: ListWidget


    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, set: AttributeSet?): this(context, set, 0)

    init {
        // The linked attrs are read through the app's R: this package's R keeps attr ids that aapt does not give.
        val typedArray: TypedArray =
                context.theme.obtainStyledAttributes(attrs, com.cyvalix.mobile.cyvalixPortal.R.styleable.CyvalixBaseListView, 0, 0)
        try {
            // Inflating with attachToRoot true adds the layout to this view, and parent_layout is
            // then looked up inside it.
            parentLl = LayoutInflater.from(context).inflate(R.layout.layout_base_list_view, this, true).findViewById(R.id.parent_layout)

            listWidget.setLimitContent(typedArray.getBoolean(R.styleable.CyvalixBaseListView_limitContent, false))

            // contentSize is read only when limitContent is true, and it defaults to 3 if the
            // attribute is absent.
            if (listWidget.isLimitContent()) {
                listWidget.setContentSize(typedArray.getInteger(R.styleable.CyvalixBaseListView_contentSize, 3))
            }

            listWidget.includeSearch = typedArray.getBoolean(R.styleable.CyvalixBaseListView_includeSearch, false)
            // The raw integer is passed on unchanged, and it is 0 when the attribute is unset.
            listWidget.setSelectionMode(typedArray.getInteger(R.styleable.CyvalixBaseListView_selectionMode, 0))
            // Only an exact HORIZONTAL value selects horizontal scrolling, while an absent
            // attribute or any other integer falls back to VERTICAL.
            if (typedArray.getInteger(R.styleable.CyvalixBaseListView_scrollOrientation, Constants.ListOrientation.VERTICAL.value)
                    == Constants.ListOrientation.HORIZONTAL.value) {
                listWidget.orientation = Constants.ListOrientation.HORIZONTAL
            }else {
                listWidget.orientation = Constants.ListOrientation.VERTICAL
            }
            // This is done last, after the widget's options above have been set.
            parentLl.addView(listWidget.view)
        }finally {
            // This runs even if inflation or a widget call throws, so a redraw and relayout are
            // requested and the TypedArray is always recycled.
            this.invalidate()
            this.requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * This is the code counterpart of the selectionMode attribute, and it passes the enum's int
     * value to the same widget method.
     */
    fun setSelectionMode(mode : Constants.ListSelectionMode) {
        listWidget.setSelectionMode(mode.value)
    }

    fun setMetaModels(metaModels: List<MetaModel>) {
        listWidget?.setMetaModels(metaModels)
    }

    fun setBundleData(bundle: Bundle) {
        listWidget?.setBundleData(bundle)
    }

    fun setListType(type: DefaultList) {
        listWidget?.setListType(type)
    }

    fun setQueryParams(hashMap: HashMap<String, String>) {
        listWidget?.setQueryParams(hashMap)
    }

    fun setPreFilters(filter: List<MetaFields>) {
        listWidget?.setPreFilters(filter)
    }

    /**
     * By default it fetches page 1 with 50 items per page.
     */
    fun setRelatedList(parentModuleName: String, parentId : Long, fieldName : String, page: Int = 1, perPage: Int = 50) {
        listWidget?.setRelatedList(parentModuleName, parentId, fieldName, page, perPage)
    }

    /**
     * It uses the same paging defaults as setRelatedList, but takes no field name.
     */
    fun setUnRelatedList(parentModuleName: String, parentId : Long, page: Int = 1, perPage: Int = 50) {
        listWidget?.setUnRelatedList(parentModuleName, parentId, page, perPage)
    }

    fun setErrorMsg(msg: String) {
        listWidget?.setErrorMsg(msg)
    }

    fun showShimmer(show: Boolean) {
        listWidget?.showShimmer(show)
    }

    fun invokeModuleListApi() {
        listWidget?.invokeModuleListApi()
    }

    fun showErrorLayout(show: Boolean) {
        listWidget?.showErrorLayout(show)
    }

    /**
     * It makes the same widget calls, in the same order, as setList.
     */
    @Deprecated("Use the function setList(moduleName, autoFetch)")
    fun setFragment(fm: FragmentManager, moduleName: String, autoFetch: Boolean = true) {
        listWidget?.setAutoFetch(autoFetch)
        listWidget?.initialize(moduleName)
    }
    /**
     * The auto-fetch flag is set before initialize is called with the module name.
     */
    fun setList(moduleName: String, autoFetch: Boolean = true) {
        listWidget?.setAutoFetch(autoFetch)
        listWidget?.initialize(moduleName)
    }


    /**
     * The refresh itself is handled by the widget.
     */
    fun performRefresh() {
        listWidget?.performRefresh()
    }


}
