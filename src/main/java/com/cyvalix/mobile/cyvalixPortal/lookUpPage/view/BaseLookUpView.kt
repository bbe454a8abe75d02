/*
 * A compound LinearLayout that inflates base_look_up_view into itself and binds its list, chip
 * row, progress, warning and button views. Save and Cancel clicks, and taps on an unselected
 * filter chip, are passed to the ButtonOnClickListeners set through registerListener, which must
 * be called before any such click. addChip keeps exactly one chip selected and keeps each
 * ChipFilter.isSelected in step with the chip colours. The remaining public methods toggle
 * visibility or pass settings through to cyvalixBaseListView.
 */
package com.cyvalix.mobile.cyvalixPortal.lookUpPage.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.lookUpPage.data.ChipFilter
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioframework.list.ui.views.CyvalixBaseListView
import com.google.android.material.chip.Chip
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(LinearLayout::class)
class BaseLookUpView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_BaseLookUpView(context, attributeSet, defStyleAttr) {

    /**
     * Reading this while it is unset throws UninitializedPropertyAccessException, so a click that
     * arrives before registerListener fails.
     */
    private lateinit var buttonClickListener: ButtonOnClickListeners
    lateinit var cyvalixBaseListView : CyvalixBaseListView
    lateinit var save : Button
    lateinit var cancel : Button
    lateinit var addChipLL : LinearLayout
    lateinit var progressBar : ProgressBar
    lateinit var warningLayout : LinearLayout
    lateinit var warningTv : TextView
    lateinit var buttonsLayout : LinearLayout
    lateinit var listLinearLayout : LinearLayout

    /**
     * Inflating with attachToRoot true returns this view itself, so each findViewById below
     * searches the inflated children.
     */
    init {
        try {
            val view: View =
                LayoutInflater.from(context).inflate(R.layout.base_look_up_view, this, true)
            cyvalixBaseListView = view.findViewById(R.id.base_list_view)
            listLinearLayout = view.findViewById(R.id.list_linear_layout)
            save = view.findViewById(R.id.dialog_ok_lookUp)
            cancel = view.findViewById(R.id.dialog_cancel_lookUp)
            addChipLL = view.findViewById(R.id.filter_chip)
            progressBar= view.findViewById(R.id.pb_safetyPlan)
            warningLayout= view.findViewById(R.id.warningLayout)
            warningTv= view.findViewById(R.id.warningTextTv)
            buttonsLayout = view.findViewById(R.id.button_layout)

            save.setOnClickListener {
                buttonClickListener.onSaveButtonClicked()
            }

            cancel.setOnClickListener {
                buttonClickListener.onCancelButtonClicked()
            }

        }finally {
            // This runs even when a lookup above throws; the exception still propagates out of the
            // constructor.
            requestFocus()
            invalidate()
        }
    }

    /**
     * Appends one chip per entry to addChipLL and resets the flags so only the first entry starts
     * selected; an empty list adds nothing. Example with three entries: tapping index 2 shows the
     * shimmer, calls chipClickListener(moduleName, 2) and then marks entries 0 and 1 unselected.
     * Tapping the chip that is already selected only hides the shimmer again and makes no
     * callback.
     */
    fun addChip(chipList : MutableList<ChipFilter>){
        val chipViews = mutableListOf<Chip>()
        chipList.forEachIndexed { index, item->
            chipList[index].isSelected = index == 0
            val chip = createTagChip(item.name, index == 0)
            chipViews.add(chip)
            chip.setOnClickListener {
                cyvalixBaseListView.showErrorLayout(false)
                cyvalixBaseListView.showShimmer(true)
                if (!chipList[index].isSelected) {
                    buttonClickListener.chipClickListener(item.moduleName, index)
                } else {
                    cyvalixBaseListView.showShimmer(false)
                }
                chipList[index].isSelected = true
                chip.setChipBackgroundColorResource(R.color.colorPrimary)
                chip.setTextColor(resources.getColor(R.color.light_white))
                chipViews.forEach{otherChips->
                if(otherChips != chip){
                    // chipViews is filled in the same order as chipList, so a chip's position in
                    // chipViews is the index of its ChipFilter.
                    chipList[chipViews.indexOf(otherChips)].isSelected = false
                    otherChips.setChipBackgroundColorResource(R.color.light_white)
                    otherChips.setTextColor(resources.getColor(R.color.light_black))
                }
                }
            }

            addChipLL.addView(chip)
        }
    }

    /**
     * Builds a chip without a close icon, coloured as selected or not; the left margin of 12 is in
     * raw pixels, not dp.
     */
    private fun createTagChip(chipName: String, isSelected: Boolean): Chip {

        val chip = Chip(context)
        chip.text = chipName
        chip.isCloseIconVisible = false
        val layoutParam = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParam.setMargins(12, 0, 0, 0)
        chip.layoutParams = layoutParam
        chip.setTextAppearance(com.cyvalix.mobile.cyvalix_ui.R.style.ChipCustomStyle)
        if(isSelected){
            chip.setChipBackgroundColorResource(R.color.colorPrimary)
            chip.setTextColor(chip.resources.getColor(R.color.white))
        }else{
            chip.setChipBackgroundColorResource(R.color.light_white)
            chip.setTextColor(chip.resources.getColor(R.color.light_black))
        }

        return chip
    }

    fun isSearchEnabled(isEnabled: Boolean) {
        if (isEnabled)
            cyvalixBaseListView.listWidget.includeSearch = true
        else
            cyvalixBaseListView.listWidget.includeSearch = false
    }

    /**
     * The view becomes a child of cyvalixBaseListView itself, not of listLinearLayout.
     */
    fun setView(view: View){
        cyvalixBaseListView.addView(view)
    }

    fun showProgressBar(isVisible: Boolean){
        if (isVisible) {
            progressBar.show()
        } else {
            progressBar.hide()
        }
    }

    fun showWarningLayout(isVisible: Boolean) {
        if (isVisible) {
            warningLayout.show()
        } else {
            warningLayout.hide()
        }
    }

    fun showSaveCancelBtn(isVisible: Boolean) {
        if (isVisible) {
            buttonsLayout.show()
        } else {
            buttonsLayout.hide()
        }
    }

    /**
     * Exactly one of the two list containers ends up shown: listLinearLayout for a custom list,
     * otherwise cyvalixBaseListView.
     */
    fun setAsCustomList(isCustomList: Boolean) {
        if (isCustomList) {
            cyvalixBaseListView.hide()
            listLinearLayout.show()
        } else {
            cyvalixBaseListView.show()
            listLinearLayout.hide()
        }
    }

    fun registerListener(listener : ButtonOnClickListeners){
        buttonClickListener = listener
    }

    /**
     * chipClickListener receives the tapped chip's module name and its index in the list passed to
     * addChip.
     */
    interface ButtonOnClickListeners{
        fun onSaveButtonClicked()
        fun onCancelButtonClicked()
        fun chipClickListener(selectedModuleName : String, index : Int)
    }

}
