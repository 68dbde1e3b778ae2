/*
 * Drives the repo file screen in Robolectric to test uploads, download, retry, cancel and the
 * camera rationale. openFiles opens an empty repo. upload picks the menu item, waits for the
 * picker intent the activity started for a result, and answers it with a ClipData of the given
 * URIs. Each URI is backed by a test stream, and a CountDownLatch holds reads until the test has
 * seen the transfer on screen.
 */
package net.bradalin.vault.features.transfers

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.CountDownLatch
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
class TransfersTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private fun openFiles() = TestRepo.open(rule).also { rule.waitForText("This folder is empty") }

    private fun menu(item: String) {
        rule.onNodeWithContentDescription("Menu").performClick()
        rule.onNodeWithText(item).performClick()
    }

    /** A document that another app's provider offers, read through the content resolver. */
    private fun document(name: String, stream: () -> InputStream): Uri = Uri.parse("content://test.documents/$name").also {
        shadowOf(TestApp.context.contentResolver).registerInputStreamSupplier(it, stream)
    }

    /** Picks [uris] in the system's document picker that "Upload files" opens. */
    private fun upload(repo: TestRepo.Opened, vararg uris: Uri) {
        menu("Upload files")
        var picker: Intent? = null
        // The picker may be started after the click returns, so this polls the shadow until a
        // started-for-result intent appears; peek leaves it queued.
        rule.waitUntil { repo.scenario.onActivity { picker = shadowOf(it).peekNextStartedActivityForResult()?.intent }; picker != null }
        // The first URI seeds the ClipData and the rest are added as items, so uris must not be
        // empty or uris[0] throws.
        val clip = ClipData.newRawUri(null, uris[0]).apply { uris.drop(1).forEach { addItem(ClipData.Item(it)) } }
        repo.scenario.onActivity { shadowOf(it).receiveResult(picker, Activity.RESULT_OK, Intent().apply { clipData = clip }) }
    }

    private fun showTransfers() {
        // The Show transfers button may not be there yet, so the test waits for its node before
        // clicking.
        rule.waitUntil { rule.onAllNodesWithContentDescription("Show transfers").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithContentDescription("Show transfers").performClick()
    }

    @Test
    fun uploadTwoPickedFilesAndSeeThemInTheFolder() {
        val repo = openFiles()
        upload(repo, document("a.txt") { "alpha".byteInputStream() }, document("b.txt") { "beta".byteInputStream() })
        rule.waitForText("a.txt")
        rule.waitForText("b.txt")
        assertEquals(listOf("a.txt", "b.txt"), repo.names().sorted())
    }

    @Test
    fun downloadOneIntoTheDownloads() {
        val repo = openFiles()
        repo.make("notes.txt", "hello")
        rule.waitForText("notes.txt")
        rule.onNodeWithContentDescription("File menu").performClick()
        rule.onNodeWithText("Download").performClick()
        val file = File(Environment.getExternalStorageDirectory(), "Download/notes.txt")
        // The wait is 5_000 ms, longer than waitUntil's default, and the file must also hold the
        // full text, not just exist.
        rule.waitUntil(5_000) { file.isFile && file.readText() == "hello" }
        rule.waitForText("Download completed")
    }

    @Test
    fun failingUploadStreamShowsFailedThenRetrySucceeds() {
        val repo = openFiles()
        val gate = CountDownLatch(1)
        var tries = 0
        upload(repo, document("c.txt") {
            // tries counts opens of the stream: the first open gets a stream that blocks on gate
            // and then throws, and every later open reads gamma, so RETRY succeeds.
            if (tries++ > 0) "gamma".byteInputStream() else object : InputStream() {
                override fun read(): Int { gate.await(); throw IOException("Connection lost") }
            }
        })
        showTransfers()
        rule.waitForText("c.txt")
        // The gate is released only after c.txt is listed, so the transfer is on screen before it
        // fails.
        gate.countDown()
        rule.waitForText("Connection lost", substring = true)
        rule.onNodeWithText("Failed", substring = true).assertExists()
        rule.onNodeWithText("RETRY").performClick()
        rule.waitForText("Done", substring = true)
        assertEquals(listOf("c.txt"), repo.names())
    }

    @Test
    fun cancelAllRemovesTheTransfers() {
        val repo = openFiles()
        val gate = CountDownLatch(1)
        // Both uploads block on the same gate, so they stay in progress until cancelled; counting
        // down later lets the reads end as empty streams.
        val stalled = { object : InputStream() { override fun read(): Int { gate.await(); return -1 } } }
        upload(repo, document("d.txt", stalled), document("e.txt", stalled))
        showTransfers()
        rule.waitForText("e.txt")
        rule.onNodeWithText("CANCEL ALL").performClick()
        rule.waitUntil { rule.onAllNodesWithText("d.txt").fetchSemanticsNodes().isEmpty() }
        // This subscribes with TestApp.noChange only to read the current transfers list once.
        val list = repo.vault.transfersListData(repo.vault.transfersListSubscribe(TestApp.noChange))
        gate.countDown()
        assertEquals(emptyList<Any>(), list)
        // An empty repo shows that the cancelled uploads left no files behind.
        assertEquals(emptyList<String>(), repo.names())
    }

    @Test
    fun cameraPermissionRefusedShowsTheRationale() {
        val repo = openFiles()
        menu("Upload photo")
        rule.waitUntil { var asked = false; repo.scenario.onActivity { asked = shadowOf(it).lastRequestedPermission != null }; asked }
        // The request is answered as refused while the rationale flag is set, as for a user who
        // has declined before.
        repo.scenario.onActivity {
            val request = shadowOf(it).lastRequestedPermission
            shadowOf(it.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true)
            it.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        }
        rule.waitForText("Vault needs the camera", substring = true)
        rule.onNodeWithText("Allow camera").assertExists()
    }
}
