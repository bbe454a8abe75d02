/*
 * Hosts a create-or-update form screen: a toolbar with navigation, an optional form spinner, a
 * title, a close icon, a submit button and a progress bar around a form container. The init block
 * inflates the layout and applies the cfvShowSpinner attribute. It also installs a white back
 * arrow and forwards toolbar, submit and close taps to the registered CreateFormListener. Owners
 * then configure the view through its setters and property setters, and can switch to a
 * bottom-sheet look with setBottomSheetLayout.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.ui

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.hide
import com.cyvalix.mobile.cyvalixPortal.util.setContent
import com.cyvalix.mobile.cyvalixPortal.util.show

class CreateFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {


    lateinit var create_progressbar: ProgressBar
    lateinit var buttons_layout: LinearLayout
    lateinit var root_container_create: FrameLayout
    lateinit var formLayout: ConstraintLayout
    lateinit var close: ImageView
    lateinit var create_title: TextView
    private lateinit var create_form_spinner: Spinner
    private lateinit var create_update: Button
    private lateinit var create_toolbar: Toolbar
    /**
     * Null until registerCreateFormListener is called; taps before that are ignored, because each
     * click handler uses a safe call.
     */
    private var createFormListener: CreateFormListener? = null
    lateinit var spinnerAdapter: ArrayAdapter<String>

    init {
        val typedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CreateFormView, 0, 0)
        try {
            val layoutInflater = LayoutInflater.from(context)
            val view = layoutInflater.inflate(R.layout.create_form_view, this, true)
            create_toolbar = view.findViewById(R.id.create_toolbar)
            create_form_spinner = view.findViewById(R.id.create_form_spinner)
            create_update = view.findViewById(R.id.create_update)
            create_title = view.findViewById(R.id.create_title)
            create_progressbar = view.findViewById(R.id.create_progressbar)
            close = view.findViewById(R.id.close)
            root_container_create = view.findViewById(R.id.root_container_create)
            formLayout = view.findViewById(R.id.formLayout)
            buttons_layout = view.findViewById(R.id.buttons_layout)
            // Defaults to true, so the spinner is visible unless the XML sets cfvShowSpinner to
            // false.
            val showSpinner =
                typedArray.getBoolean(R.styleable.CreateFormView_cfvShowSpinner, true)
            // Passing null as the background keeps the toolbar's existing background and only sets
            // the navigation icon.
            setToolbar(null, com.cyvalix.mobile.fc_dsm_android.R.drawable.ic_back_arrow_white)
            showSpinner(showSpinner)

            create_toolbar.setNavigationOnClickListener {
                createFormListener?.onToolBarClicked()
            }
            create_update.setOnClickListener {
                createFormListener?.onCreateClicked()
            }
            close.setOnClickListener {
                createFormListener?.onCloseClicked()
            }
        } finally {
            invalidate()
            requestLayout()
            typedArray.recycle()
        }
    }

    fun showProgress(show: Boolean) {
        if (show) {
            create_progressbar.show()
        } else {
            create_progressbar.hide()
        }
    }

    fun registerCreateFormListener(listener: CreateFormListener) {
        createFormListener = listener
    }

    /**
     * onCreateClicked comes from the submit button, onCloseClicked from the close icon and
     * onToolBarClicked from the toolbar's navigation icon.
     */
    interface CreateFormListener {
        fun onCreateClicked()
        fun onCloseClicked()
        fun onCancelClicked()

        fun onToolBarClicked()
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden spinner takes no space; showTitle and showClose
     * follow the same rule.
     */
    fun showSpinner(showSpinner: Boolean) {
        if (showSpinner) {
            create_form_spinner.visibility = View.VISIBLE
        } else {
            create_form_spinner.visibility = View.GONE
        }
    }

    fun showTitle(show: Boolean) {

        if (show) {
            create_title.visibility = View.VISIBLE
        } else {
            create_title.visibility = View.GONE
        }
    }

    fun showClose(show: Boolean) {
        if (show) {
            close.visibility = View.VISIBLE
        } else {
            close.visibility = View.GONE
        }
    }

    /**
     * Sizes everything from the full device height given by the system resources, not from this
     * view's height. For a 2000-pixel screen, the container gets 120-pixel top and bottom margins
     * and 20 pixels of top padding. The cast requires root_container_create to sit in a
     * ConstraintLayout, otherwise it throws. The button-row padding of 25 is in raw pixels.
     */
    fun setBottomSheetLayout() {
        val height = Resources.getSystem().displayMetrics.heightPixels
        val layoutParams: ConstraintLayout.LayoutParams =
            root_container_create.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.height = LayoutParams.MATCH_PARENT
        layoutParams.setMargins(0, (0.06 * height).toInt(), 0, (0.06 * height).toInt())
        root_container_create.layoutParams = layoutParams
        root_container_create.setPadding(0, (0.01 * height).toInt(), 0, 0)
        formLayout.setBackgroundColor(resources.getColor(R.color.transparent))
        buttons_layout.setPadding(25, 25, 25, 25)
        buttons_layout.setBackgroundResource(R.color.white)
        create_update.setBackgroundResource(R.drawable.rounded_button_bg)
        create_update.textSize = 18F
    }

    /**
     * A null backgroundResource leaves the background as it is, while a null navigationIcon
     * removes the icon through the elvis branch.
     */
    fun setToolbar(backgroundResource: Int?, navigationIcon: Int?) {
        backgroundResource?.let {
            create_toolbar.setBackgroundResource(backgroundResource)
        }
        navigationIcon?.let {
            create_toolbar.navigationIcon = resources.getDrawable(navigationIcon)
        } ?: create_toolbar.setNavigationIcon(null)
    }

    /**
     * Pushes the text into create_title before storing it, so reading title returns the last value
     * set. The initial empty string is never applied to the TextView.
     */
    var title: String = ""
        set(value) {
            create_title.setContent(value)
            create_title.invalidate()
            create_title.requestLayout()
            field = value
        }

    /**
     * Follows the same pattern as title, applied to the submit button's label.
     */
    var createButtonName: String = ""
        set(value) {
            create_update.setContent(value)
            create_update.invalidate()
            create_update.requestLayout()
            field = value
        }

    fun setFormSpinnerAdapter(adapter: ArrayAdapter<String>) {
        create_form_spinner.adapter = adapter
    }

    /**
     * selectedOption is a position in the adapter given to setFormSpinnerAdapter, so the adapter
     * must be set first.
     */
    fun setSelectionInSpinner(selectedOption: Int) {
        create_form_spinner.setSelection(selectedOption)
    }

    /**
     * Replaces any item-selected listener set earlier on the spinner.
     */
    fun spinnerSelectListener(spinnerSelectListener: AdapterView.OnItemSelectedListener) {
        create_form_spinner.setOnItemSelectedListener(spinnerSelectListener)
    }
}
