/*
 * Shows up to two system buttons inline and puts any further ones behind a "more" icon that opens
 * a pick-list dialog. A caller passes the available buttons to updateActions. It puts each of the
 * first two into the primary or secondary slot at its index, chosen by the button's position, and
 * hides the slots it does not use. Every tap, inline or in the dialog, sends the chosen
 * SystemButton to the same optional listener. With no listener, taps do nothing.
 */
package com.cyvalix.mobile.fc_module_android.systemButton.ui

import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvalix.mobile.facilioutil.utilities.FcViewClickListener
import com.cyvalix.mobile.facilioutil.utilities.hide
import com.cyvalix.mobile.facilioutil.utilities.setContent
import com.cyvalix.mobile.facilioutil.utilities.show
import com.cyvalix.mobile.fc_module_android.FcModuleConstants
import com.cyvalix.mobile.fc_module_android.R
import com.cyvalix.mobile.fc_module_android.data.model.SystemButton

import java.util.LinkedList

/**
 * The listener comes first so Kotlin callers can pass it by position. Views inflated from XML go
 * through the secondary constructors, which pass null, so those views report no taps.
 */
class SystemButtonView @JvmOverloads constructor(
    val listener: SystemButtonListener? = null,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * All these views are looked up once in init from layout_system_button. Reading one before
     * init finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var container: RelativeLayout
    private lateinit var primaryBtn1: Button
    private lateinit var primaryBtn2: Button
    private lateinit var secondaryBtn1: Button
    private lateinit var secondaryBtn2: Button
    private lateinit var moreBtn: ImageView
    private lateinit var parentLayout: ConstraintLayout

    init {
        val styledAttributes =
            context.theme.obtainStyledAttributes(attrs, R.styleable.SystemButtonView, 0, 0)
        try {
            // With attachToRoot set to true, the layout is added as a child of this view and this
            // view is returned, so the lookups below search the whole inflated tree.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_system_button, this, true)
            container = view.findViewById(R.id.system_button_parent)
            primaryBtn1 = view.findViewById(R.id.primary_btn_1)
            primaryBtn2 = view.findViewById(R.id.primary_btn_2)
            secondaryBtn1 = view.findViewById(R.id.secondary_btn_1)
            secondaryBtn2 = view.findViewById(R.id.secondary_btn_2)
            moreBtn = view.findViewById(R.id.more_btn)
            parentLayout = view.findViewById(R.id.parent_layout)
        } finally {
            invalidate()
            requestLayout()
            // Recycling in finally releases the TypedArray even when inflation or a lookup throws.
            styledAttributes.recycle()
        }
    }

    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : this(null, context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet?) : this(null, context, attrs, 0)

    fun updateActions(systemActions: List<SystemButton>) {
        // The container is shown first because an earlier call with an empty list hides it; every
        // non-empty list relies on this to bring it back.
        container.show()
        when (systemActions.size) {
            0 -> {
                container.hide()
                primaryBtn1.hide()
                primaryBtn2.hide()
                secondaryBtn1.hide()
                secondaryBtn2.hide()
                moreBtn.hide()
            }
            // A single button always takes slot 1, as primaryBtn1 or secondaryBtn1 depending on
            // its position, and every other button is hidden. For example, one SECONDARY action
            // shows only secondaryBtn1.
            1 -> {
                val button = systemActions.first()
                if (button.position == FcModuleConstants.SystemButtonPosition.PRIMARY) {
                    setupAction(primaryBtn1, button)
                    primaryBtn2.hide()
                    secondaryBtn1.hide()
                    secondaryBtn2.hide()
                } else {
                    setupAction(secondaryBtn1, button)
                    secondaryBtn2.hide()
                    primaryBtn1.hide()
                    primaryBtn2.hide()
                }
                moreBtn.hide()
            }
            2 -> {
                setupPrimaryAndSecondaryButtons(systemActions)
                moreBtn.hide()
            }
            else -> {
                // For example, five actions put indexes 0 and 1 inline, and subList(2, 5) lists
                // indexes 2 to 4 in the dialog. Each call replaces the more icon's click listener,
                // so the dialog uses the latest list.
                setupPrimaryAndSecondaryButtons(systemActions)
                moreBtn.show()
                moreBtn.setOnClickListener { setupMoreButtons(systemActions.subList(2, systemActions.size)) }
            }
        }
    }

    /**
     * This needs at least two items, since systemActions[1] throws otherwise. The first item fills
     * slot 1 and the second fills slot 2, each as primary or secondary by its position, and the
     * other button in that slot is hidden. For example, SECONDARY then PRIMARY shows secondaryBtn1
     * and primaryBtn2.
     */
    private fun setupPrimaryAndSecondaryButtons(systemActions: List<SystemButton>) {
        val firstButton = systemActions.first()
        if (firstButton.position == FcModuleConstants.SystemButtonPosition.PRIMARY) {
            setupAction(primaryBtn1, firstButton)
            secondaryBtn1.hide()
        } else {
            setupAction(secondaryBtn1, firstButton)
            primaryBtn1.hide()
        }

        val secondButton = systemActions[1]
        if (secondButton.position == FcModuleConstants.SystemButtonPosition.PRIMARY) {
            setupAction(primaryBtn2, secondButton)
            secondaryBtn2.hide()
        } else {
            setupAction(secondaryBtn2, secondButton)
            primaryBtn2.hide()
        }
    }

    private fun setupMoreButtons(options: List<SystemButton>) {
        val builder = AlertDialog.Builder(context, com.cyvalix.mobile.fc_base.R.style.spinner_theme)
        val list = LinkedList<String>()
        // Unnamed buttons are dropped before the labels are built, so a dialog row index matches
        // this filtered list. For example, [A, unnamed, C] shows A and C, and tapping row 1 sends
        // C.
        val options = options.filter { it.name != null }
        for (option in options) {
            option.name?.let { list.add(it) }
        }
        val adapter =
            ArrayAdapter(context, R.layout.select_box_spinner_text, R.id.spinner_tv, list)
        adapter.setNotifyOnChange(true)
        // The bounds check stops a row index outside the filtered options from reaching the
        // listener.
        builder.setAdapter(adapter, DialogInterface.OnClickListener { _, position ->
            if (!options.isEmpty() && options.size > position) listener?.executeAction(options[position])
        })
        val dialog = builder.create()
        dialog.show()
    }

    private fun setupClickListener(button: Button, value: SystemButton) {
        // Setting a new listener replaces the button's previous one, so a slot reused across
        // updateActions calls reports only its latest SystemButton.
        button.setOnClickListener(object : FcViewClickListener() {
            override fun onViewClick(v: View) {
                listener?.executeAction(value)
            }
        })
    }

    private fun setupAction(button: Button, value: SystemButton) {
        button.setContent(value.name)
        setupClickListener(button, value)
    }

    companion object {
        private val TAG = SystemButtonView::class.simpleName
    }
}
