/*
 * Hilt module installed per activity that hands out SummaryWidgetViewModel taken from the hosting
 * activity's ViewModelProvider.
 */
package com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.di

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.cyvalix.mobile.cyvalixPortal.customViews.cyvalixSummaryWidget.data.viewmodel.SummaryWidgetViewModel
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object SummaryViewModels
{
	@Provides
	fun provideSummaryViewModel(context: FragmentActivity) : SummaryWidgetViewModel
	{
		// Requests within one activity share the stored instance, which survives configuration
		// changes.
		return ViewModelProvider(context).get(SummaryWidgetViewModel:: class.java)
	}
}
