/*
 * Handles DownloadStreamProvider as a callback interface, entirely through inherited converter
 * behaviour.
 */
package net.bradalin.vault

public object FfiConverterTypeDownloadStreamProvider: FfiConverterCallbackInterface<DownloadStreamProvider>()
