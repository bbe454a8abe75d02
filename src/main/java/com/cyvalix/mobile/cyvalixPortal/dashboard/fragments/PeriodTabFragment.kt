/*
 * Shows a radio group of four resolutions and translates between the checked button and an integer
 * code: high-res 0, hourly 20, daily 12 and monthly 10. The host stores a code with
 * setOptionSelected, and onViewCreated applies it to the buttons through setRadioGroupButton.
 * getOptionSelected reads the checked button back into a code. When the arguments carry "params"
 * equal to "YearDA", the high-res and hourly buttons are disabled and a selection on either moves
 * to daily.
 */
package com.cyvalix.mobile.cyvalixPortal.dashboard.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.GraphFilterInterface

class PeriodTabFragment : Fragment(), GraphFilterInterface {

    private var rdGroup: RadioGroup? = null
    private var rdHighRes: RadioButton? = null
    private var rdHourly: RadioButton? = null
    private var rdDaily: RadioButton? = null
    private var rdMonthly: RadioButton? = null
    /**
     * Code applied to the buttons by setRadioGroupButton; it is only read there, so a value set
     * after the view exists takes effect only when that method runs again.
     */
    private var option = 0
    /**
     * Set only from the "YearDA" argument; while true, the high-res and hourly buttons stay
     * disabled and the option is forced to daily.
     */
    private var noShowYear = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_period_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rdGroup = view.findViewById<View>(R.id.rgPeriod) as RadioGroup
        rdHighRes = view.findViewById<View>(R.id.rdbtn_highres) as RadioButton
        rdHourly = view.findViewById<View>(R.id.rdbtn_hourly) as RadioButton
        rdDaily = view.findViewById<View>(R.id.rdbtn_daily) as RadioButton
        rdMonthly = view.findViewById<View>(R.id.rdbtn_monthly) as RadioButton

        // Runs before noShowYear is read from the arguments, so on first layout the stored option
        // is applied unrestricted and disableHighResolutionRadio corrects it afterwards.
        setRadioGroupButton()
        if (arguments != null) {
            // A missing "params" string gives null, and the null-safe equals then returns false,
            // so no restriction is applied.
            if (requireArguments().getString("params")
                    .equals("YearDA", ignoreCase = true)
            ) {
                noShowYear = true
                disableHighResolutionRadio()
            }
        }
    }

    /**
     * Disables the two finest resolutions and, if the stored code points at one of them, switches
     * to daily; for example option 20 becomes 12 with daily checked.
     */
    private fun disableHighResolutionRadio() {
        if (noShowYear == true) {
            rdHighRes!!.isEnabled = false;
            rdHourly!!.isEnabled = false
        }
        if (option == 0 || option == 20 || option == -1) {
            option = 12
            rdDaily!!.isChecked = true;
        }
    }

    /**
     * Maps the stored code to one button, checks and selects it, then checks the same id on the
     * group so the group's own state matches.
     */
    fun setRadioGroupButton() {
        var radioIndex = R.id.rdbtn_highres
        if (noShowYear) {
            disableHighResolutionRadio()
            option = 12
        }
        when (option) {
            0 -> {
                rdHighRes!!.isEnabled = true
                rdHighRes!!.isChecked = true
                rdHighRes!!.isSelected = true
                radioIndex = R.id.rdbtn_highres
            }
            10 -> {
                rdMonthly!!.isChecked = true
                rdMonthly!!.isSelected = true
                radioIndex = R.id.rdbtn_monthly
            }
            12 -> {
                rdDaily!!.isChecked = true
                rdDaily!!.isSelected = true
                radioIndex = R.id.rdbtn_daily
            }
            20 -> {
                rdHourly!!.isEnabled = true
                rdHourly!!.isChecked = true
                rdHourly!!.isSelected = true
                radioIndex = R.id.rdbtn_hourly
            }
            else -> {
                rdHighRes!!.isEnabled = true
                rdHighRes!!.isChecked = true
                rdHighRes!!.isSelected = true
                radioIndex = R.id.rdbtn_highres
            }
        }
        rdGroup!!.check(radioIndex)
    }

    override fun getTabId(): Int {
        return 0
    }

    /**
     * Reverse of setRadioGroupButton; the local option shadows the field and stays 0 when no
     * button is checked, since the group then reports -1.
     */
    override fun getOptionSelected(): Int {
        var option = 0

        when (rdGroup!!.checkedRadioButtonId) {
            R.id.rdbtn_highres -> {
                option = 0
            }
            R.id.rdbtn_hourly -> {
                option = 20
            }
            R.id.rdbtn_daily -> {
                option = 12
            }
            R.id.rdbtn_monthly -> {
                option = 10
            }
        }

        return option
    }

    /**
     * Treats -1 as high-res (0); any other value is stored unchanged, even one with no matching
     * button.
     */
    override fun setOptionSelected(option: Int) {
        if (option == -1) {
            this.option = 0
        } else {
            this.option = option
        }
    }

    companion object {
        fun newInstance(): PeriodTabFragment {
            return PeriodTabFragment()
        }
    }


}
