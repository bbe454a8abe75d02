/*
 * Observer adapter that casts the notification argument to T and forwards it to the typed update.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer

import java.util.Observable
import java.util.Observer

abstract class FormEngineObserver<T> : Observer {

    override fun update(o: Observable, arg: Any) {
        update(arg as T)
    }

    abstract fun update(data: T?)
}
