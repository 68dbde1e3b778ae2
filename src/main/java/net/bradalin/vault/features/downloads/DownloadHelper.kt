package net.bradalin.vault.features.downloads

import android.content.Context
import net.bradalin.vault.MobileVault
import net.bradalin.vault.features.storage.StorageHelper
import net.bradalin.vault.features.transfers.TransfersHelper

class DownloadHelper(private val mobileVault: MobileVault, private val storageHelper: StorageHelper, private val transfersHelper: TransfersHelper, private val appContext: Context) {
    /** Downloads a repo's file to the device: the [Transfers] issue fills this. */
    fun downloadFile(repoId: String, encryptedPath: String) {}

    /** Downloads a files browser's selection to the device: the [Transfers] issue fills this. */
    fun downloadSelected(browserId: UInt) {}

    /** Shares the file of a details page with another app: the [Transfers] issue fills this. */
    fun shareFile(detailsId: UInt) {}
}
