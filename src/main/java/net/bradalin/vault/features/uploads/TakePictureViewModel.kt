/*
 * Names and remembers the temporary file the camera writes into, then hands it over or deletes it
 * once the camera reports back. newPhotoUri must come before taken, and taken forgets the file, so
 * each photo is handed over at most once.
 */
package net.bradalin.vault.features.uploads

import android.net.Uri
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import net.bradalin.vault.features.storage.StorageHelper

/**
 * A photo to take with the camera: the camera permission's rationale, and the file (a temporary
 * one) that the camera writes the photo into.
 */
@HiltViewModel
class TakePictureViewModel @Inject constructor(private val storageHelper: StorageHelper) : ViewModel() {
    /** Whether the rationale for the camera permission is shown. */
    val showRationale = MutableStateFlow(false)

    private var photo: File? = null

    /** A new file for the photo, as a URI that the camera app can write. */
    fun newPhotoUri(): Uri {
        // Locale.US keeps the timestamp's digits ASCII whatever the device language is.
        val name = "IMG_${SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())}.jpg"
        return storageHelper.uriFor(File(storageHelper.newTempDir(), name).also { photo = it })
    }

    /** The photo's file once the camera has taken it; when it was not taken, null (and the file is gone). */
    fun taken(success: Boolean): File? {
        // If taken runs without newPhotoUri first, or runs twice, file is null and nothing is
        // deleted.
        val file = photo.also { photo = null }
        if (!success) file?.delete()
        return file?.takeIf { success }
    }
}
