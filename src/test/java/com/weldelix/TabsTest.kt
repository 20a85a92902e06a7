/*
 * Checks the bottom tabs after a synced start with three stored machines, one per type. Each tab
 * is selected when tapped, shows its title and shows only its own card. A long Cnc list must also
 * end above the bottom bar.
 */
package com.weldelix

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TabsTest {
    @get:Rule val compose = createEmptyComposeRule()

    private val cards = listOf("CL-200 (Brandt) ", "ZL-1500 (Kessler) ", "VL-900 (Brandt) ")

    /** Taps the tab and checks its title and that only the given card of the three stored shows. */
    private fun tabShows(tab: String, title: String, card: String?) {
        compose.startSynced()
        compose.onNodeWithText(tab).performClick()
        compose.onNodeWithText(tab).assertIsSelected()
        // Waits for the tab's card, or for the title on the contacts tab, which has no card.
        compose.waitUntil(5_000) { compose.onAllNodesWithText(card ?: title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title).assertIsDisplayed()
        // Every other card must be absent, which checks the filter by type.
        cards.forEach { if (it == card) compose.onNodeWithText(it).assertIsDisplayed() else compose.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test
    fun cncTabShowsTheCncLathes() {
        tabShows("Cnc", "CNC Lathes", cards[0])
        // The headline joins the reference, centre and age with a middle dot.
        compose.onNodeWithText("Ref. R-c1 · 1000 mm · 2015").assertIsDisplayed()
    }

    @Test
    fun aLongListEndsAboveTheBottomBar() {
        // Builds a JSON array of nine CNC lathes, c1 to c9, so the list is long.
        val nine = (1..9).joinToString(",", "[", "]") { machineJson("c$it", "CL-$it", "Brandt", "CNC lathes") }
        // 11 rows means the nine CNC lathes plus the still-served centre and vertical ones.
        compose.startSynced(servedLists + (CNC to nine), rows = 11)
        compose.onNodeWithText("Cnc").performClick()
        compose.waitUntil(5_000) { compose.onAllNodesWithText("CL-1 (Brandt) ").fetchSemanticsNodes().isNotEmpty() }
        val list = compose.onNode(hasScrollAction()).fetchSemanticsNode().boundsInRoot
        val bar = compose.onNodeWithText("Cnc").fetchSemanticsNode().boundsInRoot
        // The list's bottom must not pass the top of the tab bar, whose bounds come from the Cnc
        // tab.
        assertTrue(list.bottom <= bar.top)
    }

    @Test
    fun centreTabShowsTheCentreLathes() = tabShows("Centre", "Turinng machines", cards[1])

    @Test
    fun verticalTabShowsTheVerticalLathes() = tabShows("Vertical", "Vertical lathes", cards[2])

    @Test
    fun contactsTabShowsTheToolbar() = tabShows("Contacts", "Bizimle aloqa", null)
}
