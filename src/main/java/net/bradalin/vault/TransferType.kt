/*
 * Gives a Transfer's direction through its typ field: UPLOAD or DOWNLOAD.
 */
package net.bradalin.vault

enum class TransferType {
    
    UPLOAD,
    DOWNLOAD;
    companion object
}
