/*
 * Observable that marks itself changed before every notifyObservers(arg) call, so each such call
 * reaches registered observers.
 */
package com.cyvalix.mobile.cyvalix_ui.form.formEngine.observer

import java.io.Serializable
import java.util.Observable

class FormEngineObservable<T> : Observable(), Serializable {
    override fun notifyObservers(arg: Any) {
        setChanged()
        super.notifyObservers(arg)
    }

    companion object {
        private const val TAG = "FormEngineObservable"
    }
}
