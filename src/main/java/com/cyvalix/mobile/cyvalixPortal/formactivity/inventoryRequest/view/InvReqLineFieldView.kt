/*
 * Renders one line-item record row with a title, a tappable field area and a delete icon, and
 * reports taps using the row's stored index. After construction, the owner must call
 * registerListener before the user can tap, and setRecordItemNumber so that the reported index is
 * meaningful.
 */
package com.cyvalix.mobile.cyvalixPortal.formactivity.inventoryRequest.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvalix.mobile.cyvalix_ui.R

class InvReqLineFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var deleteIv: ImageView
    private lateinit var titleTv: TextView
    private lateinit var labelCl: ConstraintLayout
    private lateinit var fieldCl: ConstraintLayout
    private lateinit var errorLayout: ConstraintLayout
    private lateinit var errorTv: TextView
    /**
     * Set only through registerListener; a tap before that throws, because this lateinit field is
     * still uninitialized.
     */
    private lateinit var recordActionListener: RecordActionListener
    /**
     * Stays -1 until setRecordItemNumber is called, and that -1 is what taps and getLookupId
     * report in the meantime.
     */
    private var index: Int = -1

    init {
        try {
            inflate(
                context,
                R.layout.layout_line_item_field,
                this
            ).apply {
                labelCl = findViewById(R.id.line_item_label)
                fieldCl = findViewById(R.id.line_item_field_item_cl)
                titleTv = findViewById(R.id.line_item_title)
                deleteIv = findViewById(R.id.delete_iv)
                errorLayout = findViewById(R.id.error_layout)
                errorTv = findViewById(R.id.error_mgs_tv)

                deleteIv.setOnClickListener {
                    recordActionListener.onDeleteClicked(index)
                }

                // Tapping the field area, not the whole row, requests an edit.
                fieldCl.setOnClickListener {
                    recordActionListener.onEditClicked(index)
                }
            }
        } finally {
            invalidate()
            requestLayout()
        }
    }

    fun registerListener(listener: RecordActionListener) {
        recordActionListener = listener
    }

    fun setTitle(title: String) {
        // Prefixes the given text, so setTitle("3") shows "Record 3".
        titleTv.text = "Record $title"
    }

    fun setRecordItemNumber(index: Int) {
        this.index = index
    }

    /**
     * Returns the same index that setRecordItemNumber stored and that taps pass to the listener.
     */
    fun getLookupId(): Int {
        return index
    }

    interface RecordActionListener {
        fun onDeleteClicked(index: Int)
        fun onEditClicked(index: Int)
    }

}
