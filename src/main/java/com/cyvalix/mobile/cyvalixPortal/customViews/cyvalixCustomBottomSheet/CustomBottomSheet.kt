/*
 * Shows a bottom sheet dialog that lists tappable text rows, each with a leading icon, under an
 * optional title and title icon. onCreateView inflates the layout and keeps references to the row
 * container, title and icon. onViewCreated reads the argument bundle and hands the item and icon
 * lists to buildItem, which appends one TextView per item. Tapping a row reports its index to the
 * listener set through registerListener; if none is registered, taps do nothing.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixCustomBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.cyvalix.mobile.cyvalixCore.base.BaseBottomSheetDialogFragment
import com.cyvalix.mobile.cyvalixPortal.databinding.LayoutCustomBottomsheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class CustomBottomSheet : BaseBottomSheetDialogFragment() {

    private lateinit var customBottomsheetBinding: LayoutCustomBottomsheetBinding

    private var extras: Bundle? = null

    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null

    private var mainLinearLayout: LinearLayout? = null

    private var bottomSheetTitleTv: TextView? = null

    private var customBottomSheetListener: CustomBottomSheetListener? = null

    private var titleIconIV: ImageView? = null

    /**
     * Applies the custom sheet theme before the dialog is built, then records the screen name
     * under TAG.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(
            DialogFragment.STYLE_NORMAL,
            com.cyvalix.mobile.cyvalixPortal.R.style.CustomBottomSheetDialogTheme
        )
        updateAnalyticsTracker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // This listener fires when the dialog is shown, after onViewCreated, so its peek height of
        // 150 is applied last and replaces the 200 set there.
        dialog?.setOnShowListener { di ->
            val bsd = di as BottomSheetDialog
            // If the Material sheet container is not found, the behavior stays null and the safe
            // calls below do nothing.
            bottomSheetBehavior =
                bsd.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?.let { BottomSheetBehavior.from(it) }
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
            bottomSheetBehavior?.peekHeight = 150
            bottomSheetBehavior?.isDraggable = true
            bottomSheetBehavior?.isFitToContents = true
        }

        customBottomsheetBinding = DataBindingUtil.inflate(
            inflater,
            com.cyvalix.mobile.cyvalixPortal.R.layout.layout_custom_bottomsheet,
            container,
            false
        )
        mainLinearLayout = customBottomsheetBinding.mainLl
        bottomSheetTitleTv = customBottomsheetBinding.bottomSheetTitle
        titleIconIV = customBottomsheetBinding.titleIcon
        return customBottomsheetBinding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        (dialog as? BottomSheetDialog)?.behavior?.apply {
            isFitToContents = true
            expandedOffset = 100
            state = BottomSheetBehavior.STATE_EXPANDED
            peekHeight = 200
            isDraggable = true
        }

        super.onViewCreated(view, savedInstanceState)
        extras = arguments

        // With no arguments, no rows are built and the title icon's visibility is left as the
        // layout sets it.
        extras?.let {
            var itemList: List<String> = ArrayList()
            var drawableList: List<Int> = ArrayList()
            // These literal keys hold the same strings as the companion constants, so the two must
            // be changed together.
            if (it.containsKey("TitleIcon")) {
                val drawable = it.getInt("TitleIcon")
                titleIconIV?.setBackgroundResource(drawable)
                titleIconIV?.setVisibility(View.VISIBLE)
            } else {
                titleIconIV?.setVisibility(View.GONE)
            }

            // A missing key leaves the list empty, so no rows are added; a value that is not a
            // string list makes the !! throw.
            if (it.containsKey("itemList")) itemList = it.getStringArrayList("itemList")!!
            if (it.containsKey("title")) {
                val bottomSheetTitle = it.getString("title")
                var font = ResourcesCompat.getFont(
                    requireContext(),
                    com.cyvalix.mobile.cyvalixPortal.R.font.proxima_nova_semibold
                )
                bottomSheetTitleTv?.typeface = font
                bottomSheetTitleTv?.text = bottomSheetTitle
            }
            // Without this key, any non-empty item list makes buildItem index an empty list and
            // throw.
            if (it.containsKey("drawable"))
                drawableList = it.getIntegerArrayList("drawable")!!
            buildItem(itemList, drawableList)
        }

    }

    /**
     * Pairs item i with drawableList[i] as its start icon, so drawableList must be at least as
     * long as itemList.
     */
    private fun buildItem(itemList: List<String>, drawableList: List<Int>) {
        itemList.forEachIndexed { index, item ->

            val tempItem = TextView(requireContext())

            tempItem.text = item
            tempItem.setCompoundDrawablesWithIntrinsicBounds(
                resources.getDrawable(drawableList[index]),
                null,
                null,
                null
            )
            tempItem.compoundDrawablePadding = 22
            tempItem.textSize = 14f
            tempItem.setTextColor(resources.getColor(com.cyvalix.mobile.cyvalixPortal.R.color.black))
            val textListParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1.0f
            )
            tempItem.typeface = ResourcesCompat.getFont(requireContext(), com.cyvalix.mobile.cyvalixPortal.R.font.proxima_nova_regular)

            // The first row gets 40 px of top padding and later rows get 20 px, which separates
            // the first row from the title; every row gets 25 px below.
            if (index == 0)
                tempItem.setPadding(30, 40, 0, 25)
            else
                tempItem.setPadding(30, 20, 0, 25)

            tempItem.layoutParams = textListParams

            tempItem.foreground = resources.getDrawable(com.cyvalix.mobile.cyvalixPortal.R.drawable.ic_button_ripple)

            mainLinearLayout?.addView(tempItem)

            // The captured index is the row's position in itemList, so tapping the second row
            // reports 1.
            tempItem.setOnClickListener {
                customBottomSheetListener?.onClickItem(index)
            }
        }

    }

    companion object {

        const val TAG = "CustomBottomSheet"

        const val TITLE_ARG = "title"

        const val ITEM_LIST_ARG = "itemList"

        const val DRAWABLE_ARG = "drawable"

        const val TITLE_ICON = "TitleIcon"

    }

    fun registerListener(customBottomSheetListener: CustomBottomSheetListener) {
        this.customBottomSheetListener = customBottomSheetListener
    }

    override fun updateAnalyticsTracker() {
        trackerUtil.postScreenName(TAG)
    }
}
