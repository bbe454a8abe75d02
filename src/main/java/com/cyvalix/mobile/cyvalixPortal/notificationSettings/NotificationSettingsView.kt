/*
 * Compound view whose switch and label show the notification permission state, without letting the
 * user flip the switch directly. The host sets listener and calls setNotificationPermissionStatus
 * with the real state. A touch marks the next check change as user-made, and that change is undone
 * and reported instead of applied.
 */
package com.cyvalix.mobile.cyvalixPortal.notificationSettings

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvalix.mobile.cyvalixPortal.R
import com.google.android.material.switchmaterial.SwitchMaterial

 class NotificationSettingsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

     var listener: NotificationSettingsListener? = null

     private var statusTv: TextView? = null
     private var statusSwitch: SwitchMaterial? = null

     private var isTouched = false

     init {
         val attributesArray = context.theme.obtainStyledAttributes(
             attrs,
             R.styleable.NotificationSettingsView,
             0, 0
         )
         try {
             val inflater = LayoutInflater.from(context)
             val view = inflater.inflate(R.layout.layout_notification_settings_view, this, true)
             statusTv = view.findViewById(R.id.push_notification_status)
             statusSwitch = view.findViewById(R.id.notification_switch)
             setupListeners()
         } finally {
             invalidate()
             requestLayout()
             // Recycled in finally, so the styled attributes are released even if inflation
             // throws.
             attributesArray.recycle()
         }
     }

     fun setNotificationPermissionStatus(status: Boolean) {
         // Clears the touch flag so this programmatic isChecked change is not taken for a user
         // tap.
         isTouched = false
         statusSwitch?.isChecked = status
         statusTv?.text = resources.getString(if(status) R.string.on_text else R.string.off_text)
     }

     fun setupListeners(){
         statusSwitch?.setOnTouchListener { view, motionEvent ->
             isTouched = true
             // Returning false lets the switch still handle the touch and change its checked
             // state.
             return@setOnTouchListener false
         }

         statusSwitch?.setOnCheckedChangeListener { compoundButton, b ->
             // Only user touches are handled: the switch is reverted and the listener decides what to do
             if(isTouched){
                 // Cleared before toggle() so that the check change toggle fires re-enters this
                 // callback and is ignored. After toggling, isChecked is the pre-tap value: for
                 // example, true when the tap turned the switch off.
                 isTouched = false
                 statusSwitch?.let {
                     it.toggle()
                     listener?.onClick(it.isChecked)
                 }
             }
         }
     }
}
