/*
 * A compound LinearLayout that inflates a progress bar, a RecyclerView and an error text, and
 * shows SummaryItem rows through a CyvalixPropertiesAdapter built with the Hilt-injected activity.
 * Assigning list submits it to the adapter and shows the error text when the list is null or
 * empty. The progress bar is turned off once the adapter has committed the list. It is shown from
 * construction until that first commit.
 */
package com.cyvalix.mobile.cyvalixPortal.properties

import android.widget.LinearLayout
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_android.data.model.SummaryItem

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(LinearLayout::class)
class CyvalixPropertiesView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : Hilt_CyvalixPropertiesView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var activity: FragmentActivity

    private lateinit var pbProperties: ProgressBar
    private lateinit var rvProperties: RecyclerView
    private lateinit var errorTv: TextView

    var showProgress: Boolean = false
        set(value) {
            if (value) pbProperties.show()
            else pbProperties.hide()
            field = value
        }

    /**
     * The initial empty list is stored without running this setter, so the error text stays hidden
     * until a list is assigned.
     */
    var list: MutableList<SummaryItem>? = mutableListOf()
        set(value) {
            listAdapter.submitList(value) { showProgress = false }
            if (value != null && value.isNotEmpty()) {
                errorTv.hide()
            } else {
                errorTv.show()
            }
            field = value
        }

    /**
     * The initializer reads the injected activity, so injection must be complete before this
     * class's property initializers run. The initializer also bypasses the setter, which is why
     * init attaches this adapter to the RecyclerView itself.
     */
    var listAdapter = CyvalixPropertiesAdapter(activity = activity)
        set(value) {
            rvProperties.adapter = value
            rvProperties.invalidate()
            rvProperties.requestLayout()
            field = value
        }

    init {
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixPropertiesView, 0, 0)
        try {
            with(LayoutInflater.from(context).inflate(R.layout.layout_properties_list, this, true)) {
                pbProperties = findViewById(R.id.progressBar)
                rvProperties = findViewById(R.id.rv_properties)
                errorTv = findViewById(R.id.properties_error_view)
                rvProperties.layoutManager = LinearLayoutManager(context)
                rvProperties.adapter = listAdapter
                pbProperties.show()
            }
        } finally {
            this.invalidate()
            this.requestLayout()
            array.recycle()
        }
    }


}
