/*
 * Lets the user pick ascending or descending order for one sort field passed in under ARG_FIELD,
 * and returns at once. onCreate binds the layout, shows the field's display name and listens on
 * the radio group. The first check sets the field's orderType, puts the field in the result as
 * appliedSort with RESULT_OK and finishes the activity.
 */
package com.cyvalix.mobile.cyvalixPortal.search.activities

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.MetaFields
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutSortPickerBinding

class SortPickerActivity : BaseActivity() {
    private lateinit var sortPickerModel: LayoutSortPickerBinding

    private lateinit var fieldDisplayName: TextView
    private lateinit var sortTypes: RadioGroup
    private lateinit var ascBtn: RadioButton
    private lateinit var descBtn: RadioButton

    private lateinit var sortField: MetaFields
    private var orderType = ""

    companion object {
        private const val TAG: String = "SortPickerActivity"
        const val ARG_FIELD = "field"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        updateAnalyticsTracker()

        sortPickerModel =
            DataBindingUtil.setContentView(this, R.layout.layout_sort_picker)

        fieldDisplayName = sortPickerModel.fieldName
        sortTypes = sortPickerModel.sortGroup
        ascBtn = sortPickerModel.rAsc
        descBtn = sortPickerModel.rDesc

        setContentView(sortPickerModel.root)

        window.decorView.setBackgroundResource(android.R.color.transparent)

        intent?.let {
            // The !! throws if ARG_FIELD is missing, and the listener below also writes to
            // sortField, so the caller must always supply the extra.
            sortField = it.getParcelableExtra(ARG_FIELD)!!

            fieldDisplayName.text = sortField.displayName
        }

        sortTypes.setOnCheckedChangeListener { group, i ->
            orderType = if (i == R.id.r_asc) "asc" else "desc"
            sortField.orderType = orderType

            val intent = Intent().also {
                // The field sent back is the one received, now carrying orderType asc or desc.
                it.putExtra("appliedSort", sortField)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("sortPicker")
    }
}
