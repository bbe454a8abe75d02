package com.cyvalix.mobile.cyvalixPortal.formactivity.fragment

import com.cyvalix.mobile.cyvalix_ui.form.formEngine.fragments.BaseFormFragment

/**
 * The module form of a BaseFormActivity: the form engine's fragment, whose action subclasses
 * send where they need.
 */
open class ModuleBuilderFragment : BaseFormFragment()
