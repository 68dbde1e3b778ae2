package net.bradalin.vault.features.uploads

import android.content.Context
import net.bradalin.vault.MobileVault

class UploadHelper(private val mobileVault: MobileVault, private val appContext: Context) {
    /** Uploads files that the user picks into a repo's folder: the [Transfers] issue fills this. */
    fun uploadFiles(repoId: String, encryptedParentPath: String) {}

    /** Uploads a folder that the user picks: the [Transfers] issue fills this. */
    fun uploadFolder(repoId: String, encryptedParentPath: String) {}

    /** Uploads a photo taken with the camera: the [Transfers] issue fills this. */
    fun uploadPhoto(repoId: String, encryptedParentPath: String) {}
}
