/*
 * Shared steps for tests that drive the real app. They seed a stored sign-in, launch MainActivity,
 * reach the MobileVault the activity holds, and create repos through the core's calls without the
 * UI. Core data is read by subscribing with noChange and reading once, so every value is a
 * snapshot taken at call time. waitForText is the common wait on screen text.
 */
package net.bradalin.vault

import android.content.Context
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider

/** Helpers for tests that run the app as a user does. */
object TestApp {
    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** A sign-in token already kept, as after an earlier sign-in. */
    fun signIn() {
        // commit, unlike apply, writes before it returns, so a launch right after already sees the
        // token.
        context.getSharedPreferences("secure_storage", Context.MODE_PRIVATE).edit()
            .putString("oauth2_token", "stand-in-token-test").commit()
    }

    fun launch(): ActivityScenario<MainActivity> = ActivityScenario.launch(MainActivity::class.java)

    /** The app's MobileVault, as the activity was given it. */
    fun vault(scenario: ActivityScenario<MainActivity>): MobileVault {
        var vault: MobileVault? = null
        // onActivity runs the block on the main thread and returns after it, so vault is set by
        // the next line.
        scenario.onActivity { vault = it.mobileVaultProvider.mobileVault }
        return vault!!
    }

    val noChange = object : SubscriptionCallback { override fun onChange(id: UInt) {} }

    /** A repo made as the create screen makes one (at the core's default location); it is unlocked. */
    fun createRepo(vault: MobileVault, password: String): Repo {
        // The create session's order is: make it, load its defaults, set the password, then
        // create. The result is cast to Created, so an unfinished creation fails the cast. The
        // session is destroyed before the repo is looked up by its id.
        val createId = vault.repoCreateCreate()
        vault.repoCreateCreateLoad(createId)
        vault.repoCreateSetPassword(createId, password)
        vault.repoCreateCreateRepo(createId)
        val created = vault.repoCreateInfoData(vault.repoCreateInfoSubscribe(createId, noChange)) as RepoCreateInfo.Created
        vault.repoCreateDestroy(createId)
        return repo(vault, created.created.repoId)
    }

    fun repo(vault: MobileVault, repoId: String): Repo = vault.reposRepoData(vault.reposRepoSubscribe(repoId, noChange))!!.repo!!

    /**
     * Polls the semantics tree for up to five seconds for any node whose text equals text, or
     * contains it when substring is true.
     */
    fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
        waitUntil(5_000) { onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }
}
