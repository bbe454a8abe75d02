/*
 * Shows one page of a question-and-answer form and lets the user move between pages. init builds a
 * view holder for each question through getChildView, passes them to a QAEngine builder, and
 * places the engine's view inside parentLayout. Paging uses qaPages, a JSON array of pages with
 * "id" and "name" entries, together with the 1-based currentPage. The next and previous buttons
 * report the target page id to listener, update the page name and move currentPage, whose setter
 * re-evaluates the buttons through setBtnAccess. totalPages comes from qaPages, so qaPages should
 * be set before currentPage for the button states to be right.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixQA

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.cyvalix.mobile.cyvalixCore.Constants
import com.cyvalix.mobile.cyvalixCore.model.Question
import com.cyvalix.mobile.cyvalixCore.model.QuestionPage
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.IQAEngine
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAConfig
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAEngine
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.QAViewHolder
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.Spacing
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QABooleanVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QADateAndTimeVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QADecimalVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QADefaultVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAEmojiVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAFileUploadMultiVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAFileUploadSingleVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAHeadingVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QALongAnswerVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAMatrixVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAMultiQuestionVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAMultipleChoiceVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAMultipleSelectVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QANumberVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAShortAnswerVH
import com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaViewsKotlinbaseViews.QAStarRatingVH
import com.cyvalix.mobile.facilioutil.utilities.getLong
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonArray

/**
 * Custom LinearLayout View class to display a QA page with questions and navigation.
 *
 * @param context The context in which this view is being created.
 * @param attrs The attribute set used to configure this view.
 * @param defStyleAttr The default style attribute for this view.
 *
 * This class displays a QA page, including questions, navigation between pages, and progress indication.
 */

class CyvalixQAPageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(
    context, attrs, defStyleAttr
) {
    private val TAG = "CyvalixQAPageView"
    /**
     * The view references below are filled in by the constructor's inflation; the later !! uses of
     * parentLayout and progressBar rely on that lookup having succeeded.
     */
    var parentLayout: LinearLayout? = null
    var progressBar: ProgressBar? = null
    var pageName: TextView? = null
    var navigationRL: RelativeLayout? = null
    var previousPageBtn: TextView? = null
    var nextPageBtn: TextView? = null
    var noQuestionsView: TextView? = null
    var pageHeader: LinearLayout? = null
    /**
     * Each call to init(qaPage) replaces this with a newly built engine.
     */
    var qaEngine: QAEngine? = null
    var pageType: Constants.QAPageTypeEnum? = null

    /**
     * Assigning a non-null array sets totalPages to its size, while assigning null leaves
     * totalPages unchanged. Buttons are not re-evaluated here; they only pick up the new count the
     * next time currentPage is assigned.
     */
    var qaPages: JsonArray? = null
        set(value) {
            field = value
            if (value != null) {
                totalPages = value.size()
            }
            invalidate()
            requestLayout()
        }

    var listener: CyvalixQAPageListener? = null

    /**
     * Setting this to true clears the question area, hides the page header and shows the "no
     * pages" message. Setting it to false changes no views and does not restore what was removed.
     */
    var noPages = false
        set(value) {
            field = value
            if (field) {
                parentLayout!!.removeAllViews()
                pageHeader?.visibility = View.GONE
                noQuestionsView?.text = context.getString(R.string.no_pages_found)
                noQuestionsView?.visibility = View.VISIBLE
            }
            invalidate()
            requestLayout()
        }

    /**
     * Unlike noPages, this keeps the page header visible, so the page name and navigation stay on
     * screen above the "no questions" message.
     */
    var noQuestions = false
        set(value) {
            field = value
            if (field) {
                parentLayout!!.removeAllViews()
                noQuestionsView?.text = context.getString(R.string.no_questions_found)
                noQuestionsView?.visibility = View.VISIBLE
            }
            invalidate()
            requestLayout()
        }

    // 1-based number of the page being shown; 0 means no page yet
    var currentPage: Int = 0
        set(value) {
            field = value
            setBtnAccess()
            invalidate()
            requestLayout()
        }

    /**
     * Read by setBtnAccess; the qaPages setter is the only place here that updates it.
     */
    var totalPages: Int = 0

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixQAPageView, 0, 0
        )
        // The finally block recycles the styled attributes and requests a redraw even if inflation
        // or a view lookup throws.
        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_qa_card, this, true)

            parentLayout = view.findViewById<View>(R.id.wo_form_parent) as LinearLayout
            progressBar = view.findViewById(R.id.progressBar)
            pageName = view.findViewById(R.id.mainField)
            navigationRL = view.findViewById(R.id.navigationRL)
            previousPageBtn = view.findViewById(R.id.previousPage)
            nextPageBtn = view.findViewById(R.id.nextPage)
            noQuestionsView = view.findViewById(R.id.no_questions_tv)
            pageHeader = view?.findViewById(R.id.pageHeader)

            // currentPage is still 0 at this point, so both buttons start out disabled.
            setBtnAccess()

            nextPageBtn?.setOnClickListener {
                // currentPage is 1-based, so using it as a 0-based index selects the following
                // page. For example, on page 2 of 3 this reads qaPages[2], the third page, reports
                // its id and shows its name, and then currentPage becomes 3. The listener is
                // called only when an id is found.
                qaPages?.get(currentPage)?.getLong("id")?.let { pagerId ->
                    listener?.updateQAPageNumber(pagerId)
                }
                pageName?.text = qaPages?.get(currentPage)?.getString("name")
                // The currentPage setter already calls setBtnAccess, so the explicit call that
                // follows repeats it.
                currentPage += 1
                setBtnAccess()
            }

            previousPageBtn?.setOnClickListener {
                // currentPage - 2 is the 0-based index of the previous page. For example, on page
                // 3 this reads qaPages[1], the second page, and currentPage becomes 2.
                // setBtnAccess disables this button on page 1, which keeps a click from reaching
                // index -1.
                qaPages?.get(currentPage - 2)?.getLong("id")?.let { pagerId ->
                    listener?.updateQAPageNumber(pagerId)
                }
                pageName?.text = qaPages?.get(currentPage - 2)?.getString("name")
                currentPage -= 1
                setBtnAccess()
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    /**
     * Initializes the QA page view with the provided QA page data.
     *
     * @param qaPage The QA page data to be displayed.
     */
    fun init(qaPage: QuestionPage) {
        val iqaEngineBuilder = IQAEngine.Builder()
        // Only questions with answerRequired == true are numbered, and they are numbered in
        // sequence. For example, required, optional, required gives qNumber 1, no change for the
        // optional one, then 2.
        var questionNumber = 0

        // When questions is null, the "no questions" view keeps its current visibility and the
        // engine is built with no question views.
        if (qaPage.questions != null) {
            noQuestionsView?.visibility = View.GONE
            qaPage.questions!!.forEach {
                // Each question is handled inside its own try, so one that throws is logged and
                // skipped while the rest are still added.
                try {
                    if (it.answerRequired == true) {
                        questionNumber += 1
                        it.qNumber = questionNumber
                    }
                    // Any pageType other than QA_TEMPLATE, including null, marks the question as
                    // QA_RESPONSE.
                    if (pageType == Constants.QAPageTypeEnum.QA_TEMPLATE) {
                        it.qaPageType = Constants.QAPageTypeEnum.QA_TEMPLATE
                    } else {
                        it.qaPageType = Constants.QAPageTypeEnum.QA_RESPONSE
                    }
                    Log.i(TAG, "init: ${it.questionType}")
                    val qaViewHolder = getChildView(it)
                    if (qaViewHolder != null) {
                        iqaEngineBuilder.addView(qaViewHolder)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        val configBuilder: QAConfig.QAConfigBuilder = QAConfig.QAConfigBuilder().setItemSpacing(
            Spacing(8, 8, 0, 0)
        ).setBackgroundColor(ContextCompat.getColor(context, R.color.white))

        val config = configBuilder.build()

        // The engine takes the page's id, so each engine is tied to the page it renders.
        val iqaEngine = iqaEngineBuilder.setContext(context).setId(qaPage.id)
            .setConfig(config).create()

        qaEngine = iqaEngine

        // Clearing first means that calling init again replaces the previous page's engine view
        // instead of stacking a second one below it.
        parentLayout!!.removeAllViews()
        parentLayout!!.addView(qaEngine?.view)
    }

    /**
     * Returns the appropriate view holder based on the question's data type.
     *
     * @param question The question data to determine the view holder.
     * @return The corresponding QAViewHolder.
     */
    fun getChildView(question: Question): QAViewHolder? {
        // If questionType is null, the !! throws, the exception is caught, and qType stays
        // UNKNOWN, which leads to QADefaultVH. Every branch of the when returns a holder.
        var qType: Constants.QA_DATATYPE = Constants.QA_DATATYPE.UNKNOWN
        try {
            qType = question.questionType!!
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Log.i(TAG, "getChildView: $qType")
        return when (qType) {
            Constants.QA_DATATYPE.SHORT_ANSWER -> QAShortAnswerVH(question.id, question)
            Constants.QA_DATATYPE.LONG_ANSWER -> QALongAnswerVH(question.id, question)
            Constants.QA_DATATYPE.NUMBER -> QANumberVH(question.id, question)
            Constants.QA_DATATYPE.DECIMAL -> QADecimalVH(question.id, question)
            Constants.QA_DATATYPE.BOOLEAN -> QABooleanVH(question.id, question)
            Constants.QA_DATATYPE.DATE_TIME -> QADateAndTimeVH(question.id, question)
            Constants.QA_DATATYPE.HEADING -> QAHeadingVH(question.id, question)
            Constants.QA_DATATYPE.MULTIPLE_CHOICE_ONE -> QAMultipleChoiceVH(question.id, question)
            Constants.QA_DATATYPE.MULTIPLE_CHOICE_MANY -> QAMultipleSelectVH(question.id, question)
            Constants.QA_DATATYPE.FILE_UPLOAD -> QAFileUploadSingleVH(question.id, question)
            Constants.QA_DATATYPE.MULTI_FILE_UPLOAD -> QAFileUploadMultiVH(question.id, question)
            Constants.QA_DATATYPE.STAR_RATING -> QAStarRatingVH(question.id, question)
            Constants.QA_DATATYPE.MATRIX -> QAMatrixVH(question.id, question)
            Constants.QA_DATATYPE.MULTI_QUESTION -> QAMultiQuestionVH(question.id, question)
            Constants.QA_DATATYPE.SMILEY_RATING -> QAEmojiVH(question.id, question)
            else -> QADefaultVH(question.id, question)
        }
    }

    /**
     * Displays the progress indicator on the page.
     */
    fun showProgressIndication() {
        // Sets visibility and also calls the show() extension. hideProgressIndication undoes these
        // in the reverse order.
        progressBar!!.visibility = View.VISIBLE
        progressBar!!.show()
    }

    /**
     * Hides the progress indicator on the page.
     */
    fun hideProgressIndication() {
        progressBar!!.hide()
        progressBar!!.visibility = View.GONE
    }

    /**
     * Shows the navigation controls for page navigation.
     */
    fun showNavigation() {
        navigationRL?.visibility = View.VISIBLE
    }

    /**
     * Enables or disables the previous and next buttons for the current page.
     */
    private fun setBtnAccess() {
        Log.i(TAG, "setBtnAccess: $currentPage")
        // The cases are: page 0 disables both buttons; page 1 of several enables only next; a
        // single page disables both; the last page enables only previous; any other page enables
        // both. Because totalPages is 0 until qaPages is set, a currentPage of 1 assigned before
        // qaPages enables next.
        if (currentPage == 0) {
            previousPageBtn?.isEnabled = false
            nextPageBtn?.isEnabled = false
        } else if (currentPage == 1 && currentPage != totalPages) {
            previousPageBtn?.isEnabled = false
            nextPageBtn?.isEnabled = true
        } else if (currentPage == 1 && currentPage == totalPages) {
            previousPageBtn?.isEnabled = false
            nextPageBtn?.isEnabled = false
        } else if (currentPage == totalPages) {
            previousPageBtn?.isEnabled = true
            nextPageBtn?.isEnabled = false
        } else {
            previousPageBtn?.isEnabled = true
            nextPageBtn?.isEnabled = true
        }
    }
}
