/*
 * Shows the detail overview of one quote: it reads the quote id from its arguments, watches the
 * base class's summary LiveData and fills a header, notes, a price summary list and a line item
 * list from the JSON in the response. onCreateView binds the views, onViewCreated builds the three
 * list adapters before it starts observing, and each successful response then runs populateData,
 * the markup flags, loadSummaryPrice and loadLineItems in turn. populateData also starts four
 * coroutines that resolve enum display values from the quote module meta. On success the shared
 * id, siteId and idArray are set and the approval card is run; refresh() marks the screen so that
 * leaving it returns RESULT_OK.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.meta.MetaUseCase
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardListener
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixApprovals.CyvalixApprovalCardView
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentQfmSummaryOverviewBinding
import com.cyvalix.mobile.cyvalixPortal.summary.base.BaseSummaryFragment
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.LineItemAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.PriceSummaryAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteFromToAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteFromTo
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteLineItemSummary
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmHeaderImageView
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QfmNotesView
import com.cyvalix.mobile.cyvalixPortal.summary.quote.view.QuoteHeaderView
import com.cyvalix.mobile.cyvalixPortal.summary.quote.viewmodel.QuoteSummaryViewModel
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.facilioutil.utilities.contains
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getBoolean
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getInt
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.facilioutil.utilities.isNotNullOrEmpty
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_base.fcWidget.CacheDataWrapper
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import com.cyvalix.mobile.cyvalixPortal.summary.quote.fragment.loadLineItems as loadLineItemsFromList

/**
 * With this form of the annotation the generated Hilt_QfmSummaryOverviewFragment extends
 * BaseSummaryFragment, so this class inherits the summary view model, tracker and approval helpers
 * through it.
 */
@AndroidEntryPoint(BaseSummaryFragment::class)
class QfmSummaryOverviewFragment : Hilt_QfmSummaryOverviewFragment(), CyvalixApprovalCardListener {

    lateinit var qfmSummaryOverviewBinding: FragmentQfmSummaryOverviewBinding
    private val quoteViewModel by activityViewModels<QuoteSummaryViewModel>()

    lateinit var qfmStateflowView: LinearLayout
    lateinit var facV: CyvalixApprovalCardView
    lateinit var quoteHeaderView: QuoteHeaderView
    lateinit var qfmNotesView: QfmNotesView
    lateinit var tvSubject: TextView
    lateinit var pbQuoteSummary: ProgressBar
    lateinit var priceItemsRv: RecyclerView
    lateinit var lineItemsRv: RecyclerView
    lateinit var mainLayout:LinearLayout
    lateinit var rateHeadingTv:TextView
    lateinit var fromToRv:RecyclerView
    lateinit var amountHeadingTv:TextView
    lateinit var quoteHeaderImageView:QfmHeaderImageView
    /**
     * Set from the response only when it has a non-empty lineItems array; otherwise they keep the
     * values from the previous load. loadSummaryPrice adds the markup row only when both are true.
     */
    var isGlobalMarkUp=false
    var showMarkupValue =false

    /**
     * Contact constants for the FROM rows built by loadFromToData: the EMIRTAGE_* set is used when
     * fromValue equals EMIRTAGE exactly, and the QFM_* set is used for any other value.
     */
    val QUALITY_GROUP = "Northwind Holdings"
    val QFM_DIVISION = "Northwind Facility Services"
    val QFM_EMAIL = "info@northwind.example"
    val QFM_TELEPHONE = "00 000 0001"
    val EMIRTAGE_DIVISION = "Bluecrest"
    val EMIRTAGE_EMAIL = "hi@bluecrest.example"
    val EMIRTAGE_TELEPHONE = "00 000 0002"
    val EMIRTAGE = "Bluecrest"
    val EMIRTAGE_SIGN_DESIGNATION = "FOR BLUECREST"
    val QFM_SIGN_DESIGNATION = "FOR NORTHWIND FACILITY SERVICES"

    /**
     * id stays -1 until onCreate reads the arguments. idArray is reset to hold only id after each
     * successful load, and siteId is copied from the response.
     */
    override var id: Long = -1
    override var idArray = ArrayList<Long>()
    override var siteId: Long = -1
    override var stateTransitionId: Long = 0
    override var parentModuleName = "quote"

    /**
     * populateData seeds these with a number turned into text, or with an element's JSON text;
     * loadFromToData reads fromValue, categoryValue and criticalityValue.
     */
    var fromValue = ""
    var paymentValue = ""
    var criticalityValue = ""
    var completionValue = ""
    var validityValue = ""
    var categoryValue = ""

    /**
     * Becomes true once refresh() runs, and is never set back; the back handler then reports
     * RESULT_OK to the caller.
     */
    private var isRefresh: Boolean = false


    companion object {
        @JvmStatic
        fun newInstance(data: Navigator) = QfmSummaryOverviewFragment().apply {
            arguments = Bundle().apply {
                putLong("quoteId", data.id)
            }
        }
    }

    /**
     * Returns a lateinit view, so it only works after onCreateView has run.
     */
    override fun getStateflowView(): LinearLayout {
        return qfmStateflowView
    }

    override fun getApprovalView(): CyvalixApprovalCardView {
        return facV
    }

    /**
     * Asks the base view model to reload; the new result comes through the same observer, which
     * redraws every section.
     */
    override fun refresh() {
        isRefresh = true
        summaryViewModel.getSummary()
    }

    /**
     * Created in setUpListView; loadSummaryPrice and loadFromToData fail with an uninitialized
     * property error if they run before it.
     */
    lateinit var lineItemAdapter: LineItemAdapter
    lateinit var quoteFromToAdapter: QuoteFromToAdapter
    lateinit var priceSummaryAdapter: PriceSummaryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null nothing is read and id stays -1. Bundle.getLong returns 0 for a
        // missing key, so a bundle without "quoteId" sets id to 0.
        if (arguments?.getLong("quoteId") != null) {
            id = arguments?.getLong("quoteId")!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        qfmSummaryOverviewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_qfm_summary_overview,
            container,
            false
        )

        qfmStateflowView = qfmSummaryOverviewBinding.fsfv
        // Stops the stateflow view's layout transition from also animating its parent views when
        // its children change.
        qfmStateflowView.layoutTransition.setAnimateParentHierarchy(false)
        facV = qfmSummaryOverviewBinding.facv
        quoteHeaderView = qfmSummaryOverviewBinding.cvHeader
        tvSubject = qfmSummaryOverviewBinding.tvSubjectLine
        qfmNotesView = qfmSummaryOverviewBinding.qnv
        lineItemsRv = qfmSummaryOverviewBinding.rvItemDesc
        priceItemsRv = qfmSummaryOverviewBinding.rvSummaryPrice
        fromToRv = qfmSummaryOverviewBinding.rvFromToSection
        pbQuoteSummary = qfmSummaryOverviewBinding.pbQuote
        mainLayout = qfmSummaryOverviewBinding.quoteMainLayout
        quoteHeaderImageView = qfmSummaryOverviewBinding.qhiv
        rateHeadingTv = qfmSummaryOverviewBinding.rateHeading
        amountHeadingTv = qfmSummaryOverviewBinding.amountHeading
        // Tied to the view lifecycle, so the callback is removed with the view. Back always
        // finishes the whole activity instead of popping this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (isRefresh) { activity?.setResult(Activity.RESULT_OK)}
                    requireActivity().finish()
                }
            }
        )

        return qfmSummaryOverviewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets this fragment add items to the activity's options menu.
        setHasOptionsMenu(true)

        val orgCurrency = CyvalixUtil.getInstance().getOrgCurrency()
        // Both column headings carry the organisation currency; for a currency code X they read
        // "Tax (X)" and "Amount (X)".
        rateHeadingTv.text = "Tax ($orgCurrency)"
        amountHeadingTv.text = "Amount ($orgCurrency)"

        // The adapters must exist before the observer is registered, because each summary result
        // calls loadItems on them.
        setUpListView()
        observeQuoteSummaryDetail()
        getCustomButtons()
    }

    private fun setUpListView() {
        // The content stays hidden until the first successful response shows it again.
        mainLayout.hide()
        quoteHeaderView.hide()
        lineItemsRv.layoutManager = LinearLayoutManager(requireActivity())
        lineItemAdapter = LineItemAdapter()
        lineItemsRv.adapter = lineItemAdapter

        priceItemsRv.layoutManager = LinearLayoutManager(requireActivity())
        priceSummaryAdapter = PriceSummaryAdapter()
        priceItemsRv.adapter = priceSummaryAdapter

        fromToRv.layoutManager = LinearLayoutManager(requireActivity())
        quoteFromToAdapter = QuoteFromToAdapter()
        fromToRv.adapter = quoteFromToAdapter
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("QfmSummaryOverviewFragment")
    }

    private fun observeQuoteSummaryDetail() {
        summaryViewModel.summaryData.observe(viewLifecycleOwner) {
            when (it) {
                is ResponseWrapper.Success<*> -> {
                    // The body is cast to BaseModule, whose response field holds the quote as a
                    // JSON string; that string is parsed here.
                    val response = (it.body as BaseModule).response
                    // The raw response goes to the widget cache flow before any parsing, so its
                    // listeners get it even if the code below fails.
                    getFcSummaryVM().emitInFlow((CacheDataWrapper.Success(response)))
                    val quoteRes = JsonParser.parseString(response)
                    quoteRes?.apply {
                        populateData(quoteRes)
                        if (quoteRes.isNotEmptyOrNull("lineItems")){
                            // Inside apply the receiver is quoteRes, so this checks the same
                            // object as the calls around it.
                            if (isNotEmptyOrNull("isGlobalMarkup")){
                                isGlobalMarkUp = quoteRes.getBoolean("isGlobalMarkup")
                            }
                            if(quoteRes.contains("showMarkupValue")) {
                                showMarkupValue = quoteRes.getBoolean("showMarkupValue")
                                // The flag is also pushed to the activity-scoped quote view model,
                                // so other parts of the screen that share it see the same setting.
                                quoteViewModel.isShowMarkup(showMarkupValue)
                            }
                            // The price summary is built only when lineItems is non-empty; a quote
                            // with no line items shows no price rows.
                            loadSummaryPrice(quoteRes)
                            if(quoteRes["lineItems"].isJsonArray) {
                                loadLineItems(quoteRes["lineItems"].asJsonArray)
                            }
                        }
                    }
                    // These steps run outside the apply block, so they still run when there are no
                    // line items.
                    siteId = quoteRes.getLong("siteId")
                    if (idArray.size > 0){
                        idArray.clear()
                    }
                    idArray.add(id)
                    // An approvalFlowId of -1 means no approval flow: for example -1 gives false
                    // and 42 gives true.
                    isApprovalStatusAvailable = quoteRes.getLong("approvalFlowId") != -1L
                    // The listener is set before executeApprovalCard so that card actions reach
                    // this fragment.
                    facV.listener = this@QfmSummaryOverviewFragment
                    executeApprovalCard(isApprovalStatusAvailable, this@QfmSummaryOverviewFragment)
                    pbQuoteSummary.hide()
                    mainLayout.show()
                    quoteHeaderView.show()
                }
                is ResponseWrapper.Error -> {
                    // The error message goes to the cache flow and is also shown as a toast.
                    getFcSummaryVM().emitInFlow((CacheDataWrapper.Error(it.error.message)))
                    pbQuoteSummary.hide()
                    Toast.makeText(requireActivity(), it.error.message, Toast.LENGTH_SHORT).show()
                }
                else -> {
                    pbQuoteSummary.hide()
                    Toast.makeText(requireActivity(), "Something went wrong", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
        // Runs right after the observer is registered, so the spinner shows until a result
        // arrives; every branch above hides it.
        pbQuoteSummary.show()
    }

    /**
     * Builds the rows in a fixed order: the quote's contact, building, unit and category rows,
     * then the contact's phone and email, then the FROM group and its division contact set, then
     * the job order, quotation number and criticality. Rows whose source field is empty are
     * skipped, but the FROM and division rows are always added.
     */
    fun loadFromToData(response: JsonElement) {
        val arrayList = ArrayList<QuoteFromTo>()
        if (response.isNotEmptyOrNull("contact") && response["contact"].isNotEmptyOrNull("name")){
            arrayList.add(QuoteFromTo(title = "TO", value = response["contact"].getString("name")))
        }
        if (response.isNotEmptyOrNull("building")) {
            arrayList.add(QuoteFromTo(title = "BUILDING", value = response["building"].getString("name")))
        }
        if (response.isNotEmptyOrNull("unit")){
            arrayList.add(QuoteFromTo(title = "UNIT NO", value = response["unit"].getString("name")))
        }
        // A category of "--" counts as empty, the same as a blank value.
        if (!categoryValue.isNullOrEmpty() && categoryValue != "--"){
            arrayList.add(QuoteFromTo(title = "CATEGORY", value = categoryValue))
        }
        if (response.isNotEmptyOrNull("contact") && response["contact"].isNotEmptyOrNull("phone")){
            arrayList.add(QuoteFromTo(title = "TELEPHONE", value = response["contact"].getString("phone")))
        }
        if (response.isNotEmptyOrNull("contact") && response["contact"].isNotEmptyOrNull("email")){
            arrayList.add(QuoteFromTo(title = "EMAIL ID", value = response["contact"].getString("email")))
        }
        arrayList.add(QuoteFromTo(title = "FROM", value = QUALITY_GROUP))
        if (fromValue.equals(EMIRTAGE)){
            arrayList.add(QuoteFromTo(title = "DIVISION", value = EMIRTAGE_DIVISION))
            arrayList.add(QuoteFromTo(title = "EMAIL ID", value = EMIRTAGE_EMAIL))
            arrayList.add(QuoteFromTo(title = "TELEPHONE", value = EMIRTAGE_TELEPHONE))
        } else {
            arrayList.add(QuoteFromTo(title = "DIVISION", value = QFM_DIVISION))
            arrayList.add(QuoteFromTo(title = "EMAIL ID", value = QFM_EMAIL))
            arrayList.add(QuoteFromTo(title = "TELEPHONE", value = QFM_TELEPHONE))
        }
        if (response.isNotEmptyOrNull("workorder")){
            // The job order number comes from the nested workorder's localId; for example 17 gives
            // "#17".
            arrayList.add(QuoteFromTo(title = "JOB ORDER NO", value = ("#" + response["workorder"].getLong("localId"))))
        }
        if (response.isNotEmptyOrNull("id")){
            // The presence check is on "id", but the value shown is localId's JSON text; for
            // example a localId of 12 gives "QUOTE #12".
            arrayList.add(QuoteFromTo(title = "QUOTATION NO", value = ("QUOTE #" + response["localId"])))
        }
        if (response.isNotEmptyOrNull("criticality")){
            arrayList.add(QuoteFromTo(title = "CRITICALITY", value = criticalityValue))
        }
        quoteFromToAdapter.loadItems(arrayList)
    }

    private fun loadSummaryPrice(response: JsonElement) {
        val arrayList = ArrayList<QuoteLineItemSummary>()
        val orgCurrency = CyvalixUtil.getInstance().getOrgCurrency()
        // The markup row needs both flags and both fields. For example markup "10" and totalMarkup
        // 25.5 give the title "MARKUP (10%)" followed by the currency, and the price "25.50".
        if (isGlobalMarkUp && showMarkupValue) {
            val markUpValue = if(response.contains("markup")) response.getString("markup") else ""
            // String.format uses the default locale, so the decimal mark can differ from the one
            // currencyFormatter produces for the other rows.
            val markUpAmountValue = if(response.contains("totalMarkup")) String.format("%.2f", response.getDouble("totalMarkup")) else ""
            if (markUpValue.isNotNullOrEmpty() && markUpAmountValue.isNotNullOrEmpty()) {
                val markUp = "MARKUP (${markUpValue}%) $orgCurrency"
                val markupAmount = markUpAmountValue
                arrayList.add(QuoteLineItemSummary(title = markUp, price = markupAmount))
            }
        }
        if (response.isNotEmptyOrNull("subTotal")){
            val subTotalValue = currencyFormatter(response.getDouble("subTotal"))
            val subTotal = "SUB TOTAL $orgCurrency"
            arrayList.add(QuoteLineItemSummary(title = subTotal, price = subTotalValue))

        }
        // One row is added for each tax entry, after the subtotal. For example tax name "vat" with
        // rate "5" gives the title "VAT (5%)" followed by the currency.
        if (response["taxSplitUp"].isJsonArray) {
            if ((response["taxSplitUp"] as JsonArray).size() > 0) {
                for (taxSplitUp in response["taxSplitUp"].asJsonArray){
                    val totalTaxValue =CyvalixListUtil.twoDecimalPrecision(taxSplitUp.getDouble("taxAmount"))
                    val taxTypeValue = taxSplitUp["tax"].getString("name")
                    val taxRateValue = taxSplitUp["tax"].getString("rate")
                    val totalTax = "${taxTypeValue.uppercase(Locale.ROOT)} (${taxRateValue}%) $orgCurrency"
                    arrayList.add(QuoteLineItemSummary(title = totalTax, price = totalTaxValue))
                }
            }
        }

        if (response.isNotEmptyOrNull("totalTaxAmount")){
            val totalTaxAmountValue = CyvalixListUtil.twoDecimalPrecision(response.getDouble("totalTaxAmount"))
            // A total tax that formats to "0.00" is left out, so quotes without tax show no total
            // tax row.
            if (totalTaxAmountValue != "0.00") {
                val totalTaxAmount = "TOTAL TAX $orgCurrency"
                arrayList.add(QuoteLineItemSummary(title = totalTaxAmount, price = totalTaxAmountValue))
            }

        }
        // The discount row is placed after the tax rows, to match its "after tax" label; row order
        // follows the order of these checks.
        if (response.isNotEmptyOrNull("discountAmount")) {
            val totalTaxAmount = currencyFormatter(response.getDouble("discountAmount"))
            val discount = "DISCOUNT (AFTER TAX) $orgCurrency"
            arrayList.add(QuoteLineItemSummary(title = discount, price = totalTaxAmount))
        }

        if (response.isNotEmptyOrNull("shippingCharges")) {
            val totalShippingCharges = currencyFormatter(response.getDouble("shippingCharges"))
            val shipping = "SHIPPING CHARGES $orgCurrency"
            arrayList.add(QuoteLineItemSummary(title = shipping, price = totalShippingCharges))

        }
        if (response.isNotEmptyOrNull("miscellaneousCharges")) {
            val miscCharges = currencyFormatter(response.getDouble("miscellaneousCharges"))
            val misc = "MISC. CHARGES ($orgCurrency)"
            arrayList.add(QuoteLineItemSummary(title = misc, price = miscCharges))
        }
        if (response.isNotEmptyOrNull("adjustmentsCost")){
            val adjustmentCost = currencyFormatter(response.getDouble("adjustmentsCost"))
            val adjustment = "ADJUSTMENT COST $orgCurrency"
            arrayList.add(QuoteLineItemSummary(title = adjustment, price = adjustmentCost))
        }
        if (response.isNotEmptyOrNull("totalCost")) {
            val totalValue = currencyFormatter(response.getDouble("totalCost"))
            val total = "GRAND TOTAL $orgCurrency"
            arrayList.add(QuoteLineItemSummary(title = total, price = totalValue))
        }
        // The whole list is handed over at once, after all the rows have been added.
        priceSummaryAdapter.loadItems(arrayList)
    }

    private fun calculateAdjustedTotal(discount: Double, subtotal: Double): String {
        // For example a subtotal of 1000.0 and a discount of 150.0 give "850.00".
        return currencyFormatter(subtotal - discount)
    }

    fun currencyFormatter(cost: Double): String {
        // The pattern groups digits in threes, always keeps two decimals and keeps at least one
        // integer digit. For example 1234567.891 gives "1,234,567.89" and 0.5 gives "0.50".
        val decimalFormat = DecimalFormat("###,###,##0.00")
        return decimalFormat.format(cost)
    }

    private fun loadLineItems(lineItemList: JsonArray) {
        lifecycleScope.launch {
            // The import alias points to the package-level loadLineItems. Calling loadLineItems
            // here would resolve to this private member and call itself forever.
            loadLineItemsFromList(lineItemList)
        }
    }

    private fun populateData(quoteRes: JsonElement) {
        // Stores the number as text; for example a from value of 2 gives "2". The meta handlers
        // below may turn it into a display value later.
        fromValue = "" + quoteRes.getInt("from")
        paymentValue = "" + quoteRes.getInt("payment")
        completionValue = "" + quoteRes.getInt("work_completion")
        validityValue = "" + quoteRes.getInt("validity")
        // Stores the element's JSON text as it is. An empty object leaves the previous value,
        // which may be from an earlier load.
        if (quoteRes["criticality"].toString() != "{}") {
            criticalityValue = "" + quoteRes["criticality"]
        }

        if (quoteRes["category"].toString() != "{}") {
            categoryValue = "" + quoteRes["category"]
        }

        quoteHeaderView.bindData(
            "#" + quoteRes.getInt("localId"),
            quoteRes.getString("subject"),
            quoteRes["moduleState"].getString("displayName")
        )

        // Shows the subject and the description separated by a blank line.
        tvSubject.text =
            quoteRes.getString("subject") + "\n\n" + quoteRes.getString("description")
        qfmNotesView.loadNotes(quoteRes.getString("notes"))

        // Resolve the enum fields' display values from the quote module meta
        val date = Ref.ObjectRef<String>()
        // Each meta lookup runs in its own coroutine, so the four handlers may finish in any
        // order. The from handler fills the date with the bill date.
        lifecycleScope.launch {
            // Each collector runs until its flow completes or the fragment's lifecycleScope is
            // cancelled. Every call to populateData, including each refresh, starts four more
            // collectors.
            MetaUseCase.getMetaModel("quote", "from").onEach {
                PopulateDataSignatureAction(this@QfmSummaryOverviewFragment, quoteRes, date)(it)
            }.collect()
        }

        lifecycleScope.launch {
            MetaUseCase.getMetaModel("quote", "validity").onEach {
                PopulateDataValidityAction(this@QfmSummaryOverviewFragment)(it)
            }.collect()
        }

        lifecycleScope.launch {
            MetaUseCase.getMetaModel("quote", "work_completion").onEach {
                PopulateDataCompletionAction(this@QfmSummaryOverviewFragment)(it)
            }.collect()
        }

        lifecycleScope.launch {
            MetaUseCase.getMetaModel("quote", "payment").onEach {
                PopulateDataPaymentAction(this@QfmSummaryOverviewFragment)(it)
            }.collect()
        }

        // The returned signature block is shown only when an uploader is present. Its time is
        // shown as day, short month name and four-digit year; without an uploader the block is
        // hidden and given empty values.
        if (quoteRes.isNotEmptyOrNull("signatureUploadedBy")) {
            qfmNotesView.loadReturnSignature(
                isVisible = true,
                quoteRes.getString("signatureDownloadUrl"),
                quoteRes["signatureUploadedBy"].getString("name"),
                DateFilterUtil.getFormattedDateTimeText(
                    "dd-MMM-yyyy",
                    quoteRes.getLong("signatureUploadedTime")
                )
            )
        } else {
            qfmNotesView.loadReturnSignature(false, "", "", "")

        }
    }
}
