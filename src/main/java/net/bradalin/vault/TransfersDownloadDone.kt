/*
 * Single-method callback that receives a local file path and a nullable content type.
 */
package net.bradalin.vault

public interface TransfersDownloadDone {
    fun onDone(    localFilePath: kotlin.String,    contentType: kotlin.String?)
    companion object
}
