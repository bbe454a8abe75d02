package com.cyvalix.mobile.cyvalixPortal.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.MergedDataBinderMapper
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.fc_base.databinding.BaseListShimmerLayoutBinding
import com.cyvalix.mobile.fc_base.databinding.ErrorLayoutBinding
import com.cyvalix.mobile.fc_base.databinding.LayoutFcShimmerListBinding
import com.cyvalix.mobile.fc_base.databinding.LayoutListStateFooterViewItemBinding
import com.cyvalix.mobile.fc_base.databinding.LayoutPermissionDialogBinding
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Every layout a module's mapper knows inflates, and its binding finds each of its views: a layout
 * without its root tag, a bound view's tag or a view the binding names fails here.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BindingLayoutsTest {

    /** The modules' mappers that build so far (each brings the mappers it depends on). */
    private val mapper = MergedDataBinderMapper().apply {
        addMapper(com.cyvalix.mobile.facilioframework.DataBinderMapperImpl())
        addMapper(com.cyvalix.mobile.fc_base.DataBinderMapperImpl())
        addMapper(com.cyvalix.mobile.fc_dashboard.DataBinderMapperImpl())
        addMapper(com.cyvalix.mobile.fc_module_list.DataBinderMapperImpl())
    }

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.AppTheme))

    @Test
    fun everyMappedLayoutInflatesWithItsViews() {
        val mapped = R.layout::class.java.fields.filter { mapper.getLayoutId("layout/${it.name}_0") != 0 }
        assertTrue(mapped.isNotEmpty())
        for (layout in mapped) {
            val id = layout.getInt(null)
            val binding = mapper.getDataBinder(null, inflater.inflate(id, null), id)
            assertNotNull(layout.name, binding)
            for (field in binding.javaClass.fields.filter { View::class.java.isAssignableFrom(it.type) }) {
                assertNotNull("${layout.name}: ${field.name}", field.get(binding))
            }
        }
    }

    /** View bindings throw when a view they require is missing. */
    @Test
    fun everyViewBindingFindsItsViews() {
        listOf<(LayoutInflater) -> ViewBinding>(BaseListShimmerLayoutBinding::inflate, ErrorLayoutBinding::inflate,
            LayoutFcShimmerListBinding::inflate, LayoutListStateFooterViewItemBinding::inflate,
            LayoutPermissionDialogBinding::inflate).forEach { it(inflater) }
    }
}
