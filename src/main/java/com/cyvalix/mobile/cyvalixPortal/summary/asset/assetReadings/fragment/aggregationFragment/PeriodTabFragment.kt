/*
 * Shows a radio group for choosing a reading period (high resolution, hourly, daily or monthly)
 * and keeps that choice in a view model shared across the activity. When the view is created,
 * setRadioGroupButton restores the stored position into the group and writes it back as the period
 * tab value. Only after that is the change listener attached, so each later user choice writes
 * both the tab value and the stored position. If the "params" argument matches the year
 * aggregation constant, high resolution and hourly are disabled and the choice is forced to daily.
 */
package com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.fragment.aggregationFragment

import com.cyvalix.mobile.cyvalixCore.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.databinding.FragmentPeriodTabBinding
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.readingsConstants.AssetReadingsConstants
import com.cyvalix.mobile.cyvalixPortal.summary.asset.assetReadings.viewmodel.DataAggregateViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class PeriodTabFragment : Hilt_PeriodTabFragment() {
    lateinit var periodTabBinding: FragmentPeriodTabBinding
    private lateinit var rdGroup: RadioGroup
    private lateinit var rdHighRes: RadioButton
    private lateinit var rdHourly: RadioButton
    private lateinit var rdDaily: RadioButton
    private lateinit var rdMonthly: RadioButton
    /**
     * Scoped to the host activity, so sibling fragments of that activity read and write the same
     * period values.
     */
    private val dataAggregateViewModel: DataAggregateViewModel by activityViewModels()
    /**
     * Set only in onViewCreated, and only after setRadioGroupButton has run, so on a first view
     * creation that method sees false.
     */
    private var noShowYear: Boolean = false
    /**
     * Working period choice that both setRadioGroupButton and disableHighResolutionRadio read and
     * overwrite.
     */
    private var option: Int = 0

    companion object {
        @JvmStatic
        fun getInstance(): PeriodTabFragment {
            return PeriodTabFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The group and buttons are cached here, so they can be used from onViewCreated onwards,
        // and not before this method returns.
        periodTabBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_period_tab, container, false
        )
        rdGroup = periodTabBinding.rgPeriod
        rdHighRes = periodTabBinding.rdbtnHighres
        rdHourly = periodTabBinding.rdbtnHourly
        rdDaily = periodTabBinding.rdbtnDaily
        rdMonthly = periodTabBinding.rdbtnMonthly
        return periodTabBinding.root
    }

    override fun updateAnalyticsTracker() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        option = dataAggregateViewModel.aggregateTabValue
        setRadioGroupButton()

        // Attached after setRadioGroupButton has already called check, so the restored selection
        // is not written back to periodOptionPosition through this listener.
        rdGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdbtn_highres -> {
                    setTabValue(AssetReadingsConstants.Constants.HIGH_RESOLUTION)
                    dataAggregateViewModel.periodOptionPosition = AssetReadingsConstants.Constants.HIGH_RESOLUTION
                }
                R.id.rdbtn_hourly -> {
                    setTabValue(AssetReadingsConstants.Constants.HOURLY)
                    dataAggregateViewModel.periodOptionPosition = AssetReadingsConstants.Constants.HOURLY
                }
                R.id.rdbtn_daily -> {
                    setTabValue(AssetReadingsConstants.Constants.DAILY)
                    dataAggregateViewModel.periodOptionPosition = AssetReadingsConstants.Constants.DAILY
                }
                R.id.rdbtn_monthly -> {
                    setTabValue(AssetReadingsConstants.Constants.MONTHLY)
                    dataAggregateViewModel.periodOptionPosition = AssetReadingsConstants.Constants.MONTHLY
                }
            }
        }

        // The comparison ignores case, and a missing "params" key leaves the flag false.
        if (arguments != null && requireArguments().getString("params")
                .equals(AssetReadingsConstants.Constants.YEAR_DATA_AGGREGATION, ignoreCase = true)
        ) {
            noShowYear = true
            disableHighResolutionRadio()
        }
    }

    private fun setTabValue(tabValue: Int) {
        dataAggregateViewModel.periodTabValue = tabValue
    }

    private fun setRadioGroupButton() {
        // If option matches none of the four constants, this high-resolution id stays and is the
        // one checked.
        var rdBtnId = R.id.rdbtn_highres
        option = dataAggregateViewModel.periodOptionPosition
        // Runs before the when, so a forced DAILY picks the daily button below.
        if (noShowYear) {
            disableHighResolutionRadio()
            option = AssetReadingsConstants.Constants.DAILY
        }
        when (option) {
            AssetReadingsConstants.Constants.HIGH_RESOLUTION -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_highres
            }
            AssetReadingsConstants.Constants.HOURLY -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_hourly
            }
            AssetReadingsConstants.Constants.DAILY -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_daily
            }
            AssetReadingsConstants.Constants.MONTHLY -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_monthly
            }
        }
        rdGroup.check(rdBtnId)
        // The raw option is stored even when it matched no branch; for example, -1 stays -1.
        dataAggregateViewModel.periodTabValue = option
    }

    /**
     * Checking rdDaily here goes through the RadioGroup, so the listener attached in onViewCreated
     * fires and also stores DAILY in periodOptionPosition.
     */
    private fun disableHighResolutionRadio() {
        if (noShowYear) {
            rdHighRes.isEnabled = false
            rdHourly.isEnabled = false
        }
        // High resolution, hourly and -1 all become DAILY. Monthly and daily are left as they are,
        // because both buttons stay enabled.
        if ((option == AssetReadingsConstants.Constants.HIGH_RESOLUTION) || (option == AssetReadingsConstants.Constants.HOURLY) || option == -1) {
            option = AssetReadingsConstants.Constants.DAILY
            rdDaily.isChecked = true
        }
    }
}
