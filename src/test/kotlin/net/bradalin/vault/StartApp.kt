/*
 * Launches MainActivity through createAndroidComposeRule, which brings up the app's Application
 * first, then waits for Compose to settle. It prints one SCREEN line for each text and content
 * description in the unmerged semantics tree. A PNG of the root is captured only when Robolectric
 * runs with native graphics.
 */
package net.bradalin.vault

import android.graphics.Bitmap
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.config.ConfigurationRegistry
import java.io.File

/**
 * Starts the app as Android starts it (VaultApplication, then MainActivity) under Robolectric,
 * prints the texts of the first screen, and saves target/start.png where Robolectric draws
 * (its native graphics). Run by the README's start command; not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        rule.waitForIdle()
        // A match-all matcher on the unmerged tree reaches every node, including texts a merged
        // parent would fold in. Each node adds its Text list plus its content descriptions joined
        // into one string.
        rule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(it.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()) }
            .forEach { println("SCREEN: $it") }
        if (ConfigurationRegistry.get(GraphicsMode.Mode::class.java) == GraphicsMode.Mode.NATIVE) {
            val file = File("target/start.png")
            // PNG is lossless, so the quality of 100 has no effect; use closes the stream even if
            // the capture throws.
            file.outputStream().use { rule.onRoot().captureToImage().asAndroidBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("SCREEN: saved ${file.path}")
        }
    }
}
