/*
 * Shows a summary card of quote records: a count header, up to a "more" link, a list, an empty
 * state and a progress overlay. bindQuoteData parses each record's JSON response with Gson into a
 * QuoteListItem and hands the list to QuoteListAdapter. Row clicks come back from the adapter
 * through onItemClick and go on to onQuoteItemClickListener. A tap on "more" calls onQuoteListener
 * with the module name and id saved by the latest bindQuoteData call.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.quote.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.auth.CyvalixUtil
import com.cyvalix.mobile.cyvalixCore.db.model.baseModel.BaseModule
import com.cyvalix.mobile.cyvalixCore.util.DateFilterUtil
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.summary.quote.OnQuoteItemClickListener
import com.cyvalix.mobile.cyvalixPortal.summary.quote.OnQuoteListener
import com.cyvalix.mobile.cyvalixPortal.summary.quote.adapter.QuoteListAdapter
import com.cyvalix.mobile.cyvalixPortal.summary.quote.model.QuoteListItem
import com.cyvalix.mobile.cyvalixPortal.util.CyvalixListUtil
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.getDouble
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.cyvalix.mobile.facilioutil.utilities.getSubModuleValue
import com.cyvalix.mobile.facilioutil.utilities.isNotEmptyOrNull
import com.cyvalix.mobile.fc_module_android.data.model.Navigator
import com.google.gson.JsonParser

class QuoteSummaryView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
    OnQuoteItemClickListener {

    lateinit var rvQuoteList : RecyclerView
    lateinit var tvQuoteCount : TextView
    lateinit var tvDot : TextView
    lateinit var tvMore : TextView
    lateinit var tvNoQuote : TextView
    lateinit var noQuoteLayout : ConstraintLayout
    lateinit var layout : ConstraintLayout
    lateinit var progressbar : FrameLayout

    lateinit var data : Navigator
    var quoteId : Long = -1L
    var parentModuleName: String = ""
    /**
     * Holds the id from the latest bindQuoteData call as text, and stays "" until the first bind.
     */
    var workOrderId: String = ""

    var onQuoteListener: OnQuoteListener? = null
    lateinit var quoteListAdapter: QuoteListAdapter

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CyvalixQuoteSummaryView,
            0, 0
        )

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_quote_summary, this, true)

            // init layout elements
            rvQuoteList = view.findViewById(R.id.rvQuoteList)
            tvQuoteCount = view.findViewById(R.id.tvQuoteCount)
            tvDot = view.findViewById(R.id.tvDot)
            tvMore = view.findViewById(R.id.tvMore)
            tvNoQuote = view.findViewById(R.id.tvNoQuote)
            noQuoteLayout = view.findViewById(R.id.layoutQuote1)
            layout = view.findViewById(R.id.layoutQuote)
            progressbar = view.findViewById(R.id.pbQuoteView)

            rvQuoteList.layoutManager = LinearLayoutManager(context)

            // The adapter gets this view as its click listener, so row taps arrive at onItemClick
            // below.
            quoteListAdapter = QuoteListAdapter(this)
            rvQuoteList.adapter = quoteListAdapter
            // The lambda reads the fields when the tap happens, so it uses the values from the
            // latest bind, not the values at init.
            tvMore.setOnClickListener {
                onQuoteListener?.onClickGotoList(workOrderId, parentModuleName)
            }
        } finally {
            // The finally block recycles the TypedArray even if inflation or a lookup throws.
            typedArray.recycle()
            requestFocus()
            invalidate()
        }
    }

    var onQuoteItemClickListener: OnQuoteItemClickListener? = null

    /**
     * The count argument is the total number of records and is used apart from the list's size.
     * For example, count 5 with 3 records shows "5 records" and the "more" link, while count 1
     * hides the header and dot. An empty list shows the empty view whatever the count is.
     */
    @SuppressLint("SetTextI18n")
    fun bindQuoteData(
        quoteResponseList: List<BaseModule>,
        moduleName: String,
        id: Long,
        count: Int
    ) {
        parentModuleName = moduleName
        workOrderId = id.toString()
        if (quoteResponseList.isNotEmpty()) {
                hideEmptyView()
            when {
                count == 1 -> {
                    tvQuoteCount.visibility = View.GONE
                    tvDot.visibility = View.GONE
                }
                else -> {
                    tvQuoteCount.visibility = View.VISIBLE
                    tvDot.visibility = View.VISIBLE
                    val quoteCount = "$count " + context.getString(R.string.records)
                    tvQuoteCount.text = quoteCount
                }
            }

            // The link appears only above three, so count 4 shows it and count 3 hides it.
            if (count > 3) tvMore.visibility = VISIBLE
            else tvMore.visibility = GONE

            var status = ""
            var customerTypeEnum: String? = ""
            var localId = -1L

            var date: String = context.getString(R.string.no_name)
            var subject: String = context.getString(R.string.no_name)
            var total: String = context.getString(R.string.no_name)
            val quoteListArray: ArrayList<QuoteListItem> = ArrayList()
            // values are reset per record, so a record with no response shows defaults
            for (quoteResponse in quoteResponseList) {
                status = ""
                customerTypeEnum = ""
                localId = -1L
                quoteId = -1L
                date = context.getString(R.string.no_name)
                subject = context.getString(R.string.no_name)
                total = context.getString(R.string.no_name)
                // A record with a null or empty response still adds an item, which holds the
                // no_name text, an empty status and -1 for both ids.
                if (!quoteResponse.response.isNullOrEmpty()) {
                    val jsonObject =
                        JsonParser.parseString(quoteResponse.response)

                    // Status, localId and customerTypeEnum are reset per record, like date,
                    // subject and total.
                    status = getSubModuleValue(jsonObject, "moduleState", "displayName")
                    // quoteId is a field overwritten per record, so after the loop it holds the id
                    // of the last record, or -1 if that record had no response.
                    quoteId = getLong(jsonObject, "id")
                    localId = getLong(jsonObject, "localId")
                    customerTypeEnum = getString(jsonObject, "customerTypeEnum")

                    // billDate is read as a long and formatted as dd/MM/yyyy, and a missing or
                    // empty value gives the no_name text.
                    date =
                        if (jsonObject.isNotEmptyOrNull( "billDate")) {
                            val longDate: Long = getLong(jsonObject, "billDate")
                            DateFilterUtil.getFormattedDateTimeText("dd/MM/yyyy", longDate)
                        } else {
                            context.getString(R.string.no_name)
                        }
                    // A null subject falls back to the no_name text.
                    subject =
                        getString(jsonObject, "subject") ?: context.getString(R.string.no_name)
                    val currency = CyvalixUtil.getInstance().orgCurrency
                    // A present totalCost is shown as the number and then the currency, while a
                    // missing one puts the currency first and then "0.00".
                    total =
                        if (jsonObject.isNotEmptyOrNull( "totalCost")) {
                            CyvalixListUtil.twoDecimalPrecision(getDouble(jsonObject, "totalCost")) +" "+currency
                        } else {
                            "$currency 0.00"
                        }
                }
                quoteListArray.add(
                    QuoteListItem(date, subject, status, total, localId, customerTypeEnum, quoteId)
                )
            }
            // The adapter gets one item per input record, in the same order, together with the
            // parent module name.
            quoteListAdapter.loadItems(quoteListArray, parentModuleName)
        } else {
            showEmptyView()
        }
    }

    /**
     * The empty layout and the content layout are always toggled as a pair, so only one of them is
     * visible at a time.
     */
    private fun showEmptyView() {
        show(noQuoteLayout)
        hide(layout)
    }

    private fun hideEmptyView() {
        hide(noQuoteLayout)
        show(layout)
    }

    /**
     * Making the overlay enabled and clickable lets it take touches that reach it while it is
     * shown.
     */
    fun showProgress() {
        progressbar.isEnabled = true
        progressbar.isClickable = true
        show(progressbar)
    }

    /**
     * Undoes showProgress, so the overlay no longer takes touches once it is hidden.
     */
    fun hideProgressBar() {
        progressbar.isEnabled = false
        progressbar.isClickable = false
        hide(progressbar)
    }

    /**
     * Passes on the adapter's row click, and nothing happens if no listener is set.
     */
    override fun onItemClick(quoteId: Long) {
        onQuoteItemClickListener?.onItemClick(quoteId)
    }
}
