package com.weldelix

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
        compose.waitUntil(5_000) { compose.onAllNodesWithText(card ?: title).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(title).assertIsDisplayed()
        cards.forEach { if (it == card) compose.onNodeWithText(it).assertIsDisplayed() else compose.onNodeWithText(it).assertDoesNotExist() }
    }

    @Test
    fun cncTabShowsTheCncLathes() {
        tabShows("Cnc", "CNC Lathes", cards[0])
        compose.onNodeWithText("Ref. R-c1 · 1000 mm · 2015").assertIsDisplayed()
    }

    @Test
    fun centreTabShowsTheCentreLathes() = tabShows("Centre", "Turinng machines", cards[1])

    @Test
    fun verticalTabShowsTheVerticalLathes() = tabShows("Vertical", "Vertical lathes", cards[2])

    @Test
    fun contactsTabShowsTheToolbar() = tabShows("Contacts", "Bizimle aloqa", null)
}
