/*
 * Exposes the core's transfer list, summary and active flag as flows, and forwards each user
 * action to the matching MobileVault call by transfer id. The flows are lazy, so a subscription to
 * the core is made only when a screen first reads one.
 */
package net.bradalin.vault.features.transfers

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.Transfer
import net.bradalin.vault.features.fileicon.FileIconCache
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

/**
 * The transfers (uploads and downloads): the list, its summary, whether any is active, and what
 * can be done with one transfer or all of them. Cancel, hide and clear take transfers out of the
 * list (a running one stops).
 */
@HiltViewModel
class TransfersViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val fileIconCache: FileIconCache,
) : SubscribeViewModel(mobileVault) {
    val transfers by lazy { subscribe(mobileVault::transfersListSubscribe, mobileVault::transfersListData) }
    val summary by lazy { subscribe(mobileVault::transfersSummarySubscribe, mobileVault::transfersSummaryData) }
    val isActive by lazy { subscribe(mobileVault::transfersIsActiveSubscribe, mobileVault::transfersIsActiveData) }

    fun fileIcon(transfer: Transfer) = fileIconCache.icon(transfer.fileIconAttrs)

    /**
     * Hide has no core call of its own: it maps to the same abort as cancel.
     */
    fun onAction(transfer: Transfer, action: TransferAction) = when (action) {
        TransferAction.RETRY -> mobileVault.transfersRetry(transfer.id)
        TransferAction.OPEN -> mobileVault.transfersOpen(transfer.id)
        TransferAction.CANCEL, TransferAction.HIDE -> mobileVault.transfersAbort(transfer.id)
    }

    /**
     * Acts on every transfer at once; which ones are retried is decided by the core.
     */
    fun retryAll() = mobileVault.transfersRetryAll()

    /** Cancel all, and clear when all are done. */
    fun abortAll() = mobileVault.transfersAbortAll()
}
