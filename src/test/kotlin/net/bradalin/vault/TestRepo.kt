/*
 * Builds a repo in the core, opens its screens, and hands tests direct core access to that repo
 * through Opened. Files and folders are made the way the UI makes them: a browser asks the core to
 * create, the core opens a name dialog, and the test fills and confirms that dialog itself. File
 * content is then written through a details session. Listings go through a short-lived browser
 * that is loaded, read once and destroyed. The core takes encrypted paths, so names are turned
 * into them with repoFilesEncryptName.
 */
package net.bradalin.vault

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import net.bradalin.vault.TestApp.waitForText

/** A repo for tests of its screens. */
object TestRepo {
    class Opened(val rule: ComposeTestRule, val scenario: ActivityScenario<MainActivity>, val vault: MobileVault, val repoId: String) {
        /** The system's back, once the screen shows what the user saw. */
        fun back() {
            // Waiting for pending UI work first makes back act on the screen the test last brought
            // about.
            rule.waitForIdle()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        }

        /** The names in a folder of the repo, as the core lists them. */
        fun names(encryptedPath: String = "/"): List<String> = names(vault, repoId, encryptedPath)

        /** The encrypted path of [name] in the repo's root. */
        fun path(name: String) = "/" + vault.repoFilesEncryptName(repoId, name)

        /** Makes a folder (or a file holding [text] or [bytes]) in the repo's root through the core's calls. */
        fun make(name: String, text: String? = null, bytes: ByteArray? = text?.encodeToByteArray()) {
            // This browser lives only for this call and is destroyed once the dialog is confirmed.
            val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, "/"), RepoFilesBrowserOptions(null))
            // One object serves as the callback for both folder and file creation; its path is not
            // used, since path(name) computes it again.
            val created = object : RepoFilesBrowserDirCreated, RepoFilesBrowserFileCreated { override fun onCreated(encryptedPath: String) {} }
            if (bytes == null) vault.repoFilesBrowsersCreateDir(browser, created) else vault.repoFilesBrowsersCreateFile(browser, name, created)
            // The newest dialog is taken as the one the create call just opened. Its input is set
            // to name for files too, replacing the dialog's own default.
            val dialog = vault.dialogsData(vault.dialogsSubscribe(TestApp.noChange))!!.last()
            vault.dialogsSetInputValue(dialog, name)
            vault.dialogsConfirm(dialog)
            vault.repoFilesBrowsersDestroy(browser)
            // For a file, the entry is created first and its content is then set and saved through
            // a details session opened on the file's encrypted path.
            if (bytes != null) {
                val options = RepoFilesDetailsOptions(FilesFilter(emptyList(), emptyList()), 0u)
                val details = vault.repoFilesDetailsCreate(repoId, path(name), true, options)
                vault.repoFilesDetailsSetContent(details, bytes)
                vault.repoFilesDetailsSave(details)
                vault.repoFilesDetailsDestroy(details)
            }
        }
    }

    /** The names in a folder of a repo, as the core lists them. */
    fun names(vault: MobileVault, repoId: String, encryptedPath: String): List<String> {
        // The browser is loaded before its data is read and destroyed after. The names come back
        // in the core's listing order.
        val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, encryptedPath), RepoFilesBrowserOptions(null))
        vault.repoFilesBrowsersLoadFiles(browser)
        val info = vault.repoFilesBrowsersInfoData(vault.repoFilesBrowsersInfoSubscribe(browser, TestApp.noChange))
        vault.repoFilesBrowsersDestroy(browser)
        return info!!.items.map { it.file.name }
    }

    /**
     * Signs in, makes an unlocked repo in the core, and opens its files (or its [recent] files)
     * from the repos list.
     */
    fun open(rule: ComposeTestRule, recent: Boolean = false): Opened {
        // The repo is made after launch because it needs the activity's vault. Waiting for its
        // name in the list ensures the tap on the name, or on Recent, lands on a loaded screen.
        TestApp.signIn()
        val scenario = TestApp.launch()
        val vault = TestApp.vault(scenario)
        val repo = TestApp.createRepo(vault, "password")
        rule.waitForText(repo.name)
        rule.onNodeWithText(if (recent) "Recent" else repo.name).performClick()
        return Opened(rule, scenario, vault, repo.id)
    }
}
