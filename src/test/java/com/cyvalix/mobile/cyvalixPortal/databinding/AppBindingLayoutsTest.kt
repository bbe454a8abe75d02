package com.cyvalix.mobile.cyvalixPortal.databinding

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.databinding.ViewDataBinding
import com.cyvalix.mobile.cyvalixPortal.DataBinderMapperImpl
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.host.AppHost
import com.cyvalix.mobile.cyvalixPortal.host.HostTestApp
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * BindingLayoutsTest through the app's own mapper: on the running app's home (its views take the app's injection),
 * every layout that the app's mapper and the modules' mappers it lists know inflates through DataBindingUtil, and its
 * binding finds each of its views.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class)
class AppBindingLayoutsTest {

    private val host = AppHost()

    @After
    fun stop() = host.stop()

    /** Its MapView needs the Mapbox instance that the floor plan screen sets up first. */
    private val needsMapboxFirst = setOf("fragment_floor_plan")

    @Test
    fun everyAppLayoutInflatesThroughDataBindingUtil() {
        val home = host.startSignedIn().layoutInflater
        val appMapper = MergedDataBinderMapper().apply { addMapper(DataBinderMapperImpl()) }
        val mapped = R.layout::class.java.fields.filter {
            appMapper.getLayoutId("layout/${it.name}_0") != 0 && it.name !in needsMapboxFirst
        }
        assertTrue(mapped.size > 200)
        val failures = mutableListOf<String>()
        for (layout in mapped) {
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(home, layout.getInt(null), null, false)
                assertNotNull(layout.name, binding)
                for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                    assertNotNull("${layout.name}: ${field.name}", field.get(binding))
                }
            } catch (e: Throwable) {
                failures += "${layout.name}: ${generateSequence(e) { it.cause }.joinToString(" / ") { it.toString() }}"
            }
        }
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
