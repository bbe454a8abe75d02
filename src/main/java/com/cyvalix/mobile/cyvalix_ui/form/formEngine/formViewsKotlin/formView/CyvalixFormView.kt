/*
 * Custom LinearLayout that inflates a form layout, shows an optional title and description, and
 * fills an inner container with form widgets built by an injected SectionBuilder. setupForm pushes
 * summaryResponse and the module name into the injected view model, shows the progress bar, and
 * asks the builder for widgets, passing itself as the OnLoadListener. It then replaces the
 * container's children with those widgets, and onLoaded hides the bar. Submit data and filter
 * values are read back from the same builder.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.formViewsKotlin.formView

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.cyvalix.mobile.cyvalixCore.model.Form
import com.cyvalix.mobile.cyvalixCore.model.FormAction
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.FormEngine
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.interfaces.IntentListener
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.newform.domain.observers.resultRegistry.LifeCycleResultObserver
import com.cyvalix.mobile.cyvalix_ui.newform.ui.SectionBuilder
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject

@AndroidEntryPoint(LinearLayout::class)
class CyvalixFormView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_CyvalixFormView(context, attrs, defStyleAttr), OnLoadListener {

    /**
     * Never assigned here, so reading it before an outside assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var formEngine: FormEngine
    var intentListener: IntentListener? = null

    /**
     * Passed to getFormWidgets, so it only takes effect if set before setupForm.
     */
    var isV2 = false

    @Inject
    lateinit var formViewModel: BaseFormViewModel

    /**
     * The initial null goes straight to the backing field without running this setter, so the
     * setter never touches views before init has found them. Null or empty text hides the
     * description view.
     */
    var mainDesc: String? = null
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                mainFieldDesc.show()
                mainFieldDesc.text = value
            } else {
                mainFieldDesc.hide()
            }
            field = value
            invalidate()
            requestLayout()
        }

    var mainField: String? = null
        set(value) {
            if (!TextUtils.isEmpty(value)) {
                mainFieldTitle.show()
                mainFieldTitle.text = value
            } else {
                mainFieldTitle.hide()
            }
            field = value
            invalidate()
            requestLayout()
        }

    @Inject
    lateinit var sectionBuilder: SectionBuilder

    private lateinit var pb: ProgressBar

    private lateinit var mainFieldTitle: TextView
    private lateinit var mainFieldDesc: TextView

    private lateinit var parentLayout: LinearLayout

    /**
     * Handed to the view model as editValue inside setupForm, so assign it before that call.
     */
    var summaryResponse: JSONObject = JSONObject()

    init {
        val ta: TypedArray = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CyvalixFormView, 0, 0
        )
        try {
            val contentView =
                LayoutInflater.from(context).inflate(R.layout.layout_form_view, this, true)
            pb = contentView.findViewById(R.id.progressBar)
            mainFieldTitle = contentView.findViewById(R.id.mainField_tv)
            mainFieldDesc = contentView.findViewById(R.id.mainFieldDesc_tv)
            parentLayout = contentView.findViewById(R.id.form_parent)
        } finally {
            invalidate()
            requestLayout()
            // Runs in finally, so the typed array is recycled even if inflation or a view lookup
            // throws.
            ta.recycle()
        }
    }

    fun setupForm(
        form: Form,
        observer: LifeCycleResultObserver? = null,
        parentFilters: List<FormAction> = listOf()
    ) {

        // Set before the widgets are built.
        formViewModel.editValue = summaryResponse

        form.module?.name?.let {
            formViewModel.moduleName = it
        }

        showProgressIndication()

        // With a null observer this yields null, so the container is cleared and left empty, and
        // nothing here hides the progress bar just shown.
        val widgetList = observer?.let {
            sectionBuilder.getFormWidgets(
                form,
                form.id,
                it,
                parentFilters,
                isV2,
                this
            )
        }

        // Clears earlier widgets so a repeated setupForm call does not stack a second set.
        parentLayout.removeAllViews()

        if (!widgetList.isNullOrEmpty()) {
            for (index in widgetList.indices) {
                // The explicit index keeps the builder's list order in the container.
                parentLayout.addView(widgetList[index].getView(), index)
            }
        }

    }

    fun showProgressIndication() {
        pb.show()
    }

    /**
     * This view is the listener handed to getFormWidgets, and this is the only place the progress
     * bar is hidden.
     */
    override fun onLoaded() {
        pb.hide()
    }

    /**
     * Returns the builder's formData directly, and the declared JSONException is visible to Java
     * callers.
     */
    @Throws(JSONException::class)
    fun getSubmitData(): JSONObject {
        return sectionBuilder.formData
    }

    fun getFilterValue(fieldId: Long): List<String> {
        return sectionBuilder.getFilterValue(fieldId)
    }

    companion object {
        private const val TAG = "CyvalixFormView"

        enum class DATA_TYPE {
            STRING, LOOKUP, BOOLEAN, ENUM, FILE, DATE, DATE_TIME, UNKNOWN, NUMBER, MULTI_LOOKUP, DECIMAL, MULTI_ENUM
        }
    }
}
