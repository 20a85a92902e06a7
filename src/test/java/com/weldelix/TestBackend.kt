package com.weldelix

import android.os.Looper
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.weldelix.data.local.AptDatabase
import com.weldelix.di.DatabaseModule
import java.time.Duration
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.robolectric.Shadows.shadowOf

const val CNC = "apt_cnc_lathes_json"
const val VERTICAL = "apt_vertical_turning_machines_json"
const val CENTRE = "apt_centre_lathes_json"

fun machineJson(id: String, model: String, brand: String, type: String) =
    """{"age":"2015","centre":"1000 mm","electric_lathe":"1","hydraulic_lathe":"0","cnc":"yes","id":"$id",
    "machine":"$model","manufacturer":"$brand","millfile":"$id.png","power_tube":"0","printer":"0","ref":"R-$id",
    "resolver":null,"sphero":"0","spindle_lathe":"1","sprazzer_honing":"0","type":"$type","yearly_tooling":null}"""

val servedLists = mapOf(
    CNC to "[${machineJson("c1", "CL-200", "Brandt", "CNC lathes")}]",
    CENTRE to "[${machineJson("z1", "ZL-1500", "Kessler", "Centre lathes")}]",
    VERTICAL to "[${machineJson("v1", "VL-900", "Brandt", "Vertical lathes")}]"
)

private var running: MockWebServer? = null

/** Stops the previous test's backend, so that no pooled connection reaches it, and the proxy. */
fun stopBackend() {
    running?.shutdown()
    System.clearProperty("http.proxyHost")
    System.clearProperty("http.proxyPort")
}

/**
 * The backend of a test: each endpoint answers its list, or the status given for it, after delayMs.
 * The app reaches it through the JVM's proxy settings, as the start command reaches the stand-in.
 */
fun startBackend(lists: Map<String, String> = servedLists, status: Map<String, Int> = emptyMap(), delayMs: Long = 0) =
    MockWebServer().apply {
        stopBackend()
        running = this
        dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                Thread.sleep(delayMs)
                // A proxied request line names the whole URL: "GET http://host/endpoint HTTP/1.1".
                val endpoint = request.requestLine.substringBefore(" HTTP").substringAfterLast('/')
                return MockResponse().setResponseCode(status[endpoint] ?: 200).setBody(lists[endpoint] ?: "[]")
            }
        }
        start()
        System.setProperty("http.proxyHost", hostName)
        System.setProperty("http.proxyPort", port.toString())
    }

/** The app's database file, opened as the app's DatabaseModule opens it. */
fun appDatabase(): AptDatabase = DatabaseModule().provideAppDatabase(ApplicationProvider.getApplicationContext())

/** Lets the splash's 3 s pass and waits for the main screen. */
fun ComposeTestRule.passSplash() {
    waitForIdle()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    waitUntil(10_000) { onAllNodesWithText("Contacts").fetchSemanticsNodes().isNotEmpty() }
}

/** Starts the app against the given lists, lets the splash pass and waits for the sync's rows. */
fun ComposeTestRule.startSynced(lists: Map<String, String> = servedLists, rows: Int = 3) {
    startBackend(lists)
    ActivityScenario.launch(MainActivity::class.java)
    passSplash()
    val dao = appDatabase().millingDao()
    waitUntil(10_000) { runBlocking { dao.allMillings() }.size == rows }
}
