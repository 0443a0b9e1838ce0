/*
 * Runs the app start inside Robolectric. It installs three devices, builds MainActivity through
 * its full lifecycle and pumps the main looper. texts then walks the window's views and collects
 * their visible text. Finally the root view is drawn into a bitmap, which is written out as a PNG.
 */
package com.jalrezo.masterapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalrezo.masterapp.bluetooth.StandInDevices
import com.jalrezo.masterapp.stubs.devices.EasyDens1StandIn
import com.jalrezo.masterapp.stubs.devices.EasyDens2StandIn
import com.jalrezo.masterapp.stubs.devices.SmartRefStandIn
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as its host does (README: `mvn -B test -Dtest=AppStart`): puts the stand-in
 * devices (stubs/) in range, launches MainActivity, prints what the first screen shows and saves a
 * screenshot to target/app-start.png.
 */
@RunWith(NativeAwareRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    private fun texts(view: View, out: MutableList<String>) {
        // A hidden view is skipped together with all of its children, so only text a user could
        // see is collected.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }

    @Test
    fun start() {
        StandInDevices.install(EasyDens1StandIn(), EasyDens2StandIn(), SmartRefStandIn())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Fifty rounds of idling the main looper with 20 ms sleeps give background work about one
        // second of real time to post back to the main thread, where idle() then runs it.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val root = activity.window.decorView

        val shown = mutableListOf<String>()
        texts(root, shown)
        println("First screen: tab ${activity.getActiveTab()}, fragment ${activity.getCurrentShownFragment()?.javaClass?.simpleName}, " +
                "overlay ${activity.overlayFragmentStack.lastOrNull()?.lastOrNull()?.javaClass?.simpleName}")
        println("Texts shown: ${shown.joinToString(" | ")}")

        // The bitmap takes the decor view's laid-out size. This depends on the layout pass that
        // setup() and the idling produced, because a zero width or height makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/app-start.png")
        // PNG is lossless, so the quality of 100 has no effect, and use closes the stream after
        // writing. The path is relative to the working directory, so target/ must already exist.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
