/*
 * Drives the repos screens of the launched app under Robolectric, as a user would. Each test seeds
 * a sign-in, launches MainActivity, taps through the create form and waits on visible texts. It
 * then checks the outcome both on screen and through the MobileVault core's repo list. The private
 * helpers share the one compose rule, so openCreateForm must run before createWithPassword, which
 * expects the form already shown. Every wait goes through waitForText, which polls up to five
 * seconds for a node with that text.
 */
package net.bradalin.vault

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import net.bradalin.vault.TestApp.waitForText

@RunWith(RobolectricTestRunner::class)
class ReposTest {
    /**
     * createEmptyComposeRule starts no activity itself; each test launches one through
     * TestApp.launch, and the rule then finds whatever Compose content that activity shows.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Waiting for the default location text makes later steps act on a form that has loaded its
     * defaults.
     */
    private fun openCreateForm() {
        rule.onNodeWithContentDescription("Create new repo").performClick()
        rule.waitForText("My files / My safe box")
    }

    /** Creates a repo at the form's location with [password]; ends on the created page. */
    private fun createWithPassword(password: String) {
        rule.onNodeWithContentDescription("Repo password").performTextInput(password)
        rule.onNodeWithText("Create").performScrollTo().performClick()
        rule.waitForText("Repo created")
    }

    /**
     * Reads the core's current repos once, through a subscription whose callback ignores changes;
     * the !! fails the test if the core has no data yet.
     */
    private fun repos(vault: MobileVault) = vault.reposData(vault.reposSubscribe(TestApp.noChange))!!.repos

    @Test
    fun emptyStateForANewUser() {
        TestApp.signIn()
        TestApp.launch()
        rule.waitForText("No repos yet")
        rule.onNodeWithText("Create a repo to keep encrypted files.").assertExists()
    }

    /**
     * Makes a folder in the directory picker, picks it as the location, creates the repo there and
     * checks that the core stored it with that name and path. Locking it from the core must then
     * turn the list's lock icon to Locked.
     */
    @Test
    fun createRepoInNewFolderPickedInDirPicker() {
        TestApp.signIn()
        val scenario = TestApp.launch()
        val vault = TestApp.vault(scenario)
        openCreateForm()
        rule.onNodeWithContentDescription("Repo location").performClick()
        rule.waitForText("My files")
        rule.onNodeWithText("My files").performClick()
        rule.onNodeWithContentDescription("New folder").performClick()
        rule.onNodeWithTag("dialogInput").performTextInput("Photos")
        rule.onNodeWithText("Create").performClick()
        rule.waitForText("Photos")
        rule.onNodeWithText("Select").performClick()
        rule.waitForText("My files / Photos")
        createWithPassword("secret")
        rule.onNodeWithText("Continue").performScrollTo().performClick()
        rule.waitForText("This folder is empty")
        // System back from the empty folder returns to the repos list, where the new repo's name
        // shows.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("Photos")
        val repo = repos(vault).single()
        assertEquals("Photos" to "/Photos", repo.name to repo.path)
        rule.onNodeWithContentDescription("Unlocked").assertExists()
        vault.reposLockRepo(repo.id)
        // The lock comes from the core rather than the UI, so the test polls until the screen
        // reflects it.
        rule.waitUntil(5_000) { rule.onAllNodesWithContentDescription("Locked").fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Takes the rclone config text that the created page shares and feeds it to a second create
     * form. Text that is not a config must give an error, and the shared text must fill the
     * location back to the first repo's folder.
     */
    @Test
    fun fillFormFromTheConfigThatACreatedRepoShares() {
        TestApp.signIn()
        val scenario = TestApp.launch()
        openCreateForm()
        createWithPassword("secret")
        rule.onNodeWithText("Share").performScrollTo().performClick()
        // Share starts a chooser, which Robolectric records instead of showing; the config text
        // sits in the Intent wrapped as its EXTRA_INTENT.
        val shared = shadowOf(TestApp.context as Application).nextStartedActivity
            .getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitForText("Repos")
        rule.onNodeWithContentDescription("Create new repo").performClick()
        // With one repo already at the default location, the next form proposes a name ending in
        // 2.
        rule.waitForText("My files / My safe box 2")
        rule.onNodeWithText("From rclone config").performClick()
        rule.onNodeWithContentDescription("rclone config").performTextInput("hello")
        rule.onNodeWithText("Fill").performClick()
        rule.waitForText("not an rclone config", substring = true)
        rule.onNodeWithContentDescription("rclone config").performTextReplacement(shared)
        rule.onNodeWithText("Fill").performClick()
        rule.waitForText("My files / My safe box")
    }

    /**
     * Create must stay disabled until a password is typed.
     */
    @Test
    fun emptyPasswordRefused() {
        TestApp.signIn()
        TestApp.launch()
        openCreateForm()
        rule.onNodeWithText("Create").assertIsNotEnabled()
        rule.onNodeWithContentDescription("Repo password").performTextInput("secret")
        rule.onNodeWithText("Create").assertIsEnabled()
    }
}
