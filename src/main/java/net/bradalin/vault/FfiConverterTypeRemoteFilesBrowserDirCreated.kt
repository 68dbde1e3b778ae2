package net.bradalin.vault

/**
 * @suppress
 */
public object FfiConverterTypeRemoteFilesBrowserDirCreated: FfiConverterCallbackInterface<RemoteFilesBrowserDirCreated>()
