package com.seldano.dev

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isPopup
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.data.SettingsRepository
import com.seldano.MainActivity
import com.seldano.sendSnapshotWritesOn
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub
import stubs.location.FusedLocationStandIn
import stubs.maps.CameraUpdateFactoryStandIn
import java.io.File
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import kotlin.system.exitProcess

/**
 * Starts the app as a user would (Application, then MainActivity) on Robolectric's host, with the
 * backend stand-in on 127.0.0.1 set as the app's backend URL, and reads commands on standard input.
 * Not a test: run it with `mvn -B -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-xhdpi", shadows = [FusedLocationStandIn::class], instrumentedPackages = ["com.google.android.gms.location"])
class LaunchApp {
    @get:Rule val compose = createEmptyComposeRule()
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val backend = BackendStub.start()
    /** The running services the app started, by class name. */
    private val services = HashMap<String, ServiceController<out Service>>()
    /** The id of the latest start handed to a service. */
    private var startId = 0

    @Test fun launch() {
        // The server's operator made one administrator.
        backend.addUser("admin", "admin", role = "admin")
        AndroidKeyStoreStandIn.install()
        CameraUpdateFactoryStandIn.install()
        runBlocking { SettingsRepository(app).setBackendUrl(backend.url) }
        // The phone: a validated Internet network, and a user who allows what the manifest asks for.
        network(true)
        shadowOf(app).grantPermissions(*app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions!!)
        // Compose's static dispatcher can stall; writes made outside a composition are then sent on here.
        val applyWrites = sendSnapshotWritesOn()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity: Activity = controller.get()
        println("Application: ${app.javaClass.name}, backend stand-in: ${backend.url} (administrator: admin / admin)")
        println("Commands: show | click TEXT | tap X Y | type LABEL TEXT | back | shot FILE.png | location LAT LNG | pick FILE | share TEXT | route ROUTE | network on|off | release CODE NAME | notifications | quit")
        val commands = LinkedBlockingQueue<String>()
        thread(isDaemon = true) { System.`in`.bufferedReader().forEachLine(commands::put); commands.put("quit") }
        while (true) {
            // Between commands the phone goes on: its clock moves with the wall time.
            val line = commands.poll(20, TimeUnit.MILLISECONDS)
            host()
            if (line.isNullOrBlank()) continue
            val (cmd, rest) = line.trim().split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "show" -> show()
                    "click" -> click(hasText(rest) or hasContentDescription(rest))
                    "tap" -> tap(rest.split(" ").map { it.toFloat() })
                    "type" -> {
                        val (label, text) = rest.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
                        compose.onAllNodes(hasSetTextAction() and hasText(label, substring = true)).onFirst()
                            .performTextReplacement(text)
                    }
                    "back" -> compose.runOnUiThread { (activity as MainActivity).onBackPressedDispatcher.onBackPressed() }
                    "shot" -> shot(activity, File(rest))
                    "location" -> {
                        val (lat, lng) = rest.split(" ").map { it.toDouble() }
                        val lm = app.getSystemService(LocationManager::class.java)
                        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                            latitude = lat; longitude = lng; time = System.currentTimeMillis()
                        })
                    }
                    "pick" -> {
                        // The latest request for a result: the picker or the camera.
                        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last { it.requestCode >= 0 }
                        val file = File(rest).absoluteFile
                        if (started.intent.action == MediaStore.ACTION_IMAGE_CAPTURE) {
                            // A camera writes its picture where the request asks.
                            val output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!
                            app.contentResolver.openOutputStream(output)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
                            shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
                        } else shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
                    }
                    "share" -> controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, rest))
                    "route" -> controller.newIntent(Intent(app, MainActivity::class.java).putExtra("nav_route", rest))
                    "network" -> network(rest == "on")
                    "release" -> rest.split(" ", limit = 2).let { backend.versionCode = it[0].toInt(); backend.versionName = it[1] }
                    "notifications" -> shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.forEach {
                        println("  ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}")
                    }
                    "quit" -> break
                    else -> println("? $cmd")
                }
                // Lets the app's background work (network, database) land before the next command, as a user's pause would.
                repeat(50) { Thread.sleep(20); host() }
                compose.waitForIdle()
                println("ok $cmd")
            } catch (e: Throwable) {
                println("error $cmd: ${e.message?.lineSequence()?.firstOrNull()}")
            }
        }
        services.values.forEach { it.destroy() }
        applyWrites.dispose()
        backend.stop()
    }

    /** Android's part for 20 ms: the clocks (main looper's, Compose's frames) move on, and the services the app started or stopped run. */
    private fun host() {
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        compose.mainClock.advanceTimeBy(20)
        generateSequence { shadowOf(app).nextStartedService }.forEach { intent ->
            val name = intent.component!!.className
            val controller = services.getOrPut(name) {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            controller.withIntent(intent).startCommand(0, ++startId)
        }
        generateSequence { shadowOf(app).nextStoppedService }.forEach { services.remove(it.component!!.className)?.destroy() }
        services.entries.removeAll { (_, controller) -> shadowOf(controller.get()).isStoppedBySelf.also { if (it) controller.destroy() } }
    }

    /** Gives the phone a validated Internet network, or takes it away (the stand-in is then out of reach), telling the app's network callbacks. */
    private fun network(on: Boolean) {
        backend.reachable = on
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val network = cm.activeNetwork!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) listOf(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED).forEach { shadowOf(caps).addCapability(it) }
        shadowOf(cm).setNetworkCapabilities(network, caps)
        shadowOf(cm).networkCallbacks.forEach { if (on) it.onAvailable(network) else it.onLost(network) }
    }

    /** Clicks the first node [matcher] finds in the topmost window (menu, then dialog, then screen), scrolled into view. */
    private fun click(matcher: SemanticsMatcher) {
        val node = listOf(matcher and hasAnyAncestor(isPopup()), matcher and hasAnyAncestor(isDialog()), matcher)
            .map { compose.onAllNodes(it) }.first { it.fetchSemanticsNodes().isNotEmpty() }.onFirst()
        runCatching { node.performScrollTo() }
        node.performClick()
    }

    /** The windows on screen, bottom to top (the activity's, then dialogs and menus). */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().windowViews.filter { it.isShown }

    /** A finger's tap at pixel (x, y) of [shot]'s image, on the topmost window. */
    private fun tap(at: List<Float>) = compose.runOnUiThread {
        val window = windows().last()
        val origin = IntArray(2).also(window::getLocationOnScreen)
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, at[0] - origin[0], at[1] - origin[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /** Prints the texts on screen, one a line, windows (dialogs, menus) included. */
    private fun show() {
        compose.waitForIdle()
        fun walk(node: SemanticsNode) {
            val c = node.config
            c.getOrNull(SemanticsProperties.Text)?.forEach { println("  ${it.text}") }
            c.getOrNull(SemanticsProperties.EditableText)?.let { println("  [${it.text}]") }
            c.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("  ($it)") }
            node.children.forEach(::walk)
        }
        compose.onAllNodes(isRoot()).fetchSemanticsNodes().forEach(::walk)
    }

    /** Draws the screen, each window at its place (dialogs and menus over the activity), as a PNG of [file]. */
    private fun shot(activity: Activity, file: File) {
        compose.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread {
            val canvas = Canvas(bitmap)
            windows().forEach { window ->
                val origin = IntArray(2).also(window::getLocationOnScreen)
                canvas.save()
                canvas.translate(origin[0].toFloat(), origin[1].toFloat())
                window.draw(canvas)
                canvas.restore()
            }
        }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

fun main() {
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
