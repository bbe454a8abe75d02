package com.cyvalix.mobile.cyvalix_ui.newform.data.viewmodel.base

import androidx.lifecycle.ViewModel

/**
 * Base of the form's and the summaries' view models.
 */
abstract class BaseViewModel : ViewModel()
