/*
 * Single-method callback that takes a local file path and a nullable content type through onOpen.
 */
package net.bradalin.vault

public interface TransfersDownloadOpen {
    fun onOpen(    localFilePath: kotlin.String,    contentType: kotlin.String?)
    companion object
}
