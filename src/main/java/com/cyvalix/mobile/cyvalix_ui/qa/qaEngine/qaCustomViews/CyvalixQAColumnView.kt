/*
 * Label and value pair in which each text is cut to one line when it wraps, and a tap on its
 * container toggles between that collapsed form and an expanded form ending in an underlined,
 * coloured suffix. Assigning label or value runs checkLength, which picks the starting state and
 * records it in isFullLabelShown or isFullValueShown; the click listeners read those flags to
 * choose showLess or showMore. Every step that needs lineCount or changes line limits runs at once
 * only when the text view is laid out with no layout pending, and otherwise is put off to a
 * one-shot layout-change listener. FOR_LABEL and FOR_VALUE select which text view, container and
 * show-more view a call works on.
 */
package com.cyvalix.mobile.cyvalix_ui.qa.qaEngine.qaCustomViews

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalix_ui.R
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.facilioutil.utilities.truncateTo

class CyvalixQAColumnView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private var labelTv: TextView? = null
    private var valueTv: TextView? = null
    /**
     * These containers take the taps that toggle their text, and they lose clickability when the
     * text fits on one line.
     */
    internal var columnCl: ConstraintLayout? = null
    internal var valueCl: ConstraintLayout? = null
    /**
     * The show-more views are shown by showLess, and hidden by showMore or when the text fits on
     * one line.
     */
    internal var label_show_more_tv: TextView? = null
    internal var value_show_more_tv: TextView? = null
    private var noAnswerTv: TextView? = null

    /**
     * The field is stored after checkLength returns. A deferred check uses its own captured text,
     * not this field, while the click listeners read the field.
     */
    var label = ""
        set(value) {
            checkLength(value, FOR_LABEL)
            field = value
        }
    var value: String = ""
        set(value) {
            checkLength(value, FOR_VALUE)
            field = value
        }
    /**
     * This only swaps the visibility of the value text and the no-answer text; the value container
     * stays clickable and its flag is unchanged.
     */
    var showNoAnswer: Boolean = false
        set(value) {
            if (value) {
                this.valueTv?.hide()
                this.noAnswerTv?.show()
            } else {
                this.valueTv?.show()
                this.noAnswerTv?.hide()
            }
            field = value
        }

    /**
     * True means the full text is on display; each flag is read by its container's click listener
     * to pick the next state.
     */
    internal var isFullLabelShown = true
    internal var isFullValueShown = true

    init {
        val typedAttArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CyvalixQAColumnView, 0, 0)
        try {
            val view = LayoutInflater.from(context).inflate(R.layout.layout_qa_column, this, true)
            labelTv = view.findViewById(R.id.column_label)
            valueTv = view.findViewById(R.id.column_value)
            columnCl = view.findViewById(R.id.column)
            valueCl = view.findViewById(R.id.value)
            label_show_more_tv = view.findViewById(R.id.column_label_show_more)
            value_show_more_tv = view.findViewById(R.id.column_value_show_more)
            noAnswerTv = view.findViewById(R.id.no_column_value)
        } finally {
            invalidate()
            requestLayout()
            typedAttArray.recycle()
        }

        // A tap on a collapsed label expands it, and a tap on an expanded label collapses it
        // again.
        columnCl?.apply {
            setOnClickListener {
                if (isFullLabelShown) {
                    showLess(label, FOR_LABEL)
                } else {
                    showMore(label, FOR_LABEL)
                }
            }
        }

        valueCl?.apply {
            setOnClickListener {
                if (isFullValueShown) {
                    showLess(value, FOR_VALUE)
                } else {
                    showMore(value, FOR_VALUE)
                }
            }
        }
    }

    /**
     * Take a value that wraps to three lines: it is cut with truncateTo(1), its flag is set false
     * and its container stays clickable, so the first tap expands it. A value that fits on one
     * line makes its container unclickable and hides its show-more view, so taps do nothing. The
     * label branch follows the same rules with its own views.
     */
    private fun checkLength(text: String, flag: Int) {

        when (flag) {
            FOR_LABEL -> {
                labelTv?.apply {
                    // lineCount only has meaning once the view has been measured at its width, so
                    // the check runs at once only when layout is done and none is pending.
                    if (isLaidOut && !isLayoutRequested) {
                        this.text = text
                        if (lineCount > 1) {
                            this.truncateTo(1)
                            isFullLabelShown = false
                        } else {
                            columnCl?.isClickable = false
                            label_show_more_tv?.hide()
                            isFullLabelShown = true
                        }
                    } else {
                        // The listener removes itself first, so it acts on the next layout only.
                        // Each call made before layout adds its own listener holding its own text.
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                if (v is TextView) {
                                    v.text = text
                                    if (v.lineCount > 1) {
                                        v.truncateTo(1)
                                        isFullLabelShown = false
                                    } else {
                                        columnCl?.isClickable = false
                                        label_show_more_tv?.hide()
                                        isFullLabelShown = true
                                    }
                                }
                            }

                        })
                    }
                }

            }
            // This branch applies the label branch's logic to the value text view, the value
            // container and its show-more view.
            FOR_VALUE -> {
                valueTv?.apply {
                    if (isLaidOut && !isLayoutRequested) {
                        this.text = text
                        if (lineCount > 1) {
                            this.truncateTo(1)
                            isFullValueShown = false
                        } else {
                            valueCl?.isClickable = false
                            value_show_more_tv?.hide()
                            isFullValueShown = true
                        }
                    } else {
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                if (v is TextView) {
                                    v.text = text
                                    if (v.lineCount > 1) {
                                        v.truncateTo(1)
                                        isFullValueShown = false
                                    } else {
                                        valueCl?.isClickable = false
                                        value_show_more_tv?.hide()
                                        isFullValueShown = true
                                    }
                                }
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Collapses the text: it resets the plain text, which drops any suffix added by showMore,
     * truncates to one line, shows the show-more view and marks the text as not fully shown. This
     * happens at once or after the next layout.
     */
    private fun showLess(text: String, flag: Int) {
        when (flag) {
            FOR_LABEL -> {
                labelTv?.apply {
                    if (isLaidOut && !isLayoutRequested) {
                        this.text = text
                        this.truncateTo(1)
                        label_show_more_tv?.show()
                        isFullLabelShown = false
                    } else {
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                if (v is TextView) {
                                    v.text = text
                                    v.truncateTo(1)
                                    label_show_more_tv?.show()
                                    isFullLabelShown = false
                                }
                            }

                        })
                    }
                }
            }
            FOR_VALUE -> {
                valueTv?.apply {
                    if (isLaidOut && !isLayoutRequested) {
                        this.text = text
                        this.truncateTo(1)
                        value_show_more_tv?.show()
                        isFullValueShown = false
                    } else {
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                if (v is TextView) {
                                    v.text = text
                                    v.truncateTo(1)
                                    value_show_more_tv?.show()
                                    isFullValueShown = false
                                }
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Expands the text: the text with the suffix is set at once, even before layout. The line
     * limit, hiding the show-more view and setting the flag are put off until the next layout if
     * layout is not done.
     */
    private fun showMore(text: String, flag: Int) {
        when (flag) {
            FOR_LABEL -> {
                labelTv?.text = getSpannableText(text, resources.getString(R.string.underlined_less))
                labelTv?.apply {
                    if (isLaidOut && !isLayoutRequested) {
                        // An expanded label may use two lines, while the value branch allows ten.
                        this.maxLines = 2
                        label_show_more_tv?.hide()
                        isFullLabelShown = true
                    } else {
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                (v as TextView).maxLines = 2
                                label_show_more_tv?.hide()
                                isFullLabelShown = true
                            }

                        })
                    }
                }
            }
            FOR_VALUE -> {
                valueTv?.text = getSpannableText(text, resources.getString(R.string.underlined_less))
                valueTv?.apply {
                    if (isLaidOut && !isLayoutRequested) {
                        this.maxLines = 10
                        value_show_more_tv?.hide()
                        isFullValueShown = true
                    } else {
                        this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                            override fun onLayoutChange(v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                                v?.removeOnLayoutChangeListener(this)

                                if (v is TextView) {
                                    v.maxLines = 10
                                }
                                value_show_more_tv?.hide()
                                isFullValueShown = true
                            }

                        })
                    }
                }
            }
        }
    }

    /**
     * Joins s and append with one space and styles only append. For s of 4 characters and append
     * of 4, the text is 9 characters long and both spans cover offsets 5 up to 9, leaving the
     * space unstyled.
     */
    private fun getSpannableText(s: String, append: String): Spannable {
        val text = "$s $append"
        val spannable = SpannableString(text)
        // Resources.getColor with a theme argument needs API 23 or later.
        spannable.setSpan(ForegroundColorSpan(resources.getColor(R.color.more_qa, null)), s.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(UnderlineSpan(), s.length + 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    companion object {
        /**
         * Any other flag matches no branch, so checkLength, showLess and showMore do nothing with
         * it.
         */
        const val FOR_LABEL = 1
        const val FOR_VALUE = 2
    }
}
