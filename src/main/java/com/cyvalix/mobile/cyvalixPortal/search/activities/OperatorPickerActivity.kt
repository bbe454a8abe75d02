/*
 * Shows a list of operators supplied by the caller and returns the one the user taps. onCreate
 * reads the list from the operatorsMap extra. setAdapter then builds an OperatorPickerAdapter
 * around that list with the itemClick listener. A tap puts the chosen Operator under
 * ARG_SELECTED_OPERATOR in a result intent, sets RESULT_OK and finishes the activity. The decor
 * view background is made transparent.
 */
package com.cyvalix.mobile.cyvalixPortal.search.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvalix.mobile.cyvalixCore.base.BaseActivity
import com.cyvalix.mobile.cyvalixCore.model.Operator
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutOperatorPickerBinding
import com.cyvalix.mobile.cyvalixPortal.list.baseList.ItemClickListener
import com.cyvalix.mobile.cyvalixPortal.search.adapters.OperatorPickerAdapter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show

class OperatorPickerActivity : BaseActivity() {
    private lateinit var operatorPickerModel: LayoutOperatorPickerBinding

    private lateinit var listAdapter: OperatorPickerAdapter
    private lateinit var operatorsList: MutableList<Operator>
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar

    companion object {
        private const val TAG = "OperatorPickerActivity"
        /**
         * Key of the result extra that holds the chosen Operator; callers read the result under
         * this name.
         */
        const val ARG_SELECTED_OPERATOR = "selected-operator"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        operatorPickerModel =
            DataBindingUtil.setContentView(this, R.layout.layout_operator_picker)

        recyclerView = operatorPickerModel.rvOperators
        progressBar = operatorPickerModel.operatorPb

        setContentView(operatorPickerModel.root)

        window.decorView.setBackgroundResource(android.R.color.transparent)

        intent?.let {
            // The !! throws if the operatorsMap extra is missing, and setAdapter reads
            // operatorsList right after this, so the caller must always supply the extra.
            operatorsList = it.getParcelableArrayListExtra<Operator>("operatorsMap")!!
        }

        setAdapter()

        updateAnalyticsTracker()
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName("operatorPicker")
    }

    private fun setAdapter() {
        progressBar.show()

        recyclerView.layoutManager = LinearLayoutManager(this)

        listAdapter = OperatorPickerAdapter(operatorsList, itemClick, -1)
        recyclerView.adapter = listAdapter

        progressBar.hide()
    }

    private val itemClick = object : ItemClickListener<Operator> {
        override fun onClick(item: Operator, position: Int) {
            Log.i(TAG, "onClick: $item")

            val intent = Intent().also {
                it.putExtra(ARG_SELECTED_OPERATOR, item)
            }
            // The result carries only the chosen operator. Leaving with back instead gives the
            // caller Android's default RESULT_CANCELED.
            setResult(RESULT_OK, intent)
            finish()
        }

    }
}
