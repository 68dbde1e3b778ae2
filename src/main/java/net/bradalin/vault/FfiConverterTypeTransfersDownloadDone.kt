package net.bradalin.vault

/**
 * @suppress
 */
public object FfiConverterTypeTransfersDownloadDone: FfiConverterCallbackInterface<TransfersDownloadDone>()
