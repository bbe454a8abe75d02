/*
 * Binds a survey row with its title and a take or retake button. The button's label and visibility
 * follow the response status, and a click calls the listener with the survey id and the position.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.viewholder

import android.view.View
import android.widget.TextView

import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.survey.itemclass.SurveyItem
import com.cyvalix.mobile.cyvalixPortal.survey.listener.OnTakeSurveyClickListener
import com.cyvalix.mobile.facilioframework.list.ui.viewholders.BaseModuleListViewHolder

class SurveyItemVH(view: View, var onTakeSurveyClickListener: OnTakeSurveyClickListener) : BaseModuleListViewHolder<SurveyItem>(view) {
    private val tvSurveyName: TextView = view.findViewById(R.id.tvSurveyTitle)
    private val btnTakeSurvey: TextView = view.findViewById(R.id.btnTakeSurvey)

    override fun map(item: SurveyItem) {
        tvSurveyName.text = item.title
        // This is reset first, so a holder recycled from a survey whose button was hidden shows
        // the button again.
        btnTakeSurvey.visibility = View.VISIBLE

        // Statuses 2 and 3 can be taken; status 4 can be retaken when allowed
        when {
            // Status 4 without retake allowed falls through to else and hides the button.
            item.responseStatus == 2 ||
                    item.responseStatus == 3 ->
                btnTakeSurvey.text = itemView.context?.getString(R.string.take_survey)

            item.isRetakeAllowed && item.responseStatus == 4 ->
                btnTakeSurvey.text = itemView.context?.getString(R.string.retake_survey)

            else -> btnTakeSurvey.visibility = View.GONE
        }
        // Here position is read when the click happens, not when the row is bound.
        btnTakeSurvey.setOnClickListener { onTakeSurveyClickListener.onTakeSurvey(item.id.toInt(), position) }
    }
}
