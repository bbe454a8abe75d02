/*
 * Delegates to DBInteraction.nukeDatabase for the given context with BaseModel as the type
 * argument, so it must run in a coroutine.
 */
package com.cyvalix.mobile.cyvalixCore.v2ViewList

import android.content.Context
import com.cyvalix.mobile.cyvalixCore.auth.dataBase.DBInteraction
import com.cyvalix.mobile.cyvalixCore.auth.model.BaseModel

suspend fun nukeDatabase(context: Context){
    DBInteraction<BaseModel>(context).nukeDatabase()
}
