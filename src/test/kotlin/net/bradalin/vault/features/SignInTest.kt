/*
 * Runs the sign-in flow without a network. Tapping Get started must open the sign-in service's
 * authorize page in a browser. The test then plays the browser's redirect by starting
 * OAuth2CallbackActivity with a callback URI. signInWithState lets each test keep or spoil the
 * state value taken from the authorize URL, so the core's state check decides between Repos and an
 * error on the landing screen. A further test checks that a chosen language survives in storage.
 */
package net.bradalin.vault.features

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import net.bradalin.vault.MainActivity
import net.bradalin.vault.MobileVault
import net.bradalin.vault.Status
import net.bradalin.vault.SubscriptionCallback
import net.bradalin.vault.TestApp
import net.bradalin.vault.TestApp.waitForText
import net.bradalin.vault.features.auth.OAuth2CallbackActivity
import net.bradalin.vault.features.mobilevault.AndroidSecureStorage
import net.bradalin.vault.features.mobilevault.MobileVaultProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Subscriptions need a callback; this one ignores changes, since the tests read the data once.
     */
    private val none = object : SubscriptionCallback { override fun onChange(id: UInt) {} }

    /** Taps "get started" and answers the browser's login page as the sign-in service would. */
    private fun signInWithState(state: (String) -> String): MobileVault {
        val scenario = TestApp.launch()
        rule.onNodeWithText("Get started").performClick()
        var opened: Intent? = null
        // The browser intent is recorded by the activity's shadow instead of being started, so it
        // is read there.
        scenario.onActivity { opened = shadowOf(it).nextStartedActivity }
        val login = opened!!.data!!
        assertEquals(Intent.ACTION_VIEW, opened!!.action)
        assertTrue("$login", login.toString().startsWith("http://localhost:8080/oauth2/authorize?"))
        // The redirect carries a code and whatever state the state function makes from the one the
        // app sent. Passing it unchanged is what lets the core accept the sign-in.
        val redirect = "net.bradalin.vault://oauth2callback?code=C&state=${state(login.getQueryParameter("state")!!)}"
        // setup takes the callback activity through create, start and resume, so it handles the
        // redirect as a real launch would.
        Robolectric.buildActivity(OAuth2CallbackActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).setup()
        return TestApp.vault(scenario)
    }

    @Test
    fun getStartedAndRedirectEndOnRepos() {
        val vault = signInWithState { it }
        rule.waitForText("Repos")
        assertEquals(Status.Loaded, vault.oauth2StatusData(vault.oauth2StatusSubscribe(none)))
        // After the redirect, MainActivity must be the next activity started, which brings the
        // user back into the app.
        val back = shadowOf(TestApp.context as Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, back?.component?.className)
    }

    @Test
    fun redirectWithWrongStateStaysSignedOutWithTheCoresError() {
        val vault = signInWithState { "not-$it" }
        val status = vault.oauth2StatusData(vault.oauth2StatusSubscribe(none))
        // The shown error must be the text the core reports in its status, so the test reads it
        // from there instead of fixing it here.
        rule.waitForText((status as Status.Err).error)
        rule.onNodeWithText("Get started").assertExists()
    }

    @Test
    fun pickedLanguageIsCurrentAndLastsAcrossARestart() {
        val vault = TestApp.vault(TestApp.launch())
        rule.onNodeWithContentDescription("Choose language").performClick()
        rule.onNodeWithText("Deutsch").performClick()
        assertEquals("de", vault.intlCurrentLocaleData(vault.intlCurrentLocaleSubscribe(none))?.locale)
        // A new MobileVaultProvider over the same secure storage stands for a restart; it must
        // read the saved locale back.
        val restarted = MobileVaultProvider(AndroidSecureStorage(TestApp.context)).mobileVault
        assertEquals("de", restarted.intlCurrentLocaleData(restarted.intlCurrentLocaleSubscribe(none))?.locale)
    }
}
