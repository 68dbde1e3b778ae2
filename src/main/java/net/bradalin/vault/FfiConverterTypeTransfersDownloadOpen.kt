package net.bradalin.vault

/**
 * @suppress
 */
public object FfiConverterTypeTransfersDownloadOpen: FfiConverterCallbackInterface<TransfersDownloadOpen>()
