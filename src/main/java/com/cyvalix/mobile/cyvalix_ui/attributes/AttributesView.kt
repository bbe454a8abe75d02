/*
 * Custom FrameLayout that shows attribute form fields in a container, with Hilt injecting its own
 * AttributeFieldsBuilder. setupAttributes fills the container from Attribute records, and
 * getSubmitData later reads values back through the same builder. The submit data therefore
 * reflects only the widgets from the last setupAttributes call.
 */
package com.cyvalix.mobile.cyvalix_ui.attributes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.cyvalix.mobile.cyvalixCore.model.Attribute
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONException

@AndroidEntryPoint(FrameLayout::class)
class AttributesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_AttributesView(context, attrs, defStyleAttr) {

    private lateinit var pb: ProgressBar
    private lateinit var parentLayout: LinearLayout
    @Inject
    lateinit var attributeFieldsBuilder: AttributeFieldsBuilder

    init {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.AttributesView, 0, 0
        ).also { typedArray ->
            try {
                val inflater = LayoutInflater.from(context)
                // Inflating with attachToRoot true puts the layout inside this view, so the
                // progress bar and the form container are found under it.
                val view =
                    inflater.inflate(R.layout.layout_attributes_view, this, true)
                pb = view.findViewById(R.id.progressBar)
                parentLayout = view.findViewById(R.id.form_parent)
            } finally {
                invalidate()
                requestLayout()
                typedArray.recycle()
            }
        }
    }

    fun setupAttributes(attributes: List<Attribute>) {
        showProgressIndication()
        val attributesFields = attributeFieldsBuilder.getAttributesFields(attributes)
        // Each widget sets its display name and any other content before its view is added to the
        // container.
        attributesFields.forEach { it.initialize() }
        // Clearing first lets a repeated call replace the old fields instead of stacking them.
        parentLayout.removeAllViews()
        if(attributesFields.isNotEmpty()) {
            attributesFields.indices.forEach { i ->
                attributesFields[i].view.apply{
                    // Sets a 20-pixel bottom gap, and resets the left, top and right padding to 0.
                    setPadding(0, 0, 0, 20)
                    parentLayout.addView(this, i)
                }
            }
        }
        hideProgressIndication()
    }

    fun showProgressIndication() {
        pb.show()
    }

    fun hideProgressIndication() {
        pb.hide()
    }

    @Throws(JSONException::class)
    fun getSubmitData(): JSONArray = attributeFieldsBuilder.getAttributesData()
}
