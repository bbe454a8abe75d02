/*
 * Shows a card with a team name, the person who actioned the item, and a status tag. setValue
 * fills all three in one call and substitutes a dash placeholder for empty text. showParent
 * toggles the visibility of the whole card.
 */
package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_dsm_android.tags.Status
import com.cyvalix.mobile.fc_dsm_android.tags.StatusTag

class EvaluationTeamDetailsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                        defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var teamValueTv : TextView
    private lateinit var actionedByTv : TextView
    private lateinit var evaluationStatusTv: StatusTag
    private lateinit var parentCardView: CardView

    init{
        val attributes = context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val root = LayoutInflater.from(context)
            val view = root.inflate(R.layout.layout_evaluation_team_det, this, true)
            teamValueTv = view.findViewById(R.id.team_value_tv)
            actionedByTv = view.findViewById(R.id.actioned_by_value)
            evaluationStatusTv = view.findViewById(R.id.evaluation_status_value)
            parentCardView = view.findViewById(R.id.cardView)

        }finally {
            invalidate()
            requestLayout()
            attributes.recycle()
        }

    }

    fun setValue(teamValue : String, actionedBy :String, status: String){
        // Empty strings become "---" so the row never appears blank; a string such as " " is not
        // empty and is shown as it is.
        if(teamValue.isEmpty()){
            teamValueTv.text = "---"
        }
        else{
            teamValueTv.text = teamValue
        }

        if(actionedBy.isEmpty()){
            actionedByTv.text = "---"
        }
        else{
            actionedByTv.text = actionedBy
        }
        // On every call the tag is made visible and set to the default status before its text is
        // set, so any status the tag held before is replaced.
        evaluationStatusTv.show()
        evaluationStatusTv.setStatus(Status.default.name)
        evaluationStatusTv.setValue(status)
    }

    fun showParent(show:Boolean){
        // Hides the entire card, including the status tag.
        parentCardView.visibility = if (show) View.VISIBLE else View.GONE
    }
}
