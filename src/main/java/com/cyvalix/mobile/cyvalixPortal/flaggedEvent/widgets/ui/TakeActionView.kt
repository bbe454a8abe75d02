package com.cyvalix.mobile.cyvalixPortal.flaggedEvent.widgets.ui

import android.app.AlertDialog
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.util.show
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

/**
 * Action popup. This view is the content of an AlertDialog it owns, which opens through
 * showPopupWindow.
 */
class TakeActionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {


    private lateinit var createWOBtn: SystemButton
    private lateinit var snoozeWOBtn: SystemButton
    private lateinit var takeActionBtnClickListener: TakeActionBtnClickListener
    private var builder: AlertDialog.Builder
    private var alertDialog: AlertDialog
    private var sysBtnLayout: LinearLayout
    private var closeBtn: ImageView
    private var troubleShootTv: TextView
    private var createWoButton: Button
    private var snoozeWoButton: Button

    init {
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.TimeSheetSummaryView, 0, 0)

        try {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.layout_fe_take_action_view, this, true)
            // With attachToRoot true, inflate returns this view, so the dialog displays this
            // TakeActionView itself.
            builder = AlertDialog.Builder(context)
                .setView(view)
            alertDialog = builder.create()
            // Outside taps do not dismiss. The close icon, either action button or the back key
            // do.
            alertDialog.setCanceledOnTouchOutside(false)
            sysBtnLayout = view.findViewById(R.id.system_button_layout)
            closeBtn = view.findViewById(R.id.close_iv)
            troubleShootTv = view.findViewById(R.id.troubleshoot_textview)
            createWoButton = view.findViewById(R.id.create_wo_btn)
            snoozeWoButton = view.findViewById(R.id.snooze_wo_btn)
            closeBtn.setOnClickListener { alertDialog.dismiss() }
            // registerListener, and addSystemButtons with a non-null createBtn, must both run
            // before this click, or the lateinit properties throw. The listener is notified before
            // the dialog closes.
            createWoButton.setOnClickListener {
                takeActionBtnClickListener.onTakeActionButtonsClicked(createWOBtn)
                alertDialog.dismiss()
            }
            snoozeWoButton.setOnClickListener {
                takeActionBtnClickListener.onTakeActionButtonsClicked(snoozeWOBtn)
                alertDialog.dismiss()
            }

        } finally {
            invalidate()
            requestLayout()
            a.recycle()
        }
    }

    fun setTroubleShootingTips(text: String) {
        // Flag 0 is legacy mode, where block elements are separated by blank lines.
        troubleShootTv.text = HtmlCompat.fromHtml(text, 0)
    }



    fun addSystemButtons(createBtn: SystemButton?, snoozeBtn: SystemButton? = null) {
        // A null argument leaves that button and its stored SystemButton as they were, because
        // nothing is hidden here.
        if (createBtn != null) {
            createWoButton.show()
            this.createWOBtn = createBtn
            createWoButton.text = createBtn.name
        }
        if (snoozeBtn != null) {
            snoozeWoButton.show()
            this.snoozeWOBtn = snoozeBtn
            snoozeWoButton.text = snoozeBtn.name
        }
    }


    fun registerListener(listener: TakeActionBtnClickListener) {
        this.takeActionBtnClickListener = listener
    }
    fun showPopupWindow(){
        // The same dialog is reused on every call.
        alertDialog.show()
    }

    interface TakeActionBtnClickListener {
        fun onTakeActionButtonsClicked(button:SystemButton)
    }

}
