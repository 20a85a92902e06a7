/*
 * Tests the splash's sync against a local backend. Served lists replace the stored rows; no
 * network or an unknown host only shows a toast; an error or empty answer keeps what was stored.
 * Each test seeds one old row, launches MainActivity and passes the splash. Some tests then run a
 * fresh SplashViewModel on the same DAO so they can read its isError flag once loading ends.
 */
package com.weldelix

import android.net.ConnectivityManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.weldelix.data.local.MachineEntity
import com.weldelix.di.RepositoryModule
import com.weldelix.di.RetrofitModule
import com.weldelix.presentation.vm.SplashViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SyncTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * The lazy delegate opens the database only on its first use inside a test.
     */
    private val dao by lazy { appDatabase().millingDao() }
    /**
     * Its id, old, is never served, so this row survives only when a sync replaces nothing.
     */
    private val storedBefore = MachineEntity(
        "1990", null, false, false, false, "old", "OLD-1", "Oldco", "old.png", false, false, "R-old", true, false,
        false, false, "Centre lathes", null
    )

    /**
     * Blocks the test thread on the suspend query so the rows come back directly.
     */
    private fun stored() = runBlocking { dao.allMillings() }

    /** Stores a row, starts the app and sees it reach the main screen. */
    private fun startApp() {
        runBlocking { dao.insertAll(listOf(storedBefore)) }
        ActivityScenario.launch(MainActivity::class.java)
        compose.passSplash()
    }

    /** Runs the splash's sync once more, as the app joins it, until it is done. */
    private fun syncAgain() =
        SplashViewModel(RepositoryModule.provideMachinesRepository(RetrofitModule.provideRetrofitService(), dao)).apply {
            // The empty callback ignores completion; the wait below polls isLoading instead.
            loadMachines { }
            // Calling waitForIdle inside the condition lets pending work run before isLoading is
            // checked, for at most 10 seconds.
            compose.waitUntil(10_000) { compose.waitForIdle(); !isLoading.value }
        }

    @Test
    fun servedListsReplaceTheStoredRows() {
        // Answered after the splash has left: its sync goes on.
        val backend = startBackend(delayMs = 2_000)
        startApp()
        // The served lists hold three rows in all, c1, z1 and v1, so a size of 3 marks the sync as
        // done and the old row as gone.
        compose.waitUntil(10_000) { compose.waitForIdle(); stored().size == 3 }
        // Three requests show that the sync ran once and was not repeated on the main screen.
        assertEquals("the splash syncs once", 3, backend.requestCount)
        assertEquals(setOf("c1", "z1", "v1"), stored().map { it.machineId }.toSet())
        // Flags: "1" is true, anything else false; a null resolver stays null.
        val cnc = MachineEntity(
            "2015", "1000 mm", true, false, false, "c1", "CL-200", "Brandt", "c1.png", false, false, "R-c1", null, false,
            true, false, "CNC lathes", null
        )
        assertEquals(cnc, stored().single { it.machineId == "c1" })
    }

    @Test
    fun offlineToastsAndFetchesNothing() {
        val connectivity = ApplicationProvider.getApplicationContext<MyApp>().getSystemService(ConnectivityManager::class.java)!!
        // Empty capabilities make the active network report no internet.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        val backend = startBackend()
        startApp()
        assertEquals("No internet!!", ShadowToast.getTextOfLatestToast())
        // No request reaches the backend, so no list is fetched.
        assertEquals(0, backend.requestCount)
        // No CNC lathe is stored.
        compose.onNodeWithText("Cnc").performClick()
        compose.waitUntil(5_000) {
            compose.onAllNodesWithText("Something with server or with internet", substring = true).fetchSemanticsNodes().isNotEmpty()
        }
    }

    @Test
    fun errorAnswerReplacesNothingAndSetsIsError() {
        // Only the vertical list answers 500; even so, the stored rows must stay as they were.
        startBackend(status = mapOf(VERTICAL to 500))
        startApp()
        assertTrue(syncAgain().isError.value)
        assertEquals(listOf(storedBefore), stored())
    }

    @Test
    fun emptyAnswersReplaceNothing() {
        // With no lists served every answer is empty, and the stored row must stay.
        startBackend(lists = emptyMap())
        startApp()
        assertFalse(syncAgain().isError.value)
        assertEquals(listOf(storedBefore), stored())
    }

    @Test
    fun unknownHostToastsAndDoesNotCrash() {
        var crash: Throwable? = null
        // Catches any exception that reaches this thread, so a crash fails the assertion below
        // rather than the run.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crash = e }
        // With the backend stopped the host cannot be reached, and the app is expected to show a
        // toast only.
        stopBackend()
        startApp()
        compose.waitUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Internet is not avaluible" }
        compose.waitForIdle()
        assertNull(crash)
    }
}
