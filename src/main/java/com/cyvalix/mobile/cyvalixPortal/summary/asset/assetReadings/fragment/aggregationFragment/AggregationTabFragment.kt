/*
 * Shows a radio group for choosing sum, average, minimum or maximum aggregation and keeps the
 * choice in a DataAggregateViewModel shared with the activity, so the choice outlives this
 * fragment's view. When the view is created, the stored option position decides which button is
 * checked, and that position is copied into aggregateTabValue. The change listener is attached
 * only after that, so restoring the selection writes nothing back through it. Each later user
 * choice stores the same constant in both aggregateTabValue and aggregateOptionPosition.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.aggregationFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentAggregationTabBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DataAggregateViewModel

import kotlin.jvm.JvmStatic

class AggregationTabFragment : BaseFragment() {

    lateinit var aggregationTabBinding: FragmentAggregationTabBinding
    /**
     * Scoped to the activity, so the selected aggregation survives when this fragment's view is
     * recreated and can be read by other fragments of the same activity.
     */
    val dataAggregateViewModel : DataAggregateViewModel by activityViewModels()
    var option = 3
    private var rdGroup : RadioGroup? = null

    companion object {
        @JvmStatic
        fun getInstance() = AggregationTabFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        aggregationTabBinding = (DataBindingUtil.inflate(inflater, R.layout.fragment_aggregation_tab, container, false))
        rdGroup = aggregationTabBinding.rgAggr
        // Starts with nothing checked, and setRadioGroupButton then picks the button once the view
        // exists.
        rdGroup?.clearCheck()
        return aggregationTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        option = dataAggregateViewModel.aggregateTabValue
        setRadioGroupButton()
        // Each radio button maps to an aggregation tab value and option position
        rdGroup?.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == R.id.rdbtn_sum) {
                // Both fields get the same constant, so tapping the average button sets
                // aggregateTabValue and aggregateOptionPosition to AVG.
                setTabValue(AssetReadingsConstants.Constants.SUM)
                dataAggregateViewModel.aggregateOptionPosition = AssetReadingsConstants.Constants.SUM
            } else if(checkedId == R.id.rdbtn_avg) {

                setTabValue(AssetReadingsConstants.Constants.AVG)
                dataAggregateViewModel.aggregateOptionPosition = AssetReadingsConstants.Constants.AVG

            } else if(checkedId == R.id.rdbtn_min) {

                setTabValue(AssetReadingsConstants.Constants.MIN)
                dataAggregateViewModel.aggregateOptionPosition = AssetReadingsConstants.Constants.MIN

            } else if(checkedId == R.id.rdbtn_max) {

                setTabValue(AssetReadingsConstants.Constants.MAX)
                dataAggregateViewModel.aggregateOptionPosition = AssetReadingsConstants.Constants.MAX

            }

        }
    }

    private fun setTabValue(value : Int) {
        dataAggregateViewModel.aggregateTabValue = value
    }

    private fun setRadioGroupButton(){
        var buttonValue = R.id.rdbtn_sum
        // The saved position decides the button, and a value that matches none of the four cases
        // leaves the sum button chosen while that unmatched value is still copied into
        // aggregateTabValue at the end.
        option = dataAggregateViewModel.aggregateOptionPosition
        when(option) {
            AssetReadingsConstants.Constants.AVG -> {
                buttonValue = R.id.rdbtn_avg
            }
            AssetReadingsConstants.Constants.SUM -> {
                buttonValue = R.id.rdbtn_sum
            }
            AssetReadingsConstants.Constants.MIN -> {
                buttonValue = R.id.rdbtn_min
            }
            AssetReadingsConstants.Constants.MAX -> {
                buttonValue = R.id.rdbtn_max
                dataAggregateViewModel.aggregateOptionPosition = AssetReadingsConstants.Constants.MAX
            }
        }
        // requireView succeeds here because this runs from onViewCreated, after onCreateView has
        // returned the view. The button is toggled and marked selected only if it is not already
        // checked, and the group check then makes it the group's single checked button.
        val radioButton = requireView().findViewById<RadioButton>(buttonValue)
        if (!radioButton.isChecked) {
            radioButton.toggle()
            radioButton.isSelected = true
        }
        rdGroup?.check(buttonValue)
        dataAggregateViewModel.aggregateTabValue = option
    }

    /**
     * Left empty, so this fragment adds no analytics tracking of its own.
     */
    override fun updateAnalyticsTracker() {
    }
}
