/*
 * Binds one checklist item into a list row and reports the user's answer and remarks to a
 * CheckListListener. map() resets the answer, then picks a layout by permitStatus. It inflates a
 * fresh row into the container, preselects Yes and reports that default at once. Each later chip
 * change or remarks edit sends the item's ids, the current remarks text and chipValue to the
 * listener. chipValue is shared by the chip and text listeners, so a remarks edit always carries
 * the most recently chosen answer.
 */
package com.cyvalix.mobile.cyvalixPortal.workpermit.widget.wpchecklistwidget

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.workpermit.data.model.CheckListItemModel
import com.cyvalix.mobile.fc_base.fcList.widget.ui.viewholders.FcBaseListVH
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * questionCount is fixed when the holder is built, so every item this holder binds gets the same
 * number prefix. For example, 4 gives "4. <item>".
 */
class WPCheckListVH(
    var view: View,
    private val checkListListener: CheckListListener,
    private val questionCount: Int
) : FcBaseListVH<CheckListItemModel>(view) {

    /**
     * Its children are replaced on every bind, so a recycled holder shows only the current item's
     * row.
     */
    private val layout =view.findViewById<LinearLayout>(R.id.rlWPCheckList)
    // Selected answer: 1 = Yes, 2 = No, 3 = any other chip
    var chipValue = 1

    override fun map(item: CheckListItemModel) {
       // Resetting here starts each bound item at Yes, which matches the preselected chip and the
       // value reported right after inflation.
       chipValue = 1
       // Status 1 or 3 uses the editable checklist layout with a three-way answer. Any other
       // status uses the review layout, which also shows compliance and remarks.
       if(item.permitStatus==PreCheckList||item.permitStatus==PostCheckList)
        setCheckListView(view,checkListListener,item)
       else
          setReviewView(view,checkListListener,item)
    }

    private fun setReviewView(view: View, checkListListener: CheckListListener,item: CheckListItemModel) {
        // The row is inflated without a parent and then added by hand, after the previous row has
        // been cleared.
        val viewItem = LayoutInflater.from(view.context).inflate(R.layout.layout_wp_check_list_review_item, null)
        layout.removeAllViews()
        layout.addView(viewItem)
        val tvItemName = viewItem.findViewById<TextView>(R.id.tvReviewItemName)
        val tvCompliance = viewItem.findViewById<TextView>(R.id.tvCompliance)
        val tvRemarks = viewItem.findViewById<TextView>(R.id.tvRemarks)
        val chipYes = viewItem.findViewById<Chip>(R.id.chipReviewYes)
        val etRemarks = viewItem.findViewById<EditText>(R.id.etReviewRemarks)
        val chipGroup = viewItem.findViewById<ChipGroup>(R.id.chipGroup)
        tvItemName.text = questionCount.toString()+". "+item.item
        tvCompliance.text = item.requiredEnum
        tvRemarks.text = item.remarks
        chipYes.isChecked = true
        chipYes.setChipBackgroundColorResource(R.color.colorPrimary)
        chipYes.setTextColor(viewItem.context.getColor(R.color.white))
        // Reports the preselected Yes (1) straight away, so the listener has an entry for this
        // item even if the user never touches it.
        checkListListener.onItemSelectionChanged(item.id,etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)

        // A checked chip is highlighted and all others get the default colours. If no chip id
        // matches checkedId, every chip reverts and nothing is reported.
        chipGroup.setOnCheckedChangeListener { group, checkedId ->
            for (index in 0 until group.childCount) {
                // Assumes every child of the group is a Chip.
                val chip = group.getChildAt(index) as Chip
                if (chip.id == checkedId) {
                    chip.setChipBackgroundColorResource(R.color.colorPrimary)
                    chip.setTextColor(viewItem.context.getColor(R.color.white))
                    // In the review layout, any label other than exactly "Yes" maps to 2.
                    chipValue = if(chip.text.toString()=="Yes")1 else 2
                    checkListListener.onItemSelectionChanged(item.id,etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)
                } else {
                    chip.setChipBackgroundColorResource(R.color.chip_default_bg)
                    chip.setTextColor(viewItem.context.getColor(R.color.black))
                }
            }
        }

        etRemarks.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit sends the full remarks text together with the last chosen chipValue.
                checkListListener.onItemSelectionChanged(item.id,etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun setCheckListView(view: View, checkListListener: CheckListListener,item: CheckListItemModel)
    {
        val viewItem = LayoutInflater.from(view.context).inflate(R.layout.layout_wp_check_list_item, null)
        layout.removeAllViews()
        layout.addView(viewItem)
        val tvItemName = viewItem.findViewById<TextView>(R.id.tvItemName)
        val chipYes = viewItem.findViewById<Chip>(R.id.chipYes)
        val etRemarks = viewItem.findViewById<EditText>(R.id.etCheckListRemarks)
        val chipGroup = viewItem.findViewById<ChipGroup>(R.id.chipGroup)
        tvItemName.text = questionCount.toString()+". "+item.item
        chipYes.isChecked = true
        chipYes.setChipBackgroundColorResource(R.color.colorPrimary)
        chipYes.setTextColor(viewItem.context.getColor(R.color.white))
        // Same immediate default report as the review layout, using the value reset in map().
        checkListListener.onItemSelectionChanged(item.id,etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)
            chipGroup.setOnCheckedChangeListener { group, checkedId ->
                for (index in 0 until group.childCount) {
                    val chip = group.getChildAt(index) as Chip
                    if (chip.id == checkedId) {
                        chip.setChipBackgroundColorResource(R.color.colorPrimary)
                        chip.setTextColor(viewItem.context.getColor(R.color.white))
                        // A "Yes" label gives 1, "No" gives 2 and any other label gives 3. The
                        // match is on exact chip text.
                        chipValue = if(chip.text.toString()=="Yes")1 else if(chip.text.toString()=="No")2 else 3
                        checkListListener.onItemSelectionChanged(item.id,etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)
                    } else {
                        chip.setChipBackgroundColorResource(R.color.chip_default_bg)
                        chip.setTextColor(viewItem.context.getColor(R.color.black))
                    }
                }
            }

        etRemarks.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke re-reports the whole item, so the listener sees the latest
                // remarks and answer together.
                checkListListener.onItemSelectionChanged(item.id,
                    etRemarks.text.toString(),chipValue,item.checkListId,item.categoryId,item.parentId)
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Row taps and long presses do nothing here. All input comes through the chips and the remarks
     * field.
     */
    override fun onClick(item: CheckListItemModel){
    }

    override fun onLongPress(item: CheckListItemModel) {
    }
}
