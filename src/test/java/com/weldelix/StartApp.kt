package com.weldelix

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start, run by start.sh and left out of the default test run: MainActivity launched through
 * MyApp, the splash let pass, then the texts of -Dtaps tapped in order; after each step the texts
 * on the screen are printed and a PNG of it is saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        compose.passSplash()
        show(scenario, "0-main")
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEachIndexed { step, text ->
            // A card's text ends with a space; the given text is matched trimmed.
            val shown = SemanticsMatcher(text) { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text.trim() }
            }
            compose.waitUntil(10_000) { compose.onAllNodes(shown, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(shown, useUnmergedTree = true)[0].performClick()
            compose.waitForIdle()
            Thread.sleep(500)
            compose.waitForIdle()
            show(scenario, "${step + 1}-$text")
        }
    }

    private fun show(scenario: ActivityScenario<MainActivity>, name: String) {
        val texts = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
        System.err.println("== $name: " + texts.joinToString(" | "))
        scenario.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val file = File("target/start-${name.replace(Regex("\\W+"), "_")}.png")
            file.outputStream().use { out -> bitmap.compress(Bitmap.CompressFormat.PNG, 100, out) }
            System.err.println("   saved ${file.path}")
        }
    }
}
