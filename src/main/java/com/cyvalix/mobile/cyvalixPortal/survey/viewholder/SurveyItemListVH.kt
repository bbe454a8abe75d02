/*
 * Binds a survey row as either a survey card or a "show all" footer, chosen by adapter position. A
 * card sets the title and width, and shows a take or retake button according to the response
 * status. A footer hides the card header instead. Both the button and the footer report clicks
 * through the same OnTakeSurveyClickListener, passing the survey id and the bound position. Each
 * branch sets the width and the header and footer visibility itself, so a recycled holder keeps
 * nothing from its previous row.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.survey.itemclass.SurveyItem
import com.cyvalix.mobile.cyvalixPortal.survey.listener.OnTakeSurveyClickListener
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SurveyItemListVH(view: View,  var onTakeSurveyClickListener: OnTakeSurveyClickListener  ) : BaseModuleListViewHolder<SurveyItem>(view) {
    private val tvSurveyName = view.findViewById<TextView>(R.id.tvSurveyTitle)
    private val btnTakeSurvey = view.findViewById<TextView>(R.id.btnTakeSurvey)
    private val showAllSurvey = view.findViewById<ConstraintLayout>(R.id.clFooter)
    private val takeSurveyLayout = view.findViewById<ConstraintLayout>(R.id.clHeader)
    private val layoutSurveyItem = view.findViewById<ConstraintLayout>(R.id.layoutSurveyItem)

    override fun map(item: SurveyItem) {
        // This is read once per bind, and the click lambdas below capture it, so a click reports
        // the position the row had when it was bound.
        val position = absoluteAdapterPosition
        // The first five positions show a survey card; later ones show the "show all" footer
        if (position <= 4){
            val layoutParams = layoutSurveyItem.layoutParams
            // A size above 1 gives a fixed width of 800 raw pixels, and 1 or less fills the
            // parent. For example, size 3 gives 800 and size 1 gives MATCH_PARENT.
            if (item.size > 1){
                layoutParams.width = 800
            }else{
                layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

            }
            layoutSurveyItem.layoutParams = layoutParams
            takeSurveyLayout.visibility = View.VISIBLE
            showAllSurvey.visibility = View.GONE
            tvSurveyName.text = item.title
            // This is reset to visible before the status check, because a recycled holder may
            // still carry GONE from a survey that offered no action.
            btnTakeSurvey.visibility = View.VISIBLE

            // Statuses 2 and 3 can be taken; status 4 can be retaken when allowed
            when(true) {
                (item.responseStatus == 2 ||
                        item.responseStatus == 3) ->
                    btnTakeSurvey.text = itemView.context?.getString(R.string.take_survey)

                (item.isRetakeAllowed && item.responseStatus == 4) ->
                    btnTakeSurvey.text = itemView.context?.getString(R.string.retake_survey)
                else -> btnTakeSurvey.visibility = View.GONE
            }

            btnTakeSurvey.setOnClickListener { onTakeSurveyClickListener.onTakeSurvey(item.id.toInt(), position) }
        }
        else{
            val layoutParams = layoutSurveyItem.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutSurveyItem.layoutParams = layoutParams
            takeSurveyLayout.visibility = View.GONE
            showAllSurvey.visibility = View.VISIBLE
            showAllSurvey.setOnClickListener {
                onTakeSurveyClickListener.onTakeSurvey(item.id.toInt(), position)
            }
        }
    }
}
