/*
 * Every download passes the core callbacks. open views a downloaded file in another app, and done
 * marks completion; temporary-file downloads use send instead, which shares the file through a
 * chooser. Downloads into the downloads folder go through download, which makes sure the folder
 * exists and shows one completion notification once the transfer session has ended and a download
 * has finished. Intents use content URIs from StorageHelper, and failures to create the folder or
 * start an activity become core notifications.
 */
package net.bradalin.vault.features.downloads

import android.content.Context
import android.content.Intent
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean
import net.bradalin.vault.MobileVault
import net.bradalin.vault.R
import net.bradalin.vault.TransfersDownloadDone
import net.bradalin.vault.TransfersDownloadOpen
import net.bradalin.vault.features.storage.StorageHelper
import net.bradalin.vault.features.transfers.TransfersHelper

/**
 * Downloads a repo's files into the device's downloads (each openable from the transfers), and
 * shares a file with another app: downloaded into a temporary file, then sent (ACTION_SEND).
 */
class DownloadHelper(private val mobileVault: MobileVault, private val storageHelper: StorageHelper, private val transfersHelper: TransfersHelper, private val appContext: Context) {
    /** Downloads a repo's file to the device. */
    fun downloadFile(repoId: String, encryptedPath: String) = download { dir, done ->
        mobileVault.transfersDownloadFile(repoId, encryptedPath, dir.path, true, true, open, done)
    }

    /** Downloads a files browser's selection (its files) to the device. */
    fun downloadSelected(browserId: UInt) = download { dir, done ->
        mobileVault.repoFilesBrowsersDownloadSelectedFile(browserId, dir.path, true, true, open, done)
    }

    /** Shares a repo's file with another app. */
    fun share(repoId: String, encryptedPath: String) =
        mobileVault.transfersDownloadTempFile(repoId, encryptedPath, storageHelper.newTempDir().path, null, send)

    /** Shares the file of a details page with another app; the page shows the download. */
    fun shareDetails(detailsId: UInt) = mobileVault.repoFilesDetailsDownloadTempFile(detailsId, storageHelper.newTempDir().path, send)

    /** Starts downloads into the downloads folder; tells when they are done. */
    private fun download(start: (File, TransfersDownloadDone) -> Unit) {
        // If the downloads folder neither exists nor can be created, nothing starts, and the
        // notification names the folder's path.
        val dir = storageHelper.downloadsDir
        if (!dir.isDirectory && !dir.mkdirs()) {
            mobileVault.notificationsShow(appContext.getString(R.string.downloads_create_failed_message, dir.path))
            return
        }
        // Once, when the session has ended and a download is done (the core tells the last one after the session's end).
        val (downloaded, ended, told) = List(3) { AtomicBoolean(false) }
        // Fires only when both flags are set, and compareAndSet lets just one caller through even
        // when the two callbacks race on different threads. For example, a done before the
        // session's end does nothing, the session's end then notifies, and any later call finds
        // told already true.
        val completed = {
            if (downloaded.get() && ended.get() && told.compareAndSet(false, true)) {
                mobileVault.notificationsShow(appContext.getString(R.string.downloads_download_completed_title))
            }
        }
        transfersHelper.whenSessionDone { ended.set(true); completed() }
        start(dir, object : TransfersDownloadDone {
            override fun onDone(localFilePath: String, contentType: String?) {
                downloaded.set(true)
                completed()
            }
        })
    }

    private val open = object : TransfersDownloadOpen {
        override fun onOpen(localFilePath: String, contentType: String?) = startActivity {
            Intent(Intent.ACTION_VIEW).setDataAndType(storageHelper.uriFor(File(localFilePath)), contentType ?: "*/*")
        }
    }

    /**
     * Shares through a chooser. Read permission is granted on the inner ACTION_SEND intent so that
     * the chosen app can open the URI.
     */
    private val send = object : TransfersDownloadDone {
        override fun onDone(localFilePath: String, contentType: String?) = startActivity {
            val intent = Intent(Intent.ACTION_SEND).setType(contentType ?: "*/*")
                .putExtra(Intent.EXTRA_STREAM, storageHelper.uriFor(File(localFilePath)))
            Intent.createChooser(intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null)
        }
    }

    /** Starts another app's activity for a local file; where that fails, tells why. */
    private fun startActivity(intent: () -> Intent) {
        // The application context needs FLAG_ACTIVITY_NEW_TASK to start an activity. Any failure,
        // such as no app to handle the intent, is shown as a notification with the exception's
        // message, or its string form when there is no message.
        runCatching { appContext.startActivity(intent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)) }
            .onFailure { mobileVault.notificationsShow(it.message ?: it.toString()) }
    }
}
