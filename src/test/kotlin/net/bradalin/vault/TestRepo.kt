package net.bradalin.vault

import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario

/** A repo for tests of its screens. */
object TestRepo {
    private val noChange = object : SubscriptionCallback { override fun onChange(id: UInt) {} }

    class Opened(val scenario: ActivityScenario<MainActivity>, val vault: MobileVault, val repoId: String) {
        fun back() = scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        /** The names in a folder of the repo, as the core lists them. */
        fun names(encryptedPath: String = "/"): List<String> = names(vault, repoId, encryptedPath)

        /** Makes a folder (or a file holding [text]) in the repo's root through the core's calls. */
        fun make(name: String, text: String? = null) {
            val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, "/"), RepoFilesBrowserOptions(null))
            val created = object : RepoFilesBrowserDirCreated, RepoFilesBrowserFileCreated { override fun onCreated(encryptedPath: String) {} }
            if (text == null) vault.repoFilesBrowsersCreateDir(browser, created) else vault.repoFilesBrowsersCreateFile(browser, name, created)
            val dialog = vault.dialogsData(vault.dialogsSubscribe(noChange))!!.last()
            vault.dialogsSetInputValue(dialog, name)
            vault.dialogsConfirm(dialog)
            vault.repoFilesBrowsersDestroy(browser)
            if (text != null) {
                val options = RepoFilesDetailsOptions(FilesFilter(emptyList(), emptyList()), 0u)
                val details = vault.repoFilesDetailsCreate(repoId, "/" + vault.repoFilesEncryptName(repoId, name), true, options)
                vault.repoFilesDetailsSetContent(details, text.encodeToByteArray())
                vault.repoFilesDetailsSave(details)
                vault.repoFilesDetailsDestroy(details)
            }
        }
    }

    /** The names in a folder of a repo, as the core lists them. */
    fun names(vault: MobileVault, repoId: String, encryptedPath: String): List<String> {
        val browser = vault.repoFilesBrowsersCreate(RepoFilesBrowserSource.Storage(repoId, encryptedPath), RepoFilesBrowserOptions(null))
        vault.repoFilesBrowsersLoadFiles(browser)
        val info = vault.repoFilesBrowsersInfoData(vault.repoFilesBrowsersInfoSubscribe(browser, noChange))
        vault.repoFilesBrowsersDestroy(browser)
        return info!!.items.map { it.file.name }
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
        return Opened(scenario, vault, repoId)
    }
}
