package com.seldano.dev

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import app.data.SettingsRepository
import com.seldano.MainActivity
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
import org.robolectric.shadows.ShadowLooper
import stubs.AndroidKeyStoreStandIn
import stubs.backend.BackendStub
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as a user would (Application, then MainActivity) on Robolectric's host, with the
 * backend stand-in on 127.0.0.1 set as the app's backend URL, and reads commands on standard input.
 * Not a test: run it with `mvn -B -q test-compile exec:exec@launch`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w320dp-h640dp-xhdpi")
class LaunchApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun launch() {
        val backend = BackendStub.start()
        AndroidKeyStoreStandIn.install()
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        runBlocking { SettingsRepository(app).setBackendUrl(backend.url) }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity: Activity = controller.get()
        println("Application: ${app.javaClass.name}, backend stand-in: ${backend.url}")
        println("Commands: show | click TEXT | type LABEL TEXT | back | shot FILE.png | location LAT LNG | pick FILE | share TEXT | route ROUTE | quit")
        val input = System.`in`.bufferedReader()
        while (true) {
            val line = input.readLine()?.trim() ?: break
            if (line.isEmpty()) continue
            val (cmd, rest) = line.split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
            try {
                when (cmd) {
                    "show" -> show()
                    "click" -> compose.onAllNodes(hasText(rest) or hasContentDescription(rest)).onFirst().performClick()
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
                        val started = generateSequence { shadowOf(activity).nextStartedActivityForResult }.last() // the picker, after any queued permission request
                        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                            Intent().setData(Uri.fromFile(File(rest).absoluteFile)))
                    }
                    "share" -> controller.newIntent(Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, rest))
                    "route" -> controller.newIntent(Intent(app, MainActivity::class.java).putExtra("nav_route", rest))
                    "quit" -> break
                    else -> println("? $cmd")
                }
                // Lets the app's background work (network, database) land before the next command, as a user's pause would.
                repeat(50) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
                compose.waitForIdle()
                println("ok $cmd")
            } catch (e: Throwable) {
                println("error $cmd: ${e.message?.lineSequence()?.firstOrNull()}")
            }
        }
        backend.stop()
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

    private fun shot(activity: Activity, file: File) {
        compose.waitForIdle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        compose.runOnUiThread { view.draw(Canvas(bitmap)) }
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}

fun main() {
    val result = JUnitCore.runClasses(LaunchApp::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
