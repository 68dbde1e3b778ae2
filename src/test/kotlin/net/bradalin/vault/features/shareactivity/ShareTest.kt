/*
 * Runs Robolectric UI tests of the share target: each test launches ShareActivity with a send
 * intent, drives the Compose screen through rule and checks the text shown or, after an upload,
 * the names stored in the repo. With no URIs, share sends ACTION_SEND carrying only text;
 * otherwise it sends ACTION_SEND_MULTIPLE. For each URI, document registers a stream so the
 * content resolver can read it.
 */
package net.bradalin.vault.features.shareactivity

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import net.bradalin.vault.TestApp
import net.bradalin.vault.TestApp.waitForText
import net.bradalin.vault.TestRepo
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareTest {
    /**
     * createEmptyComposeRule starts no activity itself; it attaches to the one that
     * ActivityScenario.launch starts in share.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /** Starts the app's share target as another app does, with [uris] as the shared files. */
    private fun share(vararg uris: Uri): ActivityScenario<ShareActivity> {
        val intent = if (uris.isEmpty()) Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, "Just text") else
            Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, arrayListOf(*uris))
        // The type is text/plain even when files are sent, and setPackage keeps resolution within
        // this app.
        return ActivityScenario.launch(intent.setType("text/plain").setPackage(TestApp.context.packageName))
    }

    private fun document(name: String, text: String) = Uri.parse("content://other.app/$name").also {
        // The supplier makes a new stream from text on every open, so each read sees the whole
        // content.
        shadowOf(TestApp.context.contentResolver).registerInputStreamSupplier(it) { text.byteInputStream() }
    }

    @Test
    fun shareTwoFilesIntoAFolderOfAnUnlockedRepo() {
        TestApp.signIn()
        val scenario = share(document("one.txt", "1"), document("two.txt", "22"))
        var vault: net.bradalin.vault.MobileVault? = null
        // The vault is taken from the launched activity, so the repo is created in the same
        // MobileVault that the share screen lists, and the screen must then update to show it.
        scenario.onActivity { vault = it.mobileVaultProvider.mobileVault }
        val repo = TestApp.createRepo(vault!!, "secret")
        rule.waitForText(repo.name)
        rule.onNodeWithText(repo.name).performClick()
        rule.waitForText("This folder is empty")
        rule.onNodeWithContentDescription("New folder").performClick()
        rule.waitForText("Create")
        rule.onNodeWithTag("dialogInput").performTextReplacement("Docs")
        rule.onNode(hasText("Create") and hasClickAction()).performClick()
        rule.waitForText("Docs")
        rule.onNodeWithText("Docs").performClick()
        rule.waitForText("This folder is empty")
        rule.onNodeWithText("2 items to upload").assertExists()
        rule.onNodeWithText("UPLOAD").performClick()
        rule.waitForText("Upload successful")
        // The listing path is built from repoFilesEncryptName of Docs, not the plain name on
        // screen; sorting makes the check independent of listing order.
        val docs = "/" + vault!!.repoFilesEncryptName(repo.id, "Docs")
        assertEquals(listOf("one.txt", "two.txt"), TestRepo.names(vault!!, repo.id, docs).sorted())
    }

    @Test
    fun signedOutShowsTheSignedOutMessage() {
        // There is no signIn here, so the share screen opens signed out.
        share(document("one.txt", "1"))
        rule.waitForText("Not signed in")
        rule.onNodeWithText("Open Vault and sign in first.").assertExists()
    }

    @Test
    fun noFilesShowsTheNoFilesMessage() {
        TestApp.signIn()
        share()
        rule.waitForText("No files to share")
    }
}
