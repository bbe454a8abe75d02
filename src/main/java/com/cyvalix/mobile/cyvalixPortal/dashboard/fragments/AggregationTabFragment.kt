/*
 * Shows a radio group of aggregation choices and converts between an integer code and the checked
 * button. The host stores a code with setOptionSelected; onViewCreated and onResume then clear the
 * group and check the button for that code, and getOptionSelected turns the checked button back
 * into a code. rdGroup is only assigned in onViewCreated, so onResume and getOptionSelected, which
 * force it non-null, must run after the view exists.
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

class AggregationTabFragment : Fragment(), GraphFilterInterface {

    private var rdGroup: RadioGroup? = null

    // aggregation option: 2 = avg, 3 = sum, 4 = min, 5 = max
    var option = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_aggregation_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rdGroup = view.findViewById<View>(R.id.rgAggr) as RadioGroup
        rdGroup!!.clearCheck()
        setRadioGroupButton()
    }

    override fun onResume() {
        super.onResume()
        rdGroup!!.clearCheck()
        setRadioGroupButton()
    }

    private fun setRadioGroupButton() {
        // Sum is the fallback, so a code outside 2–5 still checks a button; for example option 7
        // matches no branch and rdbtn_sum is checked.
        var id = R.id.rdbtn_sum
        when (option) {
            3 -> id = R.id.rdbtn_sum
            2 -> id = R.id.rdbtn_avg
            4 -> id = R.id.rdbtn_min
            5 -> id = R.id.rdbtn_max
        }

        val radioBtn = requireView().findViewById<RadioButton>(id)
        // toggle() would uncheck a button that is already checked, so it runs only for an
        // unchecked one; check(id) afterwards makes the group itself record the choice.
        if (!radioBtn.isChecked) {
            radioBtn.toggle()
            radioBtn.isSelected = true
        }
        rdGroup!!.check(id)
    }

    // Forcefully resets the RadioGroup and re-checks the current button when the tab becomes visible.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // rdGroup is null until onViewCreated, so a visibility change before that does nothing; if
        // nothing is checked the id is -1 and check(-1) leaves the group cleared.
        if (isVisibleToUser && rdGroup != null) {
            val id = rdGroup!!.checkedRadioButtonId
            rdGroup!!.clearCheck()
            rdGroup!!.check(id)
        }
    }

    override fun getOptionSelected(): Int {
        val radioBtnId = rdGroup!!.checkedRadioButtonId

        // Sum (3) is returned when no button is checked (id -1) or the id is not one of the four
        // buttons.
        var aggr = 3

        if (radioBtnId != R.id.rdbtn_sum) {
            if (radioBtnId == R.id.rdbtn_avg) {
                aggr = 2
            } else if (radioBtnId == R.id.rdbtn_min) {
                aggr = 4
            } else if (radioBtnId == R.id.rdbtn_max) {
                aggr = 5
            }
        }

        return aggr

    }

    override fun setOptionSelected(option: Int) {
        this.option = option
    }

    override fun getTabId(): Int {
        return 1
    }

    companion object {

        fun newInstance(): AggregationTabFragment {
            return AggregationTabFragment()
        }
    }

}
