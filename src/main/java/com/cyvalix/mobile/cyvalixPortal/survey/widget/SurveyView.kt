/*
 * Custom view that inflates the survey layout into itself and hosts one supplied child view,
 * either in a plain list container or inside a card. getListView and getCardView each show one
 * container, hide the other and replace its content, so one call switches the presentation. The
 * lateinit fields are set in init, so these methods work only after construction has finished
 * inflating.
 */
package com.cyvalix.mobile.cyvalixPortal.survey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.newform.ui.base.BaseView as BaseCustomView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseCustomView::class)
class SurveyView(context: Context,attrs: AttributeSet?= null, defStyleAttr: Int= 0) :
    Hilt_SurveyView(context, attrs, defStyleAttr) {

    private lateinit var surveyCard: CardView
    private lateinit var surveyCardLinear: LinearLayout
    private lateinit var llSurveyLayout: LinearLayout

    init {
        // The styled attributes are recycled in the finally block, even if inflation throws.
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.Survey, 0, 0)

        try {
            // attachToRoot is true, so the returned view is this view, and the lookups below
            // search the freshly inflated children.
            val view = LayoutInflater.from(context).inflate(com.cyvalix.mobile.cyvalixPortal.R.layout.layout_survey_list, this as ViewGroup, true)
            surveyCard = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.cvSurvey)
            surveyCardLinear = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.ll_survey)
            llSurveyLayout = view.findViewById(com.cyvalix.mobile.cyvalixPortal.R.id.layoutSurvey)
        } finally {
            invalidate()
            requestLayout()
            array.recycle()
        }
    }

    /**
     * Clears the container first, so repeated calls keep only the latest view.
     */
    fun getListView(view : View){
        surveyCard.visibility = View.GONE
        llSurveyLayout.visibility = View.VISIBLE
        llSurveyLayout.removeAllViews()
        llSurveyLayout.addView(view)
    }


    /**
     * Only surveyCardLinear is cleared, so a view added earlier through getListView stays in the
     * hidden layoutSurvey.
     */
    fun getCardView(view : View){
        surveyCard.visibility = View.VISIBLE
        llSurveyLayout.visibility = View.GONE
        surveyCardLinear.removeAllViews()
        surveyCardLinear.addView(view)
    }


}
