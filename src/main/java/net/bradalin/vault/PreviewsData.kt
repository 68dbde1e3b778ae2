package net.bradalin.vault

/**
 * Sample data for the screens' previews.
 */
object PreviewsData {
    private fun iconAttrs(category: FileCategory, download: Boolean) = FileIconAttrs(
        category, isDl = false, isUl = false, isDownloadTransfer = download, isUploadTransfer = !download,
        isExport = false, isImport = false, isAndroid = false, isIos = false, isVaultRepo = false, isError = false,
    )

    val transfersList = listOf(
        Transfer(1u, TransferType.UPLOAD, "photo.jpg", iconAttrs(FileCategory.IMAGE, false), 2_400_000, "2.4 MB",
            "1.2 MB / 2.4 MB", 50u, 1_200_000, "1.2 MB", "800 KB/s", TransferState.Transferring, false, false),
        Transfer(2u, TransferType.DOWNLOAD, "notes.txt", iconAttrs(FileCategory.TEXT, true), 1_200, "1.2 KB",
            "1.2 KB / 1.2 KB", 100u, 1_200, "1.2 KB", null, TransferState.Done, false, true),
        Transfer(3u, TransferType.UPLOAD, "report.pdf", iconAttrs(FileCategory.PDF, false), 560_000, "560 KB",
            "0 B / 560 KB", 0u, 0, "0 B", null, TransferState.Failed("Network error"), true, false),
        Transfer(4u, TransferType.DOWNLOAD, "video.mp4", iconAttrs(FileCategory.VIDEO, true), 48_000_000, "48 MB",
            null, null, 0, "0 B", null, TransferState.Waiting, false, false),
    )

    val transfersSummary = TransfersSummary(
        totalCount = 4u, doneCount = 1u, failedCount = 1u, sizeProgressDisplay = "1.2 MB / 51 MB", percentage = 2u,
        remainingTimeDisplay = "1 min", speedDisplay = "800 KB/s", isTransferring = true, isAllDone = false,
        canRetryAll = true, canAbortAll = true,
    )
}
