package com.cyvalix.mobile.cyvalixPortal.host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.cyvalix.mobile.cyvalixPortal.R
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (not one of the tests: its name doesn't end in Test):
 *   mvn -B -o test -pl build/app-res,build/app -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * Starts the stub server, launches SplashActivity as the launcher does, delivers the sign-in page's redirect as a
 * browser does, and once home's first tab has loaded its list (its rows, or its message) prints the texts on screen
 * and writes its screenshot to build/app/target/start-screen.png (Robolectric's native graphics).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostTestApp::class, qualifiers = "w411dp-h891dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val host = AppHost()
        try {
            val main = host.startSignedIn()
            val pager = main.findViewById<ViewPager2>(R.id.mainContainer)
            host.idleUntil("the first tab's list") {
                rows(pager).any { it.parent.parent !== pager } || views(pager).any {
                    it.id == R.id.tvError && it.isShown && it.getGlobalVisibleRect(Rect()) && (it as TextView).text.isNotEmpty()
                }
            }
            val png = File(System.getProperty("project.root", "."), "build/app/target/start-screen.png").canonicalFile
            screenshot(main.window.decorView, png)
            println("== On screen (${main.javaClass.simpleName}) ==\n${host.screenText()}\n== Screenshot: $png")
        } finally {
            host.stop()
        }
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
