/*
 * Checks the settings and information pages of the launched app: clearing the cache, logging out,
 * and showing the version. openSettings launches the app, taps the settings icon and waits for the
 * log-out entry. It returns the scenario so a test can reach the core's vault.
 */
package net.bradalin.vault.features

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import net.bradalin.vault.Status
import net.bradalin.vault.SubscriptionCallback
import net.bradalin.vault.TestApp
import net.bradalin.vault.TestApp.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openSettings() = TestApp.launch().also {
        rule.onNodeWithContentDescription("Settings").performClick()
        rule.waitForText("Log out")
    }

    @Test
    fun clearCacheRemovesCachedFiles() {
        TestApp.signIn()
        // A file in a subfolder of the cache directory checks that clearing reaches nested files,
        // not only top-level ones.
        val cached = File(TestApp.context.cacheDir, "thumbs/a.png").apply { parentFile!!.mkdirs(); writeText("x") }
        openSettings()
        rule.onNodeWithText("Clear cache").performClick()
        rule.waitForText("Cache cleared")
        assertFalse(cached.exists())
    }

    @Test
    fun logOutEndsOnLanding() {
        TestApp.signIn()
        val vault = TestApp.vault(openSettings())
        rule.onNodeWithText("Log out").performClick()
        rule.waitForText("Get started")
        // After logging out, the core's sign-in status must be back to Initial.
        assertEquals(Status.Initial, vault.oauth2StatusData(vault.oauth2StatusSubscribe(object : SubscriptionCallback {
            override fun onChange(id: UInt) {}
        })))
        // Logging out also opens the sign-in service's logout page in a browser. Robolectric
        // records that intent, and its data is the page's address.
        val logoutPage = shadowOf(TestApp.context as Application).nextStartedActivity.data.toString()
        assertTrue(logoutPage, logoutPage.startsWith("http://localhost:8080/oauth2/logout?"))
    }

    @Test
    fun infoPageShowsVersions() {
        // No sign-in is seeded, so the information icon is reached from the signed-out start.
        TestApp.launch()
        rule.onNodeWithContentDescription("Information").performClick()
        rule.waitForText("Version 0.1.26 (126001)")
        // The revision value is not fixed, so only its label is matched, as a substring.
        rule.onNodeWithText("Git revision: ", substring = true).assertExists()
    }
}
