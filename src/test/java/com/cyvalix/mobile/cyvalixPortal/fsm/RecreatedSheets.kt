package com.cyvalix.mobile.cyvalixPortal.fsm

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.cyvalix.mobile.cyvalixPortal.fsm.serviceAppointment.ServiceAppointmentActivity
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.fc_base.fcWidget.listener.ActionHandler
import com.cyvalix.mobile.fc_base.fcWidget.listener.CacheDataHandler
import com.cyvalix.mobile.fc_module_android.data.model.Navigator

/** The handlers a sheet is made with, as the widget that opens it is. */
object SheetHandler : ActionHandler, CacheDataHandler

/**
 * An appointment's page with the sheet shown on it, recreated (a turn of the device): the sheets of the sheet's type
 * that the recreated page holds. A sheet whose handlers are gone closes, so it holds none.
 */
fun AppHost.recreatedWith(sheet: DialogFragment): List<Fragment> {
    val main = startSignedIn()
    val screen = start(
        ServiceAppointmentActivity::class.java,
        Intent(main, ServiceAppointmentActivity::class.java).putExtra("NAVIGATOR", Navigator("serviceAppointment", 1L, false)),
    )
    sheet.show(screen.supportFragmentManager, "")
    idleUntil("the sheet") { sheet.view != null }
    val again = controllerOf(screen).recreate().get()
    idle()
    return again.supportFragmentManager.fragments.filter { it.javaClass == sheet.javaClass }
}
