/*
 * Base for bottom-sheet dialogs that show a list or grid of BottomListItem rows. onCreate applies
 * the sheet theme, and onCreateView inflates the layout and registers a show listener that keeps
 * the sheet's behavior. onViewCreated tunes the behavior and builds the adapter from getItems().
 * Subclasses supply items, set isGridView and gridSpan, and handle clicks by overriding
 * executeAction.
 */
package com.cyvalix.mobile.cyvalixPortal.bottomList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.model.BottomListItem
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomBottomlistBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomList : BaseBottomSheetDialogFragment() {
    private lateinit var customBottomSheetBinding: LayoutCustomBottomlistBinding
    private var listView: RecyclerView? = null
    protected open var bottomSheetTitleTv: TextView? = null
    protected open var titleIconIV: ImageView? = null
    var adapter: BaseBottomListAdapter? = null
    /**
     * Subclasses must set gridSpan and isGridView before onViewCreated, because setUpAdapter reads
     * both only once.
     */
    protected open var gridSpan = 3
    protected open var isGridView = false
    
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    
    
    companion object {
        const val TAG = "BaseBottomList"
    }
    
    /**
     * Empty by default; onCreate calls it once, so subclasses can report a screen there.
     */
    override fun updateAnalyticsTracker() {
    
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is created, for the custom bottom
        // sheet theme to apply.
        this.setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
        updateAnalyticsTracker()
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The listener runs when the dialog is shown, which comes after onViewCreated, so its
        // values (peek height 0, not draggable, expanded) replace the ones set there.
        dialog?.setOnShowListener { di ->
            val dialog: BottomSheetDialog = di as BottomSheetDialog
            val layout: FrameLayout? =
                dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // The behavior is kept so executeAction can collapse the sheet later; it stays null if
            // the material sheet frame is not found.
            bottomSheetBehavior = if (layout != null) BottomSheetBehavior.from(layout) else null
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.isDraggable = false
            bottomSheetBehavior?.isFitToContents = true
        }
        customBottomSheetBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_custom_bottomlist,
            container,
            false
        )
        
        listView = customBottomSheetBinding.rview
        bottomSheetTitleTv = customBottomSheetBinding.bottomSheetTitle
        titleIconIV = customBottomSheetBinding.titleIcon
        
        return customBottomSheetBinding.root
    }
    
    /**
     * Returns an empty list by default; subclasses override it to provide the rows, which are read
     * once when the adapter is set up.
     */
    protected open fun getItems(): List<BottomListItem> {
        return listOf()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.let { bsf ->
            val behavior = bsf.behavior
            // These settings apply only until the show listener runs and sets peekHeight and
            // isDraggable again.
            behavior?.apply {
                isFitToContents = true
                expandedOffset = 100
                state = BottomSheetBehavior.STATE_EXPANDED // Fully expand initially
                peekHeight = 200 // Custom height of the collapsed state
                isDraggable = true // Allow dragging
            }
        }
        super.onViewCreated(view, savedInstanceState)
        setUpAdapter()
    }
    
    private fun setUpAdapter() {
        // The adapter starts empty and is filled right away from getItems(); isGridView also
        // decides which view holder it creates.
        adapter = BaseBottomListAdapter(listOf(), isGridView)
        updateList()
        listView?.layoutManager = when {
            isGridView -> GridLayoutManager(context, gridSpan)
            else -> LinearLayoutManager(context)
        }
        listView?.adapter = adapter
        
        // Every row click goes through executeAction, so subclasses react to a chosen item by
        // overriding that method.
        adapter?.onItemClick = {
            executeAction(it)
        }
    }
    
    /**
     * The base action only collapses the sheet; nothing happens if the show listener never found a
     * behavior.
     */
    protected open fun executeAction(item: BottomListItem) {
        bottomSheetBehavior?.apply {
            this.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
    
    private fun updateList() {
        adapter?.updateList(getItems())
    }
    
    
}
