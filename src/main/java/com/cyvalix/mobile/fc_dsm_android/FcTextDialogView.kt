/*
 * Compound view that inflates a title, a text field and two buttons into itself and forwards
 * button presses to one registered FcTextDialogListener. The primary button sends the field's
 * text, trimmed, to onClickOk, and the secondary button calls onClickCancel. Until setListener is
 * called, presses do nothing. The setters change the labels and the hint, clear empties the field,
 * and setFocus focuses the field and asks for the soft keyboard.
 */
package com.cyvalix.mobile.fc_dsm_android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class FcTextDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Only one listener is held, so a later setListener call replaces the earlier one.
     */
    private var listener: FcTextDialogListener? = null
    private var primaryBtn: Button? = null
    private var secondaryBtn: Button? = null
    private var textEt: EditText? = null
    private var titleTv: TextView? = null

    init {

        val attrArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.FcTextDialogView, 0, 0)

        // The finally block recycles the TypedArray even if inflation throws.
        try {

            // With attachToRoot set to true, the children are added to this LinearLayout and
            // inflate returns this view itself.
            val dialogView = LayoutInflater.from(context)
                .inflate(R.layout.layout_text_dialog_view, this, true)

            secondaryBtn = dialogView.findViewById(R.id.secondaryBtn)
            primaryBtn = dialogView.findViewById(R.id.primaryBtn)
            textEt = dialogView.findViewById(R.id.addCommentEt)
            titleTv = dialogView.findViewById(R.id.stateNameTv)

            primaryBtn?.setOnClickListener {
                // Example: typing "  hi " sends "hi", and an empty field sends an empty string.
                textEt?.text?.toString()?.let { comment ->
                    listener?.onClickOk(comment.trim())
                }
            }
            secondaryBtn?.setOnClickListener {
                listener?.onClickCancel()
            }

        } finally {
            invalidate()
            requestLayout()
            attrArray.recycle()
        }
    }

    fun setListener(listener: FcTextDialogListener) {
        this.listener = listener
    }

    fun setTitle(title: String) {
        titleTv?.text = title
    }

    fun setTextHint(hint: String) {
        textEt?.hint = hint
    }

    fun setPrimaryBtnText(btnName: String) {
        primaryBtn?.text = btnName
    }

    fun setSecondaryBtnText(btnName: String) {
        secondaryBtn?.text = btnName
    }

    fun clear() {
        textEt?.setText("")
    }

    fun setFocus() {
        textEt?.requestFocus()

        // The request is implicit, so the system may decline to show the keyboard.
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(textEt, InputMethodManager.SHOW_IMPLICIT)

    }

}
