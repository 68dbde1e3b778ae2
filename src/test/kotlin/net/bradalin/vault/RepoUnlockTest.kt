/*
 * Drives MainActivity through Compose UI tests for one repo. They cover locking and unlocking by
 * password, biometric unlock, auto-lock by time and on hiding, and destroying the repo. Each test
 * signs in, launches the activity, creates a repo and opens its info screen through openRepoInfo.
 * It then checks the repo's state in the core rather than only on screen.
 */
package net.bradalin.vault

import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import android.hardware.biometrics.BiometricManager
import java.security.Security
import net.bradalin.vault.stubs.StandInAndroidKeyStore
import org.junit.Assert.assertEquals
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.shadows.ShadowLooper
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import net.bradalin.vault.TestApp.waitForText

/** Unlocking, locking, auto-lock and removing a repo, from its info and unlock screens. */
@RunWith(RobolectricTestRunner::class)
class RepoUnlockTest {
    /**
     * An empty rule, because ActivityScenario launches the activity itself.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private lateinit var scenario: ActivityScenario<MainActivity>
    private lateinit var vault: MobileVault

    private fun openRepoInfo(): Repo {
        TestApp.signIn()
        scenario = TestApp.launch()
        vault = TestApp.vault(scenario)
        val repo = TestApp.createRepo(vault, "secret")
        // Waiting for the repo's name makes sure the list is shown before the info button is
        // clicked; "Destroy repo" marks the info screen.
        rule.waitForText(repo.name)
        rule.onNodeWithContentDescription("Repo info").performClick()
        rule.waitForText("Destroy repo")
        return repo
    }

    /**
     * Reads the repo from the core on each call, so it sees the current state.
     */
    private fun state(repo: Repo) = TestApp.repo(vault, repo.id).state

    /**
     * Turns biometric unlock on: the switch asks for the password, the prompt is approved, and the
     * switch must end on.
     */
    private fun setUpBiometricUnlock() {
        rule.onNodeWithContentDescription("Biometric unlock").performClick()
        rule.onNodeWithContentDescription("Repo password").performTextInput("secret")
        rule.onNodeWithText("Continue").performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        rule.onNodeWithContentDescription("Biometric unlock").assertIsOn()
    }

    @Test
    fun lockByHandThenUnlockWithWrongAndRightPassword() {
        val repo = openRepoInfo()
        // The state row is a button: clicking "Unlocked" locks the repo, and clicking "Locked"
        // opens the unlock screen.
        rule.onNodeWithText("Unlocked").performClick()
        rule.waitForText("Locked")
        assertEquals(RepoState.LOCKED, state(repo))

        rule.onNodeWithText("Locked").performClick()
        rule.onNodeWithContentDescription("Repo password").performTextInput("wrong")
        rule.onNodeWithText("Continue").performClick()
        // substring, as the error text is longer than these words.
        rule.waitForText("Invalid password", substring = true)
        assertEquals(RepoState.LOCKED, state(repo))

        rule.onNodeWithContentDescription("Repo password").performTextReplacement("secret")
        rule.onNodeWithText("Continue").performClick()
        // Back on the info screen, shown by its "Auto-lock" row, the repo must be unlocked.
        rule.waitForText("Auto-lock")
        assertEquals(RepoState.UNLOCKED, state(repo))
    }

    @Test
    fun biometricUnlockSetUpFromRepoInfoOffAndOnAgainThenUsed() {
        // The key store provider and a device able to authenticate are set before the activity
        // starts.
        Security.insertProviderAt(StandInAndroidKeyStore(), 1)
        Shadow.extract<ShadowBiometricManager>(TestApp.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val repo = openRepoInfo()
        setUpBiometricUnlock()
        // One click turns biometric unlock off again.
        rule.onNodeWithContentDescription("Biometric unlock").performClick().assertIsOff()
        setUpBiometricUnlock()
        rule.onNodeWithText("Unlocked").performClick()
        rule.onNodeWithText("Locked").performClick()
        rule.onNodeWithText("Unlock with biometrics").performClick()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        // Biometric unlock finishes asynchronously, so the state is polled for up to five seconds.
        rule.waitUntil(5_000) { state(repo) == RepoState.UNLOCKED }
    }

    @Test
    fun autoLockChoicePickedThenTimePassingLocksTheRepo() {
        val repo = openRepoInfo()
        rule.onNodeWithText("Auto-lock").performClick()
        // The choice is scrolled into view first, since it may lie outside the dialog's visible
        // part.
        rule.onNodeWithText("No time limit").performScrollTo().performClick()
        rule.onNodeWithText("OK").performClick()
        rule.waitUntil(5_000) { TestApp.repo(vault, repo.id).autoLock.after == RepoAutoLockAfter.NoLimit }
        // The limit is then set through the core directly to Custom(1u), and the test waits up to
        // ten seconds for the repo to lock.
        vault.reposSetAutoLock(repo.id, RepoAutoLock(RepoAutoLockAfter.Custom(1u), false))
        rule.waitUntil(10_000) { state(repo) == RepoState.LOCKED }
        rule.waitForText("Locked")
    }

    @Test
    fun hidingTheAppLocksARepoSetToLockWhenHidden() {
        val repo = openRepoInfo()
        rule.onNodeWithContentDescription("Lock when app is hidden").performClick()
        rule.waitUntil(5_000) { TestApp.repo(vault, repo.id).autoLock.onAppHidden }
        // Moving to CREATED stops the activity; the state is read right away, so locking must
        // happen during the stop.
        scenario.moveToState(Lifecycle.State.CREATED)
        assertEquals(RepoState.LOCKED, state(repo))
    }

    @Test
    fun removeWithWrongThenRightPassword() {
        val repo = openRepoInfo()
        rule.onNodeWithText("Destroy repo").performClick()
        rule.onNodeWithContentDescription("Repo password").performTextInput("wrong")
        rule.onNodeWithText("Destroy").performClick()
        rule.waitForText("Invalid password", substring = true)
        rule.onNodeWithContentDescription("Repo password").performTextReplacement("secret")
        rule.onNodeWithText("Destroy").performClick()
        rule.waitForText("Repos")
        // A fresh subscription's data shows no repos left.
        assertEquals(emptyList<Repo>(), vault.reposData(vault.reposSubscribe(object : SubscriptionCallback {
            override fun onChange(id: UInt) {}
        }))!!.repos)
    }
}
