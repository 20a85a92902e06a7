/*
 * Drives the UI from a synced start. It opens the Cnc tab, taps the CL-200 card, checks the detail
 * fields, then tries the email and back buttons.
 */
package com.weldelix

import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MachineScreenTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun tappedCardOpensItsMachineWithEmailAndBack() {
        compose.startSynced()
        compose.onNodeWithText("Cnc").performClick()
        // Card texts end with a space, so the exact-match finder needs that space too.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("CL-200 (Brandt) ").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("CL-200 (Brandt) ").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Reference: R-c1").fetchSemanticsNodes().isNotEmpty() }
        // Age 2015 and CNC false come from the served data; the resolver is null, so it prints as
        // a dash.
        listOf("CL-200", "Type: CNC lathes", "Age: 2015", "CNC: false", "Resolver: -").forEach {
            compose.onNodeWithText(it).assertExists()
        }

        // The top bar's two buttons: back, then email.
        val buttons = compose.onAllNodes(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button))
        // Index 1 is the email button, and Robolectric records the started activity instead of
        // opening a mail app.
        buttons[1].performClick()
        val email = shadowOf(ApplicationProvider.getApplicationContext<MyApp>()).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        // The subject has no trailing space, unlike the card text.
        assertEquals("CL-200 (Brandt)", email.getStringExtra(Intent.EXTRA_SUBJECT))

        // Back returns to the list: its title shows again and the detail fields are gone.
        buttons[0].performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("CNC Lathes").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("CL-200 (Brandt) ").assertIsDisplayed()
        compose.onNodeWithText("Reference: R-c1").assertDoesNotExist()
    }
}
