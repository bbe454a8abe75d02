/*
 * Callbacks a text dialog view sends when its buttons are pressed.
 */
package com.cyvalix.mobile.fc_dsm_android

interface FcTextDialogListener {

    fun onClickOk(text: String)

    fun onClickCancel()

}
