/*
 * Checks the first screens and two bridges between the MobileVault core and the Compose UI. The
 * core can open a dialog on its own, which the UI must show and whose confirmed value must reach
 * the core's callback. The core can also post a notification, which the UI shows and which must
 * later leave the core's list. Tests call the core directly and then wait on the screen, since
 * core changes reach the UI asynchronously.
 */
package net.bradalin.vault

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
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
    fun coreDialogConfirmedReachesTheCoreWithTheTypedValue() {
        TestApp.signIn()
        val vault = TestApp.vault(TestApp.launch())
        val repo = TestApp.createRepo(vault, "secret")
        // A browser over the repo's root. Asking it to create a folder makes the core open a name
        // dialog, and the callback only fires after the UI confirms that dialog.
        val browserId = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repo.id, "/"), RepoFilesBrowserOptions(null))
        var created: String? = null
        vault.repoFilesBrowsersCreateDir(browserId, object : RepoFilesBrowserDirCreated {
            override fun onCreated(encryptedPath: String) { created = encryptedPath }
        })
        rule.waitForText("New folder")
        rule.onNodeWithTag("dialogInput").performTextInput("Photos")
        rule.onNodeWithText("Create").performClick()
        // created is set from the core's callback, so the test polls instead of reading it right
        // after the click.
        rule.waitUntil(5_000) { created != null }
        vault.repoFilesBrowsersLoadFiles(browserId)
        val files = vault.repoFilesBrowsersInfoData(vault.repoFilesBrowsersInfoSubscribe(browserId, TestApp.noChange))!!.items
        assertEquals(listOf("Photos"), files.map { it.file.name })
    }

    @Test
    fun coreNotificationShowsAsSnackbarAndIsRemoved() {
        val scenario = TestApp.launch()
        val vault = TestApp.vault(scenario)
        vault.notificationsShow("Repo locked")
        rule.waitForText("Repo locked")
        // The subscription exists only to get an id for notificationsData; its callback does
        // nothing and the poll reads the data itself. The longer ten-second wait gives the
        // notification time to leave the core's list after it was shown.
        val id = vault.notificationsSubscribe(object : SubscriptionCallback { override fun onChange(id: UInt) {} })
        rule.waitUntil(10_000) { vault.notificationsData(id).isNullOrEmpty() }
    }
}
