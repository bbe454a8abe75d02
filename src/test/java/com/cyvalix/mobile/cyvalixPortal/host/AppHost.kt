package com.cyvalix.mobile.cyvalixPortal.host

/*
 * The host of the app under Robolectric: starts the stub server on a loopback port, points the sign-in address at
 * it (the login settings, as SplashActivity reads them), and plays Android's part and the browser's: it starts the
 * activities the app asks for and delivers the sign-in page's redirect. Tests of every area start the app with it.
 *
 *   @RunWith(RobolectricTestRunner::class)
 *   @Config(application = HostTestApp::class)
 *   class MyScreenTest {
 *       private val host = AppHost()
 *       @After fun stop() = host.stop()
 *
 *       @Test fun myScreen() {
 *           val main = host.startSignedIn()                 // launcher, sign-in, sync: home with the stub's tabs
 *           main.findViewById<View>(R.id.x).performClick()
 *           val next = host.follow(NextActivity::class.java) // the activity the app started, created as Android would
 *           host.idleUntil("the list") { next.findViewById<View>(R.id.list).isShown }
 *           host.server.store ...                           // the stub's data
 *       }
 *   }
 *
 * Steps one by one: launch() (SplashActivity from the launcher), signIn(splash) (the sign-in page and its
 * redirect), home(splash) (MainActivity once the sync is done). Waits poll the main looper (the app's work and
 * calls run on background threads) and fail after a timeout.
 */

import android.app.Activity
import android.app.AlertDialog
import android.app.Service
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.Spinner
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.MainActivity
import com.cyvalix.mobile.cyvalixPortal.R
import com.cyvalix.mobile.cyvalixPortal.formactivity.activities.ModuleCreateActivity
import com.cyvalix.mobile.cyvalixPortal.list.WO_SUMMARY_BRIEF
import com.cyvalix.mobile.cyvalixPortal.summary.workorder.activities.WOSummaryActivity
import com.cyvalix.mobile.cyvalix_ui.form.formEngine.viewModel.BaseFormViewModel
import com.cyvalix.mobile.cyvalix_ui.R as UiR
import com.cyvalix.mobile.cyvalixPortal.moreFragment.MoreFragment
import com.cyvalix.mobile.cyvalixPortal.splashSync.SplashActivity
import com.cyvalix.mobile.cyvalix_auth.activities.LoginActivity
import com.cyvalix.mobile.stubserver.Store
import com.cyvalix.mobile.stubserver.StubServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

class AppHost(val server: StubServer = StubServer()) {

    val app = RuntimeEnvironment.getApplication()

    private val controllers = mutableListOf<ActivityController<*>>()

    private val services = mutableMapOf<String, ServiceController<Service>>()

    /** Activities the app started that no one has followed yet, oldest first. */
    val started = mutableListOf<Intent>()

    init {
        server.start()
        app.getSharedPreferences(SplashActivity.LOGIN_SETTINGS, Activity.MODE_PRIVATE).edit()
            .putString(SplashActivity.LOGIN_BASE_URL, server.baseUrl.removeSuffix("/")).commit()
    }

    /** SplashActivity as the launcher starts it. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)): SplashActivity =
        start(SplashActivity::class.java, intent.setClassName(app, SplashActivity::class.java.name))

    /**
     * The sign-in the splash asked for: LoginActivity opens the sign-in page; the host fetches it as the browser
     * does and hands its redirect (serviceportal://login?token=...) to the page's WebView client. Its result goes
     * back to the splash.
     */
    fun signIn(splash: SplashActivity, login: LoginActivity = follow(LoginActivity::class.java)) {
        login.findViewById<View>(com.cyvalix.mobile.cyvalix_auth.R.id.signin).performClick()
        val webView = login.findViewById<WebView>(com.cyvalix.mobile.cyvalix_auth.R.id.webview)
        val page = shadowOf(webView).lastLoadedUrl ?: error("The sign-in page was not opened")
        val redirect = browse(page)
        shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, Redirect(Uri.parse(redirect)))
        check(login.isFinishing) { "The sign-in screen did not take the redirect $redirect" }
        shadowOf(splash).receiveResult(login.intent, shadowOf(login).resultCode, shadowOf(login).resultIntent)
        idle()
    }

    /** MainActivity, which the splash starts once the sync is done, with its tabs in place. */
    fun home(): MainActivity {
        val main = follow(MainActivity::class.java)
        idleUntil("the home tabs") {
            main.findViewById<BottomNavigationView>(R.id.bottomNavigation).menu.size() > 0 &&
                main.findViewById<ViewPager2>(R.id.mainContainer).adapter != null
        }
        return main
    }

    /** From the launcher to home: sign-in, sync and MainActivity with its tabs. */
    fun startSignedIn(): MainActivity {
        val splash = launch()
        signIn(splash)
        return home()
    }

    /**
     * Home of the app [appType], opened from [from] (the first app's home) as a notification's tap opens it: its intent
     * clears the task, so the first home, its work-order list loaded, is gone before the splash switches apps (its
     * prompt accepted) and clears the stored data. Left running, that list's call could store rows after the clear.
     */
    fun switchApp(from: MainActivity, appType: String): MainActivity {
        val first = server.store.list("workorder", Store.Query(view = "all")).records.first().getString("subject")
        idleUntil("the first app's work order list") { first in screenText() }
        controllerOf(from).pause().stop().destroy()
        launch(Intent(Intent.ACTION_MAIN).putExtra(SplashActivity.ARG_APP_TYPE, appType))
        idleUntil("the app switch prompt") { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        return home()
    }

    /** Work order [id]'s summary in the maintenance app, opened from home's work-order list scrolled to its row. */
    fun openWorkOrder(id: Long): WOSummaryActivity {
        WO_SUMMARY_BRIEF.appList = listOf("maintenance")
        val main = switchApp(startSignedIn(), "maintenance")
        val records = server.store.list("workorder", Store.Query(view = "all")).records
        idleUntil("the work order list") { records.first().getString("subject") in texts(main.window.decorView) }
        (rowOf(main.window.decorView, records.first().getString("subject")).parent as RecyclerView)
            .scrollToPosition(records.indexOfFirst { it.getLong("id") == id })
        val subject = server.store.get("workorder", id)!!.getString("subject")
        idleUntil("the work order in the list") { subject in texts(main.window.decorView) }
        rowOf(main.window.decorView, subject).performClick()
        return follow(WOSummaryActivity::class.java)
    }

    /** Home's last tab, More, selected and shown. */
    fun openMore(main: MainActivity): MoreFragment {
        val nav = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        nav.selectedItemId = nav.menu.getItem(nav.menu.size() - 1).itemId
        idleUntil("More") { main.supportFragmentManager.fragments.any { it is MoreFragment && it.isResumed } }
        return main.supportFragmentManager.fragments.first { it is MoreFragment } as MoreFragment
    }

    /** Home's work-order list's create form, with the form named [form] picked when one is given. */
    fun openCreateForm(main: MainActivity, form: String? = null): ModuleCreateActivity {
        val createButton = main.findViewById<View>(R.id.create_module_data)
        idleUntil("the work order list's create button") { createButton.isShown }
        val earlier = rulesAsked()
        createButton.performClick()
        val create = follow(ModuleCreateActivity::class.java)
        idleUntil("the work order form") { screenText().contains("Subject") && formSettled(create, earlier) }
        if (form != null) {
            val asked = rulesAsked()
            create.findViewById<Spinner>(UiR.id.form_spinner).run { setSelection((0 until adapter.count).first { adapter.getItem(it) == form }) }
            idleUntil("the $form form") { rulesAsked() > asked && formSettled(create, earlier) }
        }
        return create
    }

    /**
     * The form is set up and every rules answer the stub gave has been applied. Each form view the engine built (one
     * replaced by another included) asks the rules on load and applies every answer, and an answer on load initialises
     * the form's widgets again, clearing a line or value added before it came. The form shows its progress bar from its
     * setup to its first answer; each answer sets the rules' live data once.
     */
    fun formSettled(create: ModuleCreateActivity, earlier: Int): Boolean {
        val rules = ViewModelProvider(create)[BaseFormViewModel::class.java].formRules
        val applied = LiveData::class.java.getDeclaredField("mVersion").apply { isAccessible = true }.getInt(rules) + 1
        return create.findViewById<View>(UiR.id.base_form_view)?.findViewById<View>(UiR.id.progressBar)?.isShown == false &&
            applied == rulesAsked() - earlier
    }

    /** The rules asked of the stub: on load, once by each form view as a form is set up. */
    fun rulesAsked() = server.requests.count { it.path == RULES }

    /** A record page's transition of that name among the "more" buttons, once the transitions have come (the page shows its buttons before). */
    fun extraTransition(page: Activity, name: String): View {
        val find = { page.findViewById<ViewGroup>(R.id.facilioextraBtnLayout)?.let { extra -> views(extra).firstOrNull { it is TextView && it.text.toString() == name } } }
        idleUntil("the transition $name") { find() != null }
        page.findViewById<View>(R.id.faciliomoreActionBtn).performClick()
        return find()!!
    }

    /** The controller of an activity the host started, to take it through its lifecycle. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> controllerOf(activity: T): ActivityController<T> =
        controllers.first { it.get() === activity } as ActivityController<T>

    /** The next activity the app starts (an activity or the application), created and resumed as Android would. */
    fun <T : Activity> follow(type: Class<T>, timeoutMs: Long = TIMEOUT_MS): T {
        var intent: Intent? = null
        idleUntil("${type.simpleName} to be started", timeoutMs) {
            generateSequence { shadowOf(app).nextStartedActivity }.toCollection(started)
            intent = started.firstOrNull { it.component?.className == type.name }
            intent != null
        }
        started.remove(intent)
        return start(type, intent!!)
    }

    fun <T : Activity> start(type: Class<T>, intent: Intent): T {
        val controller = Robolectric.buildActivity(type, intent)
        controllers += controller
        controller.setup()
        idle()
        return controller.get()
    }

    /**
     * Android's part for the app's own services of these types: each one the app started is created once, then handed
     * every start command sent to it (a stop is a command too, as the app sends it).
     */
    fun runServices(vararg types: Class<out Service>) {
        val names = types.map { it.name }
        val (due, others) = generateSequence { shadowOf(app).nextStartedService }.partition { it.component?.className in names }
        others.forEach(app::startService)
        due.forEach { intent ->
            @Suppress("UNCHECKED_CAST")
            val type = types.first { it.name == intent.component!!.className } as Class<Service>
            services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, services.size)
        }
    }

    /**
     * The display's part for an activity's Compose views: a device draws a frame after each change, and Compose measures
     * and places what changed as it draws; Robolectric draws no window, so the host asks the window to lay its Compose
     * views out again, which it does in its next layout pass. The classic views that they hold (AndroidView) are marked
     * to be measured and laid out again with them: a layout request that such a view makes while its parents are laid
     * out reaches neither the window nor Compose (a list shown as its parent was laid out stayed at no size).
     */
    fun frame(activity: Activity) = views(activity.window.decorView).filterIsInstance<ViewRootForTest>().forEach { root ->
        views(root.view).forEach(View::forceLayout)
        views(root.view).filter { it.parent === root.view }.forEach(View::requestLayout)
        root.view.requestLayout()
    }

    /** Runs what is due on the main looper, the clock moving on a little. */
    fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS))
    }

    /** Runs the main looper until done() holds; the app's background work goes on meanwhile. */
    fun idleUntil(what: String, timeoutMs: Long = TIMEOUT_MS, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError(
                "Timed out waiting for $what; on screen:\n${screenText()}\nwarnings logged:\n" +
                    ShadowLog.getLogs().filter { it.type >= Log.WARN }.takeLast(20).joinToString("\n") { "${it.tag}: ${it.msg} ${it.throwable ?: ""}" } +
                    "\nthe app's threads:\n" + appThreads()
            )
            Thread.sleep(STEP_MS)
        }
    }

    /** The texts shown: the top activity's views within the screen (not a pager's pages beside it), then an open dialog's. */
    fun screenText(): String {
        val lines = mutableListOf<String>()
        controllers.lastOrNull { !it.get().isFinishing }?.get()?.let { texts(it.window.decorView, lines, onScreen = true) }
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { lines += "[dialog]"; texts(it, lines) }
        return lines.joinToString("\n")
    }

    /** The texts the Compose trees under this view show. */
    fun composeTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        fun collect(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
            node.children.forEach(::collect)
        }
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts += composeTexts(view.getChildAt(i))
        return texts
    }

    fun stop() {
        controllers.forEach { runCatching { it.pause().stop().destroy() } }
        server.stop()
    }

    /** Where the app's code stands on other threads (its background work), for a wait that times out. */
    private fun appThreads() = Thread.getAllStackTraces().filter { (thread, stack) ->
        thread !== Thread.currentThread() && stack.any { it.className.startsWith("com.cyvalix") }
    }.entries.joinToString("\n") { (thread, stack) -> "${thread.name}:\n  " + stack.take(12).joinToString("\n  ") }

    private fun texts(view: View, into: MutableList<String>, onScreen: Boolean = false) {
        if (!view.isShown || (onScreen && view.width > 0 && !view.getGlobalVisibleRect(Rect()))) return
        if (view is TextView && !view.text.isNullOrBlank()) into += view.text.toString()
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), into, onScreen)
    }

    /** What a browser does with the page: asks for it and, as the page answers with a redirect, takes its address. */
    private fun browse(page: String): String {
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        try {
            check(connection.responseCode in 300..399) { "The sign-in page answered ${connection.responseCode}" }
            return connection.getHeaderField("Location")
        } finally {
            connection.disconnect()
        }
    }

    private class Redirect(private val uri: Uri) : WebResourceRequest {
        override fun getUrl() = uri
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    companion object {
        const val TIMEOUT_MS = 30_000L
        private const val STEP_MS = 10L
        private const val RULES = "/api/v2/form/rules/execute"
    }
}

/** A view and every view under it. */
fun views(root: View): Sequence<View> =
    sequenceOf(root) + if (root is ViewGroup) (0 until root.childCount).asSequence().flatMap { views(root.getChildAt(it)) } else emptySequence()

/** The texts of the shown text views under a view. */
fun texts(root: View): List<String> = views(root).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }.toList()

/** The rows on screen of the lists under a view; a row that holds lists stands for their rows (the home pager's pages are rows too). */
/** The list row (a RecyclerView's child) that shows [text]. */
fun rowOf(root: View, text: String): View {
    var view: View = views(root).first { it is TextView && it.isShown && it.text.toString() == text }
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

fun rows(root: View): List<View> = when {
    !root.isShown || !root.getGlobalVisibleRect(Rect()) -> emptyList()
    root is RecyclerView -> (0 until root.childCount).map { root.getChildAt(it) }.flatMap { rows(it).ifEmpty { listOf(it) } }
    root is ViewGroup -> (0 until root.childCount).flatMap { rows(root.getChildAt(it)) }
    else -> emptyList()
}

/** The clickable Compose node that shows this text (a page's tab, say). */
fun tab(view: View, text: String): SemanticsNode? {
    fun shows(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any(::shows)
    fun find(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull(::find)
        ?: node.takeIf { SemanticsActions.OnClick in it.config && shows(it) }
    return (view as? ViewRootForTest)?.let { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { tab(group.getChildAt(it), text) } }
}
