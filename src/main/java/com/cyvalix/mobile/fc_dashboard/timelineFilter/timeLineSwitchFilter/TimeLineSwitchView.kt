/*
 * Shows a spinner of period options beside a quick-action icon and sends user events outward
 * through two listener slots. The owner calls setOption to fill the spinner and attach selection
 * handling, then may call setInitialSelection, which searches the same options list. Icon taps go
 * to the FcViewClickListener set most recently, and spinner choices reach the ItemClickListener as
 * the item's string.
 */
package com.cyvalix.mobile.fc_dashboard.timelineFilter.timeLineSwitchFilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.fc_dashboard.R
import com.cyvalix.mobile.fc_dashboard.timelineFilter.base.util.ItemClickListener

class TimeLineSwitchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    private var spinner: Spinner? = null
    private var imageView: ImageView? = null
    private var listener: FcViewClickListener? = null
    private var itemClickListener: ItemClickListener? = null
    /**
     * Backs the adapter and is searched by setInitialSelection, so an index here equals a spinner
     * position.
     */
    private val options = mutableListOf<String>()

    init {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DateSelectionView, 0, 0)
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_time_line_switch, this, true)
            spinner = view.findViewById(R.id.date_spinner)
            imageView = view.findViewById(R.id.quick_action_iv)
            // The lambda reads listener at click time, so a listener set after construction still
            // gets taps; until one is set, taps are dropped.
            imageView?.setOnClickListener { listener?.onClick(it) }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun setItemClickListener(listener: ItemClickListener) {
        this.itemClickListener = listener
    }

    fun setListener(listener: FcViewClickListener) {
        this.listener = listener
    }

    fun setOption(list: List<String>) {
        // Appends rather than replaces: calling this twice with the five periods gives ten
        // entries, and indexOf then returns the first match.
        options.addAll(list)
        val adapter = ArrayAdapter(context, R.layout.layout_spinner_item, options)
        spinner?.adapter = adapter
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A Spinner also reports its starting selection once it is laid out, so this runs
                // without user input, first with position 0.
                val item = parent?.getItemAtPosition(position).toString()
                itemClickListener?.onClickItem(item)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    fun setInitialSelection(initialSelectedItem: String) {
        val index = options.indexOf(initialSelectedItem)
        // -1 means the label is not among the options, and the current selection is left as it is.
        if (index != -1) {
            spinner?.setSelection(index)
        }
    }

}
