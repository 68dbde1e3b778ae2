package net.bradalin.vault

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.bradalin.vault.TestApp.waitForText

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun signedOutShowsLanding() {
        TestApp.launch()
        rule.onNodeWithText("Welcome to Vault").assertExists()
        rule.onNodeWithText("Get started").assertExists()
    }

    @Test
    fun signedInReachesRepos() {
        TestApp.signIn()
        TestApp.launch()
        rule.onNodeWithText("Repos").assertExists()
    }

    @Test
    fun coreNotificationShowsAsSnackbarAndIsRemoved() {
        val scenario = TestApp.launch()
        val vault = TestApp.vault(scenario)
        vault.notificationsShow("Repo locked")
        rule.waitForText("Repo locked")
        val id = vault.notificationsSubscribe(object : SubscriptionCallback { override fun onChange(id: UInt) {} })
        rule.waitUntil(10_000) { vault.notificationsData(id).isNullOrEmpty() }
    }
}
