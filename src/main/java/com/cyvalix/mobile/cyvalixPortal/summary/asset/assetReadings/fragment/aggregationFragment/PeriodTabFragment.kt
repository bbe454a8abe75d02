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
    private val dataAggregateViewModel: DataAggregateViewModel by activityViewModels()
    private var noShowYear: Boolean = false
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

    /**
     * Order matters: the stored selection is restored before the listener is attached, so
     * rdGroup.check does not fire it. setRadioGroupButton pushes the tab value itself instead.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        option = dataAggregateViewModel.aggregateTabValue
        setRadioGroupButton()

        // Each button writes the same code to both the period tab value and the option position,
        // so reopening restores the same choice.
        rdGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdbtn_highres -> {
                    setTabValue(0)
                    dataAggregateViewModel.periodOptionPosition = 0
                }
                R.id.rdbtn_hourly -> {
                    setTabValue(20)
                    dataAggregateViewModel.periodOptionPosition = 20
                }
                R.id.rdbtn_daily -> {
                    setTabValue(12)
                    dataAggregateViewModel.periodOptionPosition = 12
                }
                R.id.rdbtn_monthly -> {
                    setTabValue(10)
                    dataAggregateViewModel.periodOptionPosition = 10
                }
            }
        }

        // This runs after the listener is attached. If disableHighResolutionRadio checks rdDaily,
        // the listener fires and stores 12 in the view model.
        if (arguments != null && requireArguments().getString("params")
                .equals("YearDA", ignoreCase = true)
        ) {
            noShowYear = true
            disableHighResolutionRadio()
        }
    }

    private fun setTabValue(tabValue: Int) {
        dataAggregateViewModel.periodTabValue = tabValue
    }

    private fun setRadioGroupButton() {
        var rdBtnId = R.id.rdbtn_highres
        option = dataAggregateViewModel.periodOptionPosition
        if (noShowYear) {
            disableHighResolutionRadio()
            option = 12
        }
        // If option matches none of these codes, rdBtnId stays on high-res and option is passed on
        // unchanged.
        when (option) {
            0 -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_highres
            }
            20 -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_hourly
            }
            12 -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_daily
            }
            10 -> {
                rdHighRes.isEnabled = true
                rdHighRes.isChecked = true
                rdHighRes.isSelected = true
                rdBtnId = R.id.rdbtn_monthly
            }
        }
        rdGroup.check(rdBtnId)
        dataAggregateViewModel.periodTabValue = option
    }

    /**
     * High-res and hourly are disabled only when noShowYear is true. The codes 0, 20 and -1 are
     * moved to 12, the daily code, whatever noShowYear is.
     */
    private fun disableHighResolutionRadio() {
        if (noShowYear) {
            rdHighRes.isEnabled = false
            rdHourly.isEnabled = false
        }
        if ((option == 0) || (option == 20) || option == -1) {
            option = 12
            rdDaily.isChecked = true
        }
    }
}
