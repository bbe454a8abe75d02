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
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DataAggregateViewModel

import kotlin.jvm.JvmStatic

class AggregationTabFragment : BaseFragment() {

    lateinit var aggregationTabBinding: FragmentAggregationTabBinding
    /**
     * Scoped to the activity, so the chosen aggregation outlives this fragment.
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
        // Clears any check state from the layout before the saved choice is applied.
        rdGroup?.clearCheck()
        return aggregationTabBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        option = dataAggregateViewModel.aggregateTabValue
        // Restores the saved choice before the listener is attached, so the initial check does not
        // fire the listener and write back to the view model.
        setRadioGroupButton()
        // Each radio button maps to an aggregation tab value and option position
        rdGroup?.setOnCheckedChangeListener { group, checkedId ->

            if (checkedId == R.id.rdbtn_sum) {
                setTabValue(3)
                dataAggregateViewModel.aggregateOptionPosition = 3
            } else if(checkedId == R.id.rdbtn_avg) {

                setTabValue(2)
                dataAggregateViewModel.aggregateOptionPosition = 2

            } else if(checkedId == R.id.rdbtn_min) {

                setTabValue(4)
                dataAggregateViewModel.aggregateOptionPosition = 4

            } else if(checkedId == R.id.rdbtn_max) {

                setTabValue(5)
                dataAggregateViewModel.aggregateOptionPosition = 5

            }

        }
    }

    private fun setTabValue(value : Int) {
        dataAggregateViewModel.aggregateTabValue = value
    }

    private fun setRadioGroupButton(){
        // An option position outside 2 to 5 falls back to the sum button, yet that position is
        // still written as the tab value below.
        var buttonValue = R.id.rdbtn_sum
        option = dataAggregateViewModel.aggregateOptionPosition
        when(option) {
            2 -> {
                buttonValue = R.id.rdbtn_avg
            }
            3 -> {
                buttonValue = R.id.rdbtn_sum
            }
            4 -> {
                buttonValue = R.id.rdbtn_min
            }
            5 -> {
                buttonValue = R.id.rdbtn_max
                dataAggregateViewModel.aggregateOptionPosition = 5
            }
        }
        // requireView throws unless the view exists, so this must run from onViewCreated or later.
        val radioButton = requireView().findViewById<RadioButton>(buttonValue)
        if (!radioButton.isChecked) {
            radioButton.toggle()
            radioButton.isSelected = true
        }
        rdGroup?.check(buttonValue)
        // The tab value always receives the option position; the listener uses the same number for
        // both, for example avg is 2 for each.
        dataAggregateViewModel.aggregateTabValue = option
    }

    override fun updateAnalyticsTracker() {
    }
}
