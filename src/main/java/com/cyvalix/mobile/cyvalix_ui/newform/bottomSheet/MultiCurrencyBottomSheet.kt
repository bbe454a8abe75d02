/*
 * Shows a bottom sheet that lists currencies from the activity-scoped MultiCurrencyViewModel and
 * stores the tapped one in that view model under the sheet's map key. Callers must use the
 * two-argument constructor so mapKey is set; otherwise onCreate closes the sheet. onCreateView
 * inflates the layout and keeps the list and title views. onViewCreated then expands the dialog,
 * sets the title and fills the adapter from the view model's current list. A tap saves the choice
 * and dismisses the sheet.
 */
package com.cyvalix.mobile.cyvalix_ui.newform.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutCurrencyBottomSheetBinding
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.MultiCurrencyViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class MultiCurrencyBottomSheet() : BaseBottomSheetDialogFragment() {

    /**
     * Identifies which entry in the view model gets the selection. It is lateinit, so reading it
     * before the secondary constructor assigns it throws.
     */
    private lateinit var mapKey: Pair<Long, Int>
    private var summaryCurrencyCode: String? = null

    constructor(mapKey: Pair<Long, Int>, summaryCurrencyCode: String?) : this() {
        this.mapKey = mapKey
        this.summaryCurrencyCode = summaryCurrencyCode
    }

    private lateinit var currencyBottomSheetBinding: LayoutCurrencyBottomSheetBinding

    private var listView: RecyclerView? = null
    private var titleTv: TextView? = null
    var adapter: CurrencyListAdapter? = null
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private val viewModel: MultiCurrencyViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recreated by the framework (a turn of the device), the sheet has no field to fill, so it closes.
        if (!::mapKey.isInitialized) dismiss()
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    @Suppress("DEPRECATION")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val dialog = dialog
        // The show listener fires after onViewCreated has run, so its settings, including a peek
        // height of 0, override the ones applied there.
        dialog?.setOnShowListener { dialogInterface ->
            val d = dialogInterface as BottomSheetDialog
            val bottomSheetInternal: FrameLayout? =
                d.findViewById(com.google.android.material.R.id.design_bottom_sheet)
            // The internal sheet view may be missing from the dialog, so the behavior stays null
            // and every later setting is skipped.
            bottomSheetBehavior = if (bottomSheetInternal != null) {
                BottomSheetBehavior.from(bottomSheetInternal)
            } else {
                null
            }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true

        }
        currencyBottomSheetBinding = LayoutCurrencyBottomSheetBinding.inflate(inflater, container, false)
        listView = currencyBottomSheetBinding.rview
        titleTv = currencyBottomSheetBinding.bottomSheetTitle
        return currencyBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (dialog as? BottomSheetDialog)?.behavior?.let {
            it.isFitToContents = true;
            it.setExpandedOffset(100);
            it.state = BottomSheetBehavior.STATE_EXPANDED;
            it.peekHeight = 200
            it.isDraggable = true
        }
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setUpAdapter()
    }

    private fun setTitle() {
        titleTv?.visibility = View.VISIBLE
        val font1 = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
        titleTv?.typeface = font1
        titleTv?.text = getString(R.string.choose_currency)
    }

    private fun setUpAdapter() {
        // The adapter must exist before updateList runs, because updateList passes the list
        // through adapter?. and would otherwise drop it.
        adapter = CurrencyListAdapter(emptyList())
        updateList()
        listView?.layoutManager = LinearLayoutManager(context)
        listView?.adapter = adapter
        // The click handler is attached after the adapter is set on the RecyclerView. It only
        // works because the adapter reads onItemClick when an item is tapped.
        adapter?.onItemClick = { currency -> executeAction(currency) }
    }

    private fun executeAction(currency: Currency) {
        // The choice is written to the shared view model before the sheet closes, so the form that
        // owns the view model sees it under mapKey.
        viewModel.setSelectedCurrency(mapKey, currency)
        dismiss()
    }

    private fun updateList() {
        // Reads the current value once, so changes made while the sheet is open are not shown. A
        // null value gives an empty list.
        val currencies = viewModel.currencies.value
        val filteredCurrencyList = ArrayList<Currency>()
        // For example, with USD active and EUR inactive, only USD is listed. In EDIT mode with
        // summaryCurrencyCode EUR, EUR is appended after USD.
        filteredCurrencyList.addAll(currencies.orEmpty().filter { it.status })
        // When editing, keep the record's current currency selectable even if it is inactive
        if (viewModel.executionType == Constants.FormExecutionType.EDIT) {
            currencies.orEmpty().find { it.currencyCode == summaryCurrencyCode }?.let {
                if (!it.status) {
                    filteredCurrencyList.add(it)
                }
            }
        }
        adapter?.updateList(filteredCurrencyList)
    }

    override fun updateAnalyticsTracker() {
        // Called from onCreate, so the screen name is posted each time the sheet is created.
        trackerUtil.postScreenName("currencyList")
    }
}
