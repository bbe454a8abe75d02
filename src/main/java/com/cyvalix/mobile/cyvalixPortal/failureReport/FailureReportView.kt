/*
 * Shows one failure report as a problem, cause and remedy section, each with a failure code and
 * its description, plus delete and edit icons. The init block inflates failure_report_view into
 * this LinearLayout and binds every view, so setFailureReport can be called right after
 * construction. setFailureReport reads each section as a JSON string nested inside the given
 * element and parses it before filling the views. The icon clicks go only to
 * failureReportListener, which callers set from outside.
 */
package com.cyvalix.mobile.cyvalixPortal.failureReport

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.cyvalix.mobile.cyvalixCore.util.getStringSubData
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.facilioutil.utilities.get
import com.cyvalix.mobile.facilioutil.utilities.getString
import com.google.gson.JsonElement
import com.google.gson.JsonParser

class FailureReportView @JvmOverloads constructor(context: Context,
                                                  attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Callbacks for the two icons; the view does no deleting or editing itself.
     */
    interface FailureReportListener {
        fun onDelete()
        fun onEdit()
    }

    lateinit var tvProblem: TextView
    lateinit var tvProblemDesc: TextView
    lateinit var tvCauseTitle: TextView
    lateinit var tvCause: TextView
    lateinit var tvCauseDescTitle: TextView
    lateinit var tvCauseDesc: TextView
    lateinit var tvRemedyTitle: TextView
    lateinit var tvRemedy: TextView
    lateinit var tvRemedyDescTitle: TextView
    lateinit var tvRemedyDesc: TextView
    lateinit var delete: ImageView
    lateinit var edit: ImageView

    /**
     * Stays null until a caller assigns it; until then both icon clicks do nothing.
     */
    var failureReportListener: FailureReportListener? = null
    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.FailureReportView, 0, 0).recycle()

        inflate(context, R.layout.failure_report_view, this)

        tvProblem = findViewById(R.id.tvProblem)
        tvProblemDesc = findViewById(R.id.tvProblemDesc)
        tvCauseTitle = findViewById(R.id.tvCauseTitle)
        tvCause = findViewById(R.id.tvCause)
        tvCauseDescTitle = findViewById(R.id.tvCauseDescTitle)
        tvCauseDesc = findViewById(R.id.tvCauseDesc)
        tvRemedyTitle = findViewById(R.id.tvRemedyTitle)
        tvRemedy = findViewById(R.id.tvRemedy)
        tvRemedyDescTitle = findViewById(R.id.tvRemedyDescTitle)
        tvRemedyDesc = findViewById(R.id.tvRemedyDesc)

        delete = findViewById(R.id.ivDelete)
        edit = findViewById(R.id.ivEdit)


        // The safe call reads the listener at click time, so a listener assigned after init still
        // receives clicks.
        delete.setOnClickListener {
            failureReportListener?.onDelete()
        }

        edit.setOnClickListener {
            failureReportListener?.onEdit()
        }
    }

    /**
     * Each section is fetched with getStringSubData and parsed again with JsonParser, and the code
     * and description come from its "failureCode" object.
     */
    fun setFailureReport(it: JsonElement) {
        val problem = JsonParser.parseString(it.getStringSubData("failureProblem", "", true))
        // This section has no else branch, so on JSON null the problem views keep whatever text
        // they already held and are never hidden.
        if(!problem.isJsonNull) {
            tvProblem.text = problem.get("failureCode").getString("code")
            // A description that is an empty string is shown as "---" so the row never looks
            // blank.
            if(problem.get("failureCode").getString("description").isNotEmpty()) {
                tvProblemDesc.text = problem.get("failureCode").getString("description")
            }else {
                tvProblemDesc.text = "---"
            }
        }

        val cause = JsonParser.parseString(it.getStringSubData("failureCause", "", true))
        if(!cause.isJsonNull) {
            tvCause.text = cause.get("failureCode").getString("code")
            if(cause.get("failureCode").getString("description").isNotEmpty()) {
                tvCauseDesc.text = cause.get("failureCode").getString("description")
            }else {
                tvCauseDesc.text = "---"
            }
            // The views are shown and the text color is set back here because the else branch
            // hides them and turns it gray; without this, reusing the view for another report
            // would leave that state.
            tvCause.show()
            tvCauseTitle.show()
            tvCauseDescTitle.show()
            tvCauseDesc.setTextColor(ContextCompat.getColor(context, R.color.darkBlue))
        }else {
            // Only the code and the two titles are hidden; tvCauseDesc stays visible to carry the
            // gray placeholder text.
            tvCause.hide()
            tvCauseTitle.hide()
            tvCauseDescTitle.hide()
            tvCauseDesc.text = "Cause has not been added"
            tvCauseDesc.setTextColor(ContextCompat.getColor(context, R.color.desc_gray))
        }

        val remedy = JsonParser.parseString(it.getStringSubData("failureRemedy", "", true))
        if(!remedy.isJsonNull) {
            tvRemedy.text = remedy.get("failureCode").getString("code")
            if(remedy.get("failureCode").getString("description").isNotEmpty()) {
                tvRemedyDesc.text = remedy.get("failureCode").getString("description")
            }else {
                tvRemedyDesc.text = "---"
            }
            tvRemedy.show()
            tvRemedyTitle.show()
            tvRemedyDescTitle.show()
            tvRemedyDesc.setTextColor(ContextCompat.getColor(context, R.color.darkBlue))
        }else {
            // Same handling as the cause section: the description view stays visible with gray
            // placeholder text, and the remedy code and its titles are hidden.
            tvRemedyDesc.text = "Remedy has not been added"
            tvRemedyDesc.setTextColor(ContextCompat.getColor(context, R.color.desc_gray))
            tvRemedy.hide()
            tvRemedyTitle.hide()
            tvRemedyDescTitle.hide()
        }
    }
}
