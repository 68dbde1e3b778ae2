package net.bradalin.vault

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario

/** A repo for tests of its screens. */
object TestRepo {
    private val noChange = object : SubscriptionCallback { override fun onChange(id: UInt) {} }

    class Opened(val rule: ComposeTestRule, val scenario: ActivityScenario<MainActivity>, val vault: MobileVault, val repoId: String) {
        /** The system's back, once the screen shows what the user saw. */
        fun back() {
            rule.waitForIdle()
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        }

        /** The names in a folder of the repo, as the core lists them. */
        fun names(encryptedPath: String = "/"): List<String> {
            val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, encryptedPath), RepoFilesBrowserOptions(null))
            vault.repoFilesBrowsersLoadFiles(browser)
            val info = vault.repoFilesBrowsersInfoData(vault.repoFilesBrowsersInfoSubscribe(browser, noChange))
            vault.repoFilesBrowsersDestroy(browser)
            return info!!.items.map { it.file.name }
        }

        /** The encrypted path of [name] in the repo's root. */
        fun path(name: String) = "/" + vault.repoFilesEncryptName(repoId, name)

        /** Makes a folder (or a file holding [text] or [bytes]) in the repo's root through the core's calls. */
        fun make(name: String, text: String? = null, bytes: ByteArray? = text?.encodeToByteArray()) {
            val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, "/"), RepoFilesBrowserOptions(null))
            val created = object : RepoFilesBrowserDirCreated, RepoFilesBrowserFileCreated { override fun onCreated(encryptedPath: String) {} }
            if (bytes == null) vault.repoFilesBrowsersCreateDir(browser, created) else vault.repoFilesBrowsersCreateFile(browser, name, created)
            val dialog = vault.dialogsData(vault.dialogsSubscribe(noChange))!!.last()
            vault.dialogsSetInputValue(dialog, name)
            vault.dialogsConfirm(dialog)
            vault.repoFilesBrowsersDestroy(browser)
            if (bytes != null) {
                val options = RepoFilesDetailsOptions(FilesFilter(emptyList(), emptyList()), 0u)
                val details = vault.repoFilesDetailsCreate(repoId, path(name), true, options)
                vault.repoFilesDetailsSetContent(details, bytes)
                vault.repoFilesDetailsSave(details)
                vault.repoFilesDetailsDestroy(details)
            }
        }
    }

    /**
     * Signs in, makes an unlocked repo in the core, and opens [route] of it (a route of VaultNavHost,
     * which the repos list navigates to).
     */
    fun open(rule: ComposeTestRule, route: (String) -> String): Opened {
        TestApp.signIn()
        val scenario = TestApp.launch()
        val vault = TestApp.vault(scenario)
        val create = vault.repoCreateCreate()
        vault.repoCreateCreateLoad(create)
        vault.repoCreateSetPassword(create, "password")
        vault.repoCreateCreateRepo(create)
        val created = vault.repoCreateInfoData(vault.repoCreateInfoSubscribe(create, noChange)) as RepoCreateInfo.Created
        val repoId = created.created.repoId
        var activity: MainActivity? = null
        scenario.onActivity { activity = it }
        rule.waitUntil { activity?.navController != null }
        scenario.onActivity { it.navController!!.navigate(route(repoId)) }
        return Opened(rule, scenario, vault, repoId)
    }
}
