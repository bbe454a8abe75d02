/*
 * Shows one quote's summary screen: it reads the quote id from its arguments, binds the layout's
 * views, then observes the summary response and fills the header, detail fields, price rows and
 * line items from its JSON. All view fields are assigned in onCreateView, and onViewCreated relies
 * on them, so the lifecycle order must hold. The summary is fetched by summaryViewModel and is
 * parsed once per emission. That one parsed element feeds populateData, loadSummaryPrice,
 * QuoteLineItemsLoader and the approval card in turn. A back press always finishes the host
 * activity and reports RESULT_OK only if refresh() ran during this fragment's life.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import android.app.Activity
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.model.GlideUrl
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQuoteSummaryOverviewBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.LineItemAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.PriceSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItemSummary
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView
import com.cyvalix.mobile.cyvalixPortal.summary.quote.viewmodel.QuoteSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import dagger.hilt.android.AndroidEntryPoint

import de.hdodenhof.circleimageview.CircleImageView

import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Hilt entry point given an explicit base, so the class extends Hilt_QuoteSummaryOverviewFragment,
 * which extends BaseSummaryFragment.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class QuoteSummaryOverviewFragment : Hilt_QuoteSummaryOverviewFragment(), CyvalixApprovalCardListener {

    lateinit var pbQuoteSummary: ProgressBar
    lateinit var tvQuoteID: TextView
    lateinit var ivLogoLeft: CircleImageView
    lateinit var quoteHeaderView: QuoteHeaderView
    lateinit var tvSubject: TextView
    lateinit var orgName: TextView
    lateinit var orgCountry: TextView
    lateinit var tvBilling: TextView
    lateinit var tvBillAddressTitle: TextView
    lateinit var ivBillAddress: ImageView
    lateinit var tvTermTitle: TextView
    lateinit var tvTermLine: TextView
    lateinit var tvBillDateValue: TextView
    lateinit var tvExpireDateValue: TextView
    lateinit var tvWorkorderID: TextView
    lateinit var tvDescription: TextView
    lateinit var tvBillToName: TextView
    lateinit var tvBillToEmail: TextView
    lateinit var tvCircleName: TextView
    lateinit var tvWorkOrderIDTitle: TextView
    lateinit var tvExpiryTitle: TextView
    lateinit var tvBillingTitle: TextView
    lateinit var ivWorkOrderIDTitle: ImageView
    lateinit var ivExpiryTitle: ImageView
    lateinit var ivBillingTitle: ImageView
    lateinit var layoutLineItemHead: LinearLayout
    lateinit var taxHeadingTv: TextView
    lateinit var amountHeadingTv: TextView
    lateinit var lineItemAdapter: LineItemAdapter


    /**
     * Returned by getApprovalView for the approval card logic, so it must be assigned in
     * onCreateView before that logic asks for it.
     */
    lateinit var facV: CyvalixApprovalCardView
    override fun getApprovalView() = facV
    /**
     * Returned by getStateflowView; like facV, it is only valid once onCreateView has run.
     */
    lateinit var quoteStateflowView: LinearLayout
    override fun getStateflowView() = quoteStateflowView
    lateinit var quoteSummaryOverviewBinding: FragmentQuoteSummaryOverviewBinding

    lateinit var lineItemsRv: RecyclerView
    lateinit var priceItemsRv: RecyclerView
    lateinit var priceSummaryAdapter: PriceSummaryAdapter
    /**
     * Read by loadSummaryPrice to gate the markup row; a response without isGlobalMarkup keeps the
     * value from an earlier response.
     */
    var isGlobalMarkUp: Boolean = false
    lateinit var mainLayout: LinearLayout

    /**
     * Backing value for id; stays -1 only when the fragment has no arguments Bundle.
     */
    private var quoteId: Long = -1
    /**
     * Set only by refresh() and read by the back-press callback to decide whether the activity
     * returns RESULT_OK.
     */
    private var isRefresh = false

    override var id: Long
        get() {
            return quoteId
        }
        set(value) {
            quoteId = value
        }

    /**
     * Together with isGlobalMarkUp, decides whether the markup row appears; it is also pushed to
     * quoteViewModel when the response carries the key.
     */
    var showMarkupValue: Boolean = false
    /**
     * Scoped to the activity, so other fragments of the same activity see the isShowMarkup value
     * set here.
     */
    private val quoteViewModel by activityViewModels<QuoteSummaryViewModel>()

    override var parentModuleName: String = "quote"

    /** Fetches the summary again; the caller is told about it on back press. **/
    override fun refresh() {
        isRefresh = true
        // The new result arrives through the same summaryData observer, which rebuilds every
        // field, row and the approval card.
        summaryViewModel.getSummary()
    }

    /**
     * After each successful response it holds exactly one entry, the current quote id.
     */
    override var idArray: ArrayList<Long> = arrayListOf()
    /**
     * Filled from the response's siteId; -1 until the first success.
     */
    override var siteId: Long = -1
    override var stateTransitionId: Long = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getLong returns 0 for a missing key, so this check fails only when arguments is
        // null; arguments without "quoteId" set id to 0.
        if (arguments?.getLong("quoteId") != null) {
            id = arguments?.getLong("quoteId")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        quoteSummaryOverviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_quote_summary_overview,
            container,
            false
        )
        quoteStateflowView = quoteSummaryOverviewBinding.fsfv
        // Keeps layout-change animations inside this container so its parents don't animate; this
        // needs the layout to define a LayoutTransition, otherwise the call fails.
        quoteStateflowView.layoutTransition.setAnimateParentHierarchy(false)
        facV = quoteSummaryOverviewBinding.facv
        pbQuoteSummary = quoteSummaryOverviewBinding.pbQuote
        quoteHeaderView = quoteSummaryOverviewBinding.cvHeader
        mainLayout = quoteSummaryOverviewBinding.quoteMainLayout
        tvQuoteID = quoteSummaryOverviewBinding.tvQuoteId
        ivLogoLeft = quoteSummaryOverviewBinding.ivQfmLogoLeft
        tvSubject = quoteSummaryOverviewBinding.tvSubjectLine
        orgName = quoteSummaryOverviewBinding.tvOrgName
        orgCountry = quoteSummaryOverviewBinding.tvOrgCountry
        tvBilling = quoteSummaryOverviewBinding.tvBillingDetails
        tvBillAddressTitle = quoteSummaryOverviewBinding.tvBillingDetailsTitle
        ivBillAddress = quoteSummaryOverviewBinding.ivBillingDetailsTitle
        tvTermTitle = quoteSummaryOverviewBinding.tvTermsTitle
        tvTermLine = quoteSummaryOverviewBinding.tvTermsLine
        tvBillDateValue = quoteSummaryOverviewBinding.tvBillDate
        tvExpireDateValue = quoteSummaryOverviewBinding.tvExpireDate
        tvWorkorderID = quoteSummaryOverviewBinding.tvWorkorderId
        lineItemsRv = quoteSummaryOverviewBinding.rvItemDesc
        priceItemsRv = quoteSummaryOverviewBinding.rvSummaryPrice
        tvDescription = quoteSummaryOverviewBinding.tvDescriptionLine
        tvBillToName = quoteSummaryOverviewBinding.tvBillName
        tvBillToEmail = quoteSummaryOverviewBinding.tvBillEmail
        tvCircleName = quoteSummaryOverviewBinding.tvTopIcon
        tvWorkOrderIDTitle = quoteSummaryOverviewBinding.tvWorkOrderIdTitle
        tvExpiryTitle = quoteSummaryOverviewBinding.tvExpiryDateTitle
        tvBillingTitle = quoteSummaryOverviewBinding.tvBillingDateTitle
        ivWorkOrderIDTitle = quoteSummaryOverviewBinding.ivWorkOrderIdTitle
        ivExpiryTitle = quoteSummaryOverviewBinding.ivExpiryDateTitle
        ivBillingTitle = quoteSummaryOverviewBinding.ivBillingDateTitle
        layoutLineItemHead = quoteSummaryOverviewBinding.layoutLineItem
        taxHeadingTv = quoteSummaryOverviewBinding.taxHeading
        amountHeadingTv = quoteSummaryOverviewBinding.amountHeading
        return quoteSummaryOverviewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The currency is shown in the tax and amount column headers; loadSummaryPrice reads it
        // again for its row labels.
        val orgCurrency = CyvalixUtil.getInstance().getOrgCurrency()
        taxHeadingTv.text =
            "Tax (" + orgCurrency + ")"
        amountHeadingTv.text =
            "Amount (" + orgCurrency + ")"


        // Adapters must exist before the observer runs, since the success path calls into both
        // priceSummaryAdapter and the line item loader.
        setUpListView()
        observeQuoteSummaryDetail()
        getCustomButtons()
        // Registers the back-press callback bound to the view lifecycle.
        onBackPressed()
    }

    private fun setUpListView() {
        // Content stays hidden until a successful response is parsed; the observer shows it again.
        mainLayout.hide()
        quoteHeaderView.hide()
        lineItemsRv.layoutManager = LinearLayoutManager(requireActivity())
        lineItemAdapter = LineItemAdapter()
        lineItemsRv.adapter = lineItemAdapter
        priceItemsRv.layoutManager = LinearLayoutManager(requireActivity())
        priceSummaryAdapter = PriceSummaryAdapter()
        priceItemsRv.adapter = priceSummaryAdapter
    }

    private fun observeQuoteSummaryDetail() {
        // Every branch of the observer hides this bar, so it is shown only while a response is
        // awaited.
        pbQuoteSummary.show()
        summaryViewModel.summaryData
            .observe(viewLifecycleOwner) {
                if (it is ResponseWrapper.Success) {
                    val response = it.body.response
                    // The raw response string is forwarded to the shared flow before parsing, so
                    // listeners get it even if parsing fails.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Success(response))
                    // JsonParser.parseString throws on malformed JSON, so a bad body stops here
                    // with the progress bar still showing.
                    JsonParser.parseString(response)?.let { it1 ->
                        populateData(it1)
                        // The two markup flags are read before loadSummaryPrice because they
                        // decide whether its first row is built; with no line items the price rows
                        // aren't rebuilt at all.
                        if (it1.isNotEmptyOrNull("lineItems")) {
                            layoutLineItemHead.show()
                            if (it1.isNotEmptyOrNull("isGlobalMarkup")) {
                                isGlobalMarkUp = it1.getBoolean("isGlobalMarkup")
                            }
                            if (it1.contains("showMarkupValue")) {
                                showMarkupValue = it1.getBoolean("showMarkupValue")
                                quoteViewModel.isShowMarkup(showMarkupValue)
                            }
                            loadSummaryPrice(it1)
                            val lineItemList = it1["lineItems"]
                            if (lineItemList.isJsonArray) {
                                loadLineItems(lineItemList.asJsonArray)
                            }
                        } else {
                            layoutLineItemHead.hide()
                        }
                        // siteId and idArray are refreshed on every success so later actions use
                        // the current quote.
                        siteId = it1.getLong("siteId")
                        if (idArray.size > 0) {
                            idArray.clear()
                        }
                        idArray.add(id)
                        // An approvalFlowId of -1 means no approval flow; any other value turns on
                        // the approval card.
                        isApprovalStatusAvailable = it1.getLong("approvalFlowId") != -1L
                        // The listener is attached before executeApprovalCard so card callbacks
                        // reach this fragment.
                        facV.listener = this@QuoteSummaryOverviewFragment
                        executeApprovalCard(isApprovalStatusAvailable, this)

                        // Content is revealed only here, after parsing and binding succeeded.
                        pbQuoteSummary.hide()
                        mainLayout.show()
                        quoteHeaderView.show()

                    }

                } else if (it is ResponseWrapper.Error) {
                    // On error the main layout is not touched: on first load it stays hidden, and
                    // after a refresh the earlier content stays visible.
                    getFcSummaryVM().emitInFlow(CacheDataWrapper.Error(it.error.message))
                    pbQuoteSummary.hide()
                    Toast.makeText(requireActivity(), it.error.message, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    pbQuoteSummary.hide()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    private fun loadLineItems(lineItemList: JsonArray) {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, not the view's, and passes that coroutine
            // scope to the loader.
            QuoteLineItemsLoader(lineItemList, this@QuoteSummaryOverviewFragment).invoke(this)
        }
    }

    /**
     * Subtracts discount from subtotal before formatting, e.g. subtotal 120.5 and discount 20 give
     * 100.5, which twoDecimalPrecision then formats.
     */
    private fun calculateAdjustedTotal(discount: Double, subtotal: Double): String {
        val adjustedTotal = subtotal - discount
        return CyvalixListUtil.twoDecimalPrecision(adjustedTotal)
    }

    private fun loadSummaryPrice(response: JsonElement) {
        // Rows are built in a fixed order: markup, subtotal, each tax, total tax, discount,
        // shipping, misc, adjustment, grand total. A row is skipped when its key is missing or
        // empty.
        val summaryList = arrayListOf<QuoteLineItemSummary>()
        val currency = CyvalixUtil.getInstance().getOrgCurrency()


        // Markup row is shown only for a global markup that is set to be visible
        if ((isGlobalMarkUp && showMarkupValue)) {
            val markup = if (response.contains("markup")) response.getString("markup") else ""
            // Formats to two decimals, e.g. totalMarkup 12.5 gives "12.50"; with markup "10" and
            // currency USD the label reads "MARKUP (10%) USD".
            val totalMarkup =
                if (response.contains("totalMarkup")) String.format(
                    "%.2f",
                    response.getDouble("totalMarkup")
                ) else ""
            // The row needs both the percentage and the amount; if either key is absent, no markup
            // row is added.
            if (markup.isNotNullOrEmpty() && totalMarkup.isNotNullOrEmpty()) {
                val markupName = "MARKUP ($markup%) $currency"
                val markUpValue = totalMarkup
                summaryList.add(QuoteLineItemSummary(markupName, markUpValue))
            }
        }

        if (response.isNotEmptyOrNull("subTotal")) {
            val subtotal = CyvalixListUtil.twoDecimalPrecision(response.getDouble("subTotal"))
            val subtotalName = "SUB TOTAL $currency"
            val subtotalValue = subtotal
            summaryList.add(QuoteLineItemSummary(subtotalName, subtotalValue))
        }

        // Each element of taxSplitUp becomes its own row, e.g. name "vat", rate "5", taxAmount 7.5
        // give label "VAT (5%) USD" with value twoDecimalPrecision(7.5).
        if (response["taxSplitUp"].isJsonArray && response["taxSplitUp"].asJsonArray.size() > 0) {
            for (tax in response["taxSplitUp"].asJsonArray) {
                val taxValue = CyvalixListUtil.twoDecimalPrecision(tax.getDouble("taxAmount"))
                val taxName = tax["tax"].getString("name")
                val taxRate = tax["tax"].getString("rate")
                val taxNameValue =
                    "${taxName.uppercase(Locale.ROOT)} ($taxRate%) $currency"
                summaryList.add(QuoteLineItemSummary(taxNameValue, taxValue))
            }
        }

        if (response.isNotEmptyOrNull("totalTaxAmount")) {
            val totalTax = CyvalixListUtil.twoDecimalPrecision(response.getDouble("totalTaxAmount"))
            // Only the total-tax row is dropped when it formats to "0.00"; the other rows are
            // still shown with zero values.
            if (totalTax != "0.00") {
                val totalTaxName = "TOTAL TAX $currency"
                val totalTaxValue = totalTax
                summaryList.add(QuoteLineItemSummary(totalTaxName, totalTaxValue))
            }
        }

        if (response.isNotEmptyOrNull("discountAmount")) {
            val discount =
                CyvalixListUtil.twoDecimalPrecision(response.getDouble("discountAmount"))
            val discountName = "DISCOUNT (AFTER TAX) $currency"
            val discValue = discount
            summaryList.add(QuoteLineItemSummary(discountName, discValue))
        }

        if (response.isNotEmptyOrNull("shippingCharges")) {
            val shippingCostName = "SHIPPING CHARGES $currency"
            val shippingCostValue =
                CyvalixListUtil.twoDecimalPrecision(response.getDouble("shippingCharges"))
            summaryList.add(QuoteLineItemSummary(shippingCostName, shippingCostValue))
        }
        if (response.isNotEmptyOrNull("miscellaneousCharges")) {
            val miscellCostName = "MISC. CHARGES $currency"
            val miscellCostValue =
                CyvalixListUtil.twoDecimalPrecision(response.getDouble("miscellaneousCharges"))
            summaryList.add(QuoteLineItemSummary(miscellCostName, miscellCostValue))
        }
        if (response.isNotEmptyOrNull("adjustmentsCost")) {
            val adjustmentCostName = "ADJUSTMENT COST $currency"
            val adjustmentCostValue =
                CyvalixListUtil.twoDecimalPrecision(response.getDouble("adjustmentsCost"))
            summaryList.add(QuoteLineItemSummary(adjustmentCostName, adjustmentCostValue))
        }

        if (response.isNotEmptyOrNull("totalCost")) {
            val totalCostName = "GRAND TOTAL $currency"
            val totalCostAmount =
                CyvalixListUtil.twoDecimalPrecision(response.getDouble("totalCost"))
            summaryList.add(QuoteLineItemSummary(totalCostName, totalCostAmount))
        }

        // The adapter receives the full list built above in one call.
        priceSummaryAdapter.loadItems(summaryList)
    }

    private fun populateData(response: JsonElement) {
        // A missing localId makes the header read "#-1".
        val localId =
            if (response.isNotEmptyOrNull("localId")) response.getInt("localId") else -1
        quoteHeaderView.bindData(
            "#$localId",
            response.getString("subject"),
            response.get("moduleState").getString("displayName")
        )

        // The logo URL is plain concatenation of the stored base URL and logo path; if loading
        // fails, Glide shows the outline drawable instead.
        val baseUrl = CyvalixUtil.getInstance().getPreference().baseUrl
        val logoUrl = CyvalixUtil.getInstance().getPreference().logoURL
        val orgLogoUrl: String = baseUrl + logoUrl
        Glide.with(this)
            .load(GlideUrl(orgLogoUrl))
            .error(R.drawable.ic_rectangle_outline)
            .into(ivLogoLeft)

        // Unlike the header, this reads localId without the emptiness check.
        tvQuoteID.text = "Quote #" + response.getInt("localId")
        // Only a non-negative work-order localId shows the row; otherwise the title, icon and
        // value are hidden together.
        if (response["workorder"].getInt("localId") > -1) {
            tvWorkOrderIDTitle.show()
            ivWorkOrderIDTitle.show()
            tvWorkorderID.show()
            tvWorkorderID.text = "# " + response["workorder"].getInt("localId")
        } else {
            tvWorkOrderIDTitle.hide()
            ivWorkOrderIDTitle.hide()
            tvWorkorderID.hide()
        }

        tvSubject.text = response.getString("subject")
        if (response.isNotEmptyOrNull("description")) {
            tvDescription.text = response.getString("description")
        } else {
            tvDescription.text = "--"
        }

        // Without a contact, the name, email and initials circle all read "NA".
        if (response.isNotEmptyOrNull("contact")) {
            tvBillToName.text = response["contact"].getString("name")
            tvBillToEmail.text = response["contact"].getString("email")
            // The initials circle is derived from the name just set, not read again from the JSON.
            tvCircleName.text = CyvalixListUtil.getTrimmedUserName(tvBillToName.text.toString())
        } else {
            tvBillToName.text = "NA"
            tvBillToEmail.text = "NA"
            tvCircleName.text = "NA"
        }

        orgName.text = CyvalixUtil.getInstance().getPreference().orgDomain

        val orgCountryName = CyvalixUtil.getInstance().getPreference().orgCountry
        // An empty stored country leaves the view's existing text in place.
        if (orgCountryName.isNotNullOrEmpty()) {
            orgCountry.text = orgCountryName
        }

        val addressObj = response["billToAddress"]
        // Parts are joined with commas and two line breaks, e.g. street "1 Main", city "Town",
        // state "ST", country "US", zip "123" give "1 Main,Town,\nST,US,\n123".
        tvBilling.text =
            addressObj.getString("street") + "," + addressObj.getString("city") + ",\n" + addressObj.getString(
                "state"
            ) + "," +
                addressObj.getString("country") + ",\n" + addressObj.getString("zip")

        // The text equals the bare separators only when every address part contributes no
        // characters; then the whole billing block is hidden.
        if (tvBilling.text == ",,\n,,\n") {
            ivBillAddress.hide()
            tvBillAddressTitle.hide()
            tvBilling.hide()
        } else {
            ivBillAddress.show()
            tvBillAddressTitle.show()
            tvBilling.show()
        }

        // The bill date and the expiry date below follow the same pattern: the title, icon and
        // value are shown and hidden as a group, and the value is formatted as dd/MM/yyyy.
        if (response.isNotEmptyOrNull("billDate")) {
            tvBillingTitle.show()
            ivBillingTitle.show()
            tvBillDateValue.show()
            tvBillDateValue.text = DateFilterUtil.getFormattedDateTimeText(
                "dd/MM/yyyy",
                response.getLong("billDate")
            )
        } else {
            tvBillingTitle.hide()
            ivBillingTitle.hide()
            tvBillDateValue.hide()
        }

        if (response.isNotEmptyOrNull("expiryDate")) {
            tvExpiryTitle.show()
            ivExpiryTitle.show()
            tvExpireDateValue.show()
            tvExpireDateValue.text = DateFilterUtil.getFormattedDateTimeText(
                "dd/MM/yyyy",
                response.getLong("expiryDate")
            )
        } else {
            tvExpiryTitle.hide()
            ivExpiryTitle.hide()
            tvExpireDateValue.hide()
        }

        // Only the first associated term is shown, and its longDesc is rendered as HTML.
        if (response.isNotEmptyOrNull("termsAssociated") && response["termsAssociated"].asJsonArray.size() > 0) {
            tvTermLine.visibility = View.VISIBLE
            tvTermTitle.visibility = View.VISIBLE
            tvTermLine.text = Html.fromHtml(
                response["termsAssociated"].asJsonArray.get(0)["terms"].getString(
                    "longDesc"
                )
            )
        } else {
            tvTermLine.visibility = View.GONE
            tvTermTitle.visibility = View.GONE
        }
    }

    companion object {

        /**
         * Stores the navigator's id under "quoteId", the key onCreate reads back.
         */
        @JvmStatic
        fun newInstance(data: Navigator) =
            QuoteSummaryOverviewFragment().apply {
                arguments = Bundle().apply {
                    putLong("quoteId", data.id)
                }
            }

    }

    override fun updateAnalyticsTracker() {
        // Reports this screen's name to the analytics tracker.
        trackerUtil.postScreenName("QuoteSummaryOverviewFragment")
    }

    private fun onBackPressed() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed;
        // while it is enabled, it takes every back press from the activity.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // RESULT_OK is set only after refresh() ran, so the caller can tell that the data
                // may have changed.
                if (isRefresh) {
                    activity?.setResult(Activity.RESULT_OK)
                }
                // Finishes the whole activity rather than popping a fragment back stack.
                requireActivity().finish()
            }
        })
    }
}
