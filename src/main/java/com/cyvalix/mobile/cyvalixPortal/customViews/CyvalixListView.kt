/*
 * Wraps a RecyclerView with a title, an empty-state message and a progress bar, configured from
 * XML attributes and filled through a list adapter the caller supplies. The constructor inflates
 * the child views first, because the property setters write straight into those views, and then
 * applies the styled attributes through those setters. Callers assign listAdapter and change its
 * contents with addItem, removeItem, removeAll or updateList. Each of these ends in updateList,
 * which submits a non-empty list and lets process choose whether the list or the message is shown.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.list.baseList.AbstractListAdapter
import com.cyvalix.mobile.cyvalixPortal.list.baseList.BaseViewHolder
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.AbstractItem

class CyvalixListView<T : AbstractItem, U : BaseViewHolder<T>> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private val TAG = CyvalixListView::class.java.simpleName
    lateinit var recyclerView: RecyclerView
    private lateinit var titleView: TextView
    private lateinit var errorView: TextView
    lateinit var progressBar: ContentLoadingProgressBar
    /**
     * Each setter below writes into an inflated view before storing the value, so none may run
     * before init has found those views.
     */
    var titleSize: Float = 0f
        set(value) {
            titleView.textSize = value
            field = value
        }
    var title: String = ""
        set(value) {
            titleView.setContent(value, true)
            field = value
        }
    var message: String = "No Items found"
        set(value) {
            errorView.text = value
            errorView.invalidate()
            errorView.requestLayout()
            field = value
        }
    /**
     * The cast throws if the RecyclerView's layout manager is not a LinearLayoutManager.
     */
    var listOrientation: Int = RecyclerView.VERTICAL
        set(value) {
            recyclerView.layoutManager.let {
                (it as LinearLayoutManager).orientation = value
            }
            recyclerView.invalidate()
            recyclerView.requestLayout()
            field = value
        }
    /**
     * Assigning attaches the adapter and requests a layout but does not call process, so which of
     * list and message is visible stays unchanged until updateList runs.
     */
    var listAdapter: AbstractListAdapter<T, U>? = null
        set(value) {
            recyclerView.adapter = value
            invalidateLayout()
            field = value
        }
    var noMargins: Int = 0b0000
        set(value) {
            var params = recyclerView.layoutParams as MarginLayoutParams
            params.setMargins(0b0000, 0b0000, 0b0000, 0b0000)
            recyclerView.layoutParams = params
            field = value
        }
    var hideTitle: Int = 0
        set(value) {
            // The value goes straight to View visibility, so it should be View.VISIBLE, INVISIBLE
            // or GONE.
            titleView.visibility = value
            field = value
        }

    init {
        // The TypedArray must be recycled, which the finally block does even when inflation
        // throws.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixListView, 0, 0)
        typedArray.apply {
            try {
                // Inflate the layout
                val inflater = LayoutInflater.from(context)
                val view = inflater.inflate(
                    R.layout.layout_default_summary_hscroll, this@CyvalixListView, true
                ).apply {
                    recyclerView = findViewById(R.id.rvCyvalixList)
                    titleView = findViewById(R.id.title)
                    errorView = findViewById(R.id.tvError)
                }

                // The attribute defaults to 0, which is RecyclerView.HORIZONTAL, so a view without
                // flvListOrientation scrolls horizontally even though the property starts as
                // VERTICAL.
                listOrientation = getInteger(R.styleable.CyvalixListView_flvListOrientation, 0b0000)
                recyclerView.layoutManager.let {
                    (it as LinearLayoutManager).orientation = listOrientation
                }

                // Handle title
                title = getString(R.styleable.CyvalixListView_flvTitle) ?: ""

                // Handle message
                message = getString(R.styleable.CyvalixListView_flvMessage) ?: ""

                // Find the loading spinner (Progress Bar)
                progressBar = view.findViewById(R.id.progress)

            } finally {
                invalidate()
                requestLayout()
                recycle()
            }
        }
    }

    /**
     * Copies the current list and appends to it, so two items become three in the submitted list.
     * With no adapter the copy is null, and updateList only shows the message.
     */
    fun addItem(item: T) {
        val items = listAdapter?.currentList?.toMutableList()
        items?.add(item)
        updateList(items)
    }

    fun removeAll() {
        listAdapter?.submitList(null)
        // updateList(null) takes the empty branch, so the message view is shown.
        updateList(null)
    }

    /**
     * Removes only the first element equal to item. If none matches, the same contents are
     * submitted again.
     */
    fun removeItem(item: T) {
        val items = getItems().toMutableList()
        items.remove(item)
        updateList(items)
    }

    fun getItems(): List<T> {
        return listAdapter?.currentList ?: emptyList()
    }

    /**
     * A null or empty list is never submitted, so the adapter keeps whatever it held before; this
     * branch only shows the message.
     */
    fun updateList(list: List<T>?) {
        if ((list?.size ?: 0) > 0) {
            listAdapter?.submitList(list)
            listAdapter?.let(::process)
            invalidateLayout()
        } else {
            errorView.show()
        }
    }

    private fun invalidateLayout() {
        invalidate()
        requestLayout()
    }

    /**
     * A null adapter counts as zero items, so the list is hidden and the message shown.
     */
    private fun process(adapter: AbstractListAdapter<T, U>?) {
        Log.d(TAG, "AbstractListAdapter process: ${adapter?.currentList?.size ?: 0 <= 0}")
        if (adapter?.currentList?.size ?: 0 <= 0) {
            recyclerView.hide()
            errorView.show()
        } else {
            recyclerView.show()
            errorView.hide()
        }
    }

}
