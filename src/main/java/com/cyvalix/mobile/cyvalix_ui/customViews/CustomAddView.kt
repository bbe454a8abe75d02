/*
 * Compound LinearLayout that inflates custom_add_view into itself and shows a title, a subtitle
 * and an add button, plus a progress bar and a divider whose visibility callers switch. Each text
 * property pushes its new value straight into its TextView or Button, then invalidates and
 * requests layout so a change in text length is measured again. Button clicks go to the optional
 * listener.
 */
package com.cyvalix.mobile.cyvalix_ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.cyvalix.mobile.cyvalix_ui.R

class CustomAddView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {

    interface AddListener {
        fun onAddClick()
    }

    private val tvSubTitle: TextView
    private val tvTitle: TextView
    /**
     * Public, so callers can also restyle or disable the button directly.
     */
    val addButton: Button
    var listener: AddListener? = null
    private val dividerView: View
    private val progressBar: ProgressBar


    /**
     * Reading title returns the last value assigned here, not the TextView's text, and it starts
     * empty even if the layout presets text.
     */
    var title: String = ""
        set(value) {
            tvTitle.text = value
            tvTitle.invalidate()
            tvTitle.requestLayout()
            field = value
        }
    var subTitle: String = ""
        set(value) {
            tvSubTitle.text = value
            tvSubTitle.invalidate()
            tvSubTitle.requestLayout()
            field = value
        }
    var buttonText: String = ""
        set(value) {
            addButton.text = value
            addButton.invalidate()
            addButton.requestLayout()
            field = value
        }

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.CustomAddView, 0, 0).recycle()
        // Because this view is passed as the root, the layout's views become its children and
        // rootView is this view, so the lookups below search those children.
        val rootView = inflate(context, R.layout.custom_add_view, this)
        tvSubTitle = rootView.findViewById(R.id.tvSubTitle)
        tvTitle = rootView.findViewById(R.id.tvTitle)
        addButton = rootView.findViewById(R.id.btnAddFailure)
        dividerView = rootView.findViewById(R.id.divider)
        progressBar = rootView.findViewById(R.id.pb)
        // listener is read at click time, so it can be set after construction; while it is null a
        // tap does nothing.
        addButton.setOnClickListener {
            listener?.onAddClick()
        }
    }

    fun showProgressBar() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgressBar() {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the layout.
        progressBar.visibility = View.GONE
    }

    fun showDivider() {
        dividerView.visibility = View.VISIBLE
    }

    fun hideDivider() {
        dividerView.visibility = View.GONE
    }

}
