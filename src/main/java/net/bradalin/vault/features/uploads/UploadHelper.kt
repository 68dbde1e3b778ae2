/*
 * Starts uploads into a repo folder and turns content URIs into byte streams for the core.
 * uploadFiles, uploadFolder and uploadPhoto only store the target and post a Pick. UploadPickers
 * receives the pick, runs the picker and calls uploadUris, uploadTree or uploadFile with that
 * target. Every stream failure reaches the core as StreamException.
 */
package net.bradalin.vault.features.uploads

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream
import kotlin.concurrent.thread
import kotlinx.coroutines.channels.Channel
import net.bradalin.vault.MobileVault
import net.bradalin.vault.SizeInfo
import net.bradalin.vault.StreamException
import net.bradalin.vault.UploadStream
import net.bradalin.vault.UploadStreamProvider

/**
 * Uploads into a repo's folder: files and a folder that the user picks with the system's document
 * pickers, a photo taken with the camera (the pickers run in [UploadPickers]), and files shared by
 * another app.
 */
class UploadHelper(private val mobileVault: MobileVault, private val appContext: Context) {
    enum class Pick { FILES, FOLDER, PHOTO }

    /** Where the picked files go. */
    data class Target(val repoId: String, val encryptedParentPath: String)

    /** The picks that [UploadPickers] is to start, and the folder that the last one is for. */
    val picks = Channel<Pick>(Channel.CONFLATED)
    /**
     * Overwritten by every pick and never cleared.
     */
    var target: Target? = null
        private set

    /** Uploads files that the user picks into a repo's folder. */
    fun uploadFiles(repoId: String, encryptedParentPath: String) = pick(Pick.FILES, repoId, encryptedParentPath)

    /** Uploads a folder that the user picks. */
    fun uploadFolder(repoId: String, encryptedParentPath: String) = pick(Pick.FOLDER, repoId, encryptedParentPath)

    /** Uploads a photo taken with the camera. */
    fun uploadPhoto(repoId: String, encryptedParentPath: String) = pick(Pick.PHOTO, repoId, encryptedParentPath)

    private fun pick(pick: Pick, repoId: String, encryptedParentPath: String) {
        // Stored before the pick is sent, so the receiver already sees it.
        target = Target(repoId, encryptedParentPath)
        picks.trySend(pick)
    }

    /** Uploads content (picked or shared files) into the folder, each streamed from the content resolver. */
    fun uploadUris(repoId: String, encryptedParentPath: String, uris: List<Uri>) = uris.forEach { uri ->
        val (name, size) = fileInfo(uri)
        mobileVault.transfersUploadStream(repoId, encryptedParentPath, name, ContentStreamProvider(uri, size))
    }

    /** Uploads a local file; with [removeFileAfterUpload], it is deleted once uploaded. */
    fun uploadFile(repoId: String, encryptedParentPath: String, file: File, removeFileAfterUpload: Boolean) =
        mobileVault.transfersUploadFile(repoId, encryptedParentPath, file.name, file.path, removeFileAfterUpload)

    /** Uploads a picked folder (a document tree): its files, each into the repo folder of its own folder. */
    fun uploadTree(repoId: String, encryptedParentPath: String, tree: Uri) {
        // The walk runs on a new thread, because each folder level is a content resolver query.
        // The root is passed as a directory, so the picked folder itself becomes a repo folder.
        thread { uploadDocument(repoId, encryptedParentPath, tree, DocumentsContract.getTreeDocumentId(tree), Document.MIME_TYPE_DIR) }
    }

    private fun uploadDocument(repoId: String, parent: String, tree: Uri, documentId: String, mimeType: String?) {
        val uri = DocumentsContract.buildDocumentUriUsingTree(tree, documentId)
        val (name, size) = fileInfo(uri)
        // Any other MIME type, or none, is uploaded as a file into parent.
        if (mimeType != Document.MIME_TYPE_DIR) {
            mobileVault.transfersUploadStream(repoId, parent, name, ContentStreamProvider(uri, size))
            return
        }
        // For example, parent "/p/" and encrypted name "N" give "/p/N". With no encrypted name,
        // the folder and everything under it is skipped.
        val dir = parent.trimEnd('/') + "/" + (mobileVault.repoFilesEncryptName(repoId, name) ?: return)
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, documentId)
        // Children are read into a list before the cursor closes, so only one cursor is open at a
        // time at any depth; a null cursor means no children.
        appContext.contentResolver.query(children, arrayOf(Document.COLUMN_DOCUMENT_ID, Document.COLUMN_MIME_TYPE), null, null, null)?.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) to c.getString(1) else null }.toList()
        }?.forEach { (id, type) -> uploadDocument(repoId, dir, tree, id, type) }
    }

    /** A picked or shared file's name and size, as its provider tells them. */
    fun fileInfo(uri: Uri): Pair<String, Long?> = runCatching {
        // A missing row or any exception falls back to the last path segment after its last '/'
        // ("a/b.txt" gives "b.txt"), else "file", with the size unknown.
        appContext.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)?.use { c ->
            if (c.moveToFirst()) c.getString(0) to (if (c.isNull(1)) null else c.getLong(1)) else null
        }
    }.getOrNull() ?: ((uri.lastPathSegment?.substringAfterLast('/') ?: "file") to null)

    /** A content URI's bytes for the core, opened again for each try. */
    private inner class ContentStreamProvider(private val uri: Uri, private val size: Long?) : UploadStreamProvider {
        private var input: InputStream? = null

        override fun size(): SizeInfo = size?.let { SizeInfo.Exact(it) } ?: SizeInfo.Unknown

        override fun isRetriable() = true

        override fun stream(): UploadStream {
            // Each call opens a new InputStream, which lets the core retry from the first byte.
            val input = io { appContext.contentResolver.openInputStream(uri) ?: throw StreamException.IoException("$uri can't be read") }
            this.input = input
            return object : UploadStream {
                private val buffer = ByteArray(64 * 1024)

                /**
                 * A copy of the bytes read is returned, so the reused buffer's next read never
                 * changes it; at end of stream an empty array is returned.
                 */
                override fun read(): ByteArray = io { input.read(buffer).let { if (it <= 0) ByteArray(0) else buffer.copyOf(it) } }

                override fun close() = io { input.close() }
            }
        }

        override fun dispose() {
            runCatching { input?.close() }
        }
    }

    /**
     * StreamException is caught first so that it is rethrown unwrapped; others become IoException
     * with their message, or with their text when the message is null.
     */
    private fun <T> io(op: () -> T): T = try {
        op()
    } catch (e: StreamException) {
        throw e
    } catch (e: Exception) {
        throw StreamException.IoException(e.message ?: e.toString())
    }
}
