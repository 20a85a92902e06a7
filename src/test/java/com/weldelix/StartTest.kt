/*
 * Checks the launch path. The splash first hides the main screen, then gives way to it with its
 * tabs and contacts title, and pressing back on main finishes the activity.
 */
package com.weldelix

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun splashGivesWayToMainWithHomeShown() {
        startBackend()
        ActivityScenario.launch(MainActivity::class.java)
        compose.waitForIdle()
        // Just after launch no Home text exists, which shows the splash is still up.
        assertTrue(compose.onAllNodesWithText("Home").fetchSemanticsNodes().isEmpty())
        compose.passSplash()
        listOf("Home", "Cnc", "Centre", "Vertical", "Contacts").forEach { compose.onNodeWithText(it).assertIsDisplayed() }
        compose.onNodeWithText("Bizimle aloqa").assertIsDisplayed()
    }

    @Test
    fun backOnMainLeavesTheApp() {
        startBackend()
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.passSplash()
        scenario.onActivity {
            // The test expects no screen below main, so back finishes the activity.
            it.onBackPressedDispatcher.onBackPressed()
            assertTrue(it.isFinishing)
        }
    }
}
