/*
 * Shows a bottom sheet listing the currencies held by the activity-scoped CurrencyViewModel and
 * writes the tapped one back to that view model. onCreateView inflates the binding and keeps the
 * list and title views. onViewCreated sets the sheet's behavior, then fills the title and the
 * adapter. The list is read once from viewModel.currencies.value during setup. A tap stores the
 * currency in the view model and closes the sheet.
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
import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixCore.currency.model.Currency
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.databinding.LayoutCurrencyBottomSheetBinding
import com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.CurrencyViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CurrencyBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Scoped to the hosting activity, so a currency chosen here can be read by other screens that
     * share that activity.
     */
    private val viewModel: CurrencyViewModel by activityViewModels()

    private lateinit var currencyBottomSheetBinding: LayoutCurrencyBottomSheetBinding

    private var listView: RecyclerView? = null
    private var titleTv: TextView? = null
    /**
     * Set when the dialog is shown, so it stays null until then.
     */
    var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    var adapter: CurrencyListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The dialog is shown after onViewCreated has run, so these values override that method's
        // settings. For example, peekHeight ends at 0 rather than 200.
        dialog?.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // Stays null if the dialog has no standard design_bottom_sheet view, and then every
            // setting below is skipped.
            bottomSheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }
        currencyBottomSheetBinding =
            LayoutCurrencyBottomSheetBinding.inflate(inflater, container, false)

        listView = currencyBottomSheetBinding.rview
        titleTv = currencyBottomSheetBinding.bottomSheetTitle

        return currencyBottomSheetBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // A safe cast, so a dialog of any other type skips this setup rather than throwing.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.apply {
            isFitToContents = true
            // Keeps the expanded sheet 100 pixels below the top of its parent.
            expandedOffset = 100
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 200
            isDraggable = true
        }
        super.onViewCreated(view, savedInstanceState)
        setTitle()
        setUpAdapter()
    }

    private fun setTitle() {
        titleTv?.visibility = View.VISIBLE
        val font = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_semibold)
        titleTv?.typeface = font
        titleTv?.text = getString(R.string.choose_currency)
    }

    private fun setUpAdapter() {
        // Starts empty and is filled before it is attached to the RecyclerView.
        adapter = CurrencyListAdapter(listOf())
        updateList()
        listView?.layoutManager = LinearLayoutManager(context)
        listView?.adapter = adapter
        // The handler is assigned after attaching, which works because the adapter reads
        // onItemClick only when a row is tapped.
        adapter?.onItemClick = { currency ->
            executeAction(currency)
        }
    }

    private fun executeAction(currency: Currency) {
        viewModel.setSelectedCurrency(currency)
        // Closes the sheet only after the choice is stored, so code watching the view model sees
        // the new value.
        dismiss()
    }

    private fun updateList() {
        adapter?.updateList(viewModel.currencies.value)
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("currencyList")
    }
}
