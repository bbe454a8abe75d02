/*
 * Signs in, calls SurveyViewmodel.getSurveyList with the arguments shown and expects listData to
 * end up holding a ResponseWrapper.Error.
 */
package com.cyvalix.mobile.cyvalixPortal.survey

import com.cyvalix.mobile.cyvalixCore.api.ResponseWrapper
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import com.cyvalix.mobile.cyvalixPortal.survey.viewmodel.SurveyViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A survey request that the server refuses reaches the widget as an error, so its progress stops. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class SurveyListFailureTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    @Test
    fun aFailedSurveyRequestPostsItsError() {
        host.startSignedIn()
        val vm = SurveyViewmodel()
        // The call runs in a coroutine on the main dispatcher, and host.idleUntil then polls until
        // listData holds a value.
        CoroutineScope(Dispatchers.Main).launch { vm.getSurveyList("survey", 1L, true, "workorder") }

        host.idleUntil("the survey list's answer") { vm.listData.value != null }
        // Any value counts for the wait, so this assertion is what requires an error rather than a
        // list.
        assertTrue(vm.listData.value!!.response is ResponseWrapper.Error)
    }
}
