package com.cyvalix.mobile.cyvalixPortal.splashSync

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.workDataOf
import com.cyvalix.mobile.cyvalixPortal.AppConstants.LoginStatus
import com.cyvalix.mobile.cyvalixPortal.appSwitch.list.model.AppItem
import com.cyvalix.mobile.cyvalixPortal.data.AppRemoteDataSource
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.AccountWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.ApplicationDetailsWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.GlobalSwitchWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.GoogleAnalyticsWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.LicenseWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.PortalAppsWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.PushNotificationWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.ReadingFieldsWorker
import com.cyvalix.mobile.cyvalixPortal.splashSync.workers.SiteIdWorker
import com.mobile.cyvalix.fc_network_android.fcNetwork.model.ResultWrapper
import java.util.UUID
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * The splash screen's state: the login status it acts on, and the work that syncs a signed-in user.
 *
 * fetchAppDetails runs ApplicationDetailsWorker (fetchDetailsWorkInfo). The sync (syncAllDetails after a sign-in,
 * reloadSync on a reload) then runs the account, portal apps, reading fields, push token and analytics workers side
 * by side, then the licence, the global switch (which reads the licence) and the site (which the global switch may
 * reset). The site worker ends the sync: outputWorkInfos or reloadWorkInfos report it; errorWorkInfos reports every
 * worker of the sync, so that a failed one can be offered again. Only the work this model enqueued is reported.
 */
class SplashViewModel(context: Context) : ViewModel() {

    private val workManager = WorkManager.getInstance(context)

    private val _loginStatus = MutableSharedFlow<LoginStatus>(extraBufferCapacity = 1)
    val loginStatus: SharedFlow<LoginStatus> = _loginStatus.asSharedFlow()

    private val _appData = MutableSharedFlow<AppItem>(extraBufferCapacity = 1)
    val appData: SharedFlow<AppItem> = _appData.asSharedFlow()

    private val fetchDetailsId = MutableLiveData<UUID>()
    val fetchDetailsWorkInfo: LiveData<WorkInfo> = fetchDetailsId.switchMap { workManager.getWorkInfoByIdLiveData(it) }

    private val syncOutputIds = MutableLiveData<List<UUID>>()
    val outputWorkInfos: LiveData<List<WorkInfo>> = syncOutputIds.switchMap { workInfos(it) }

    private val reloadOutputIds = MutableLiveData<List<UUID>>()
    val reloadWorkInfos: LiveData<List<WorkInfo>> = reloadOutputIds.switchMap { workInfos(it) }

    private val syncIds = MutableLiveData<List<UUID>>()
    val errorWorkInfos: LiveData<List<WorkInfo>> = syncIds.switchMap { workInfos(it) }

    private fun workInfos(ids: List<UUID>) = workManager.getWorkInfosLiveData(WorkQuery.fromIds(ids))

    fun setLoginStatus(status: LoginStatus) {
        _loginStatus.tryEmit(status)
    }

    /** The portal app of that link name among the user's apps; an empty AppItem if none. */
    fun getAppData(appType: String) {
        viewModelScope.launch {
            val apps = AppRemoteDataSource.getAppList()
            val app = (apps as? ResultWrapper.Success)?.body?.firstOrNull { it.linkName == appType }
            _appData.emit(app ?: AppItem())
        }
    }

    /** canReloadTabs rebuilds the cached tabs even when the layout's version is unchanged. */
    fun fetchAppDetails(canReloadTabs: Boolean = false) {
        val request = OneTimeWorkRequestBuilder<ApplicationDetailsWorker>()
            .setInputData(workDataOf("canReloadTabs" to canReloadTabs))
            .build()
        workManager.enqueue(request)
        fetchDetailsId.value = request.id
    }

    fun syncAllDetails() {
        syncOutputIds.value = listOf(enqueueSync())
    }

    fun reloadSync() {
        reloadOutputIds.value = listOf(enqueueSync())
    }

    /** Refreshes the account while the app goes on to home. */
    fun syncAccount() {
        workManager.enqueue(OneTimeWorkRequestBuilder<AccountWorker>().build())
    }

    /** Enqueues the sync and returns the id of its last worker. */
    private fun enqueueSync(): UUID {
        val fetches = listOf(
            OneTimeWorkRequestBuilder<AccountWorker>().build(),
            OneTimeWorkRequestBuilder<PortalAppsWorker>().build(),
            OneTimeWorkRequestBuilder<ReadingFieldsWorker>().build(),
            OneTimeWorkRequestBuilder<PushNotificationWorker>().build(),
            OneTimeWorkRequestBuilder<GoogleAnalyticsWorker>().build()
        )
        val license = OneTimeWorkRequestBuilder<LicenseWorker>().build()
        val globalSwitch = OneTimeWorkRequestBuilder<GlobalSwitchWorker>().build()
        val site = OneTimeWorkRequestBuilder<SiteIdWorker>().build()
        workManager.beginWith(fetches).then(license).then(globalSwitch).then(site).enqueue()
        syncIds.value = (fetches + listOf<OneTimeWorkRequest>(license, globalSwitch, site)).map { it.id }
        return site.id
    }

    class SplashViewModelFactory(private val context: Context) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            SplashViewModel(context.applicationContext) as T
    }
}
