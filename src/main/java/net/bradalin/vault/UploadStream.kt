/*
 * An upload source read as byte arrays and then closed; every call may throw StreamException.
 */
package net.bradalin.vault

public interface UploadStream {
    @Throws(StreamException::class)
    public fun `read`(): kotlin.ByteArray

    @Throws(StreamException::class)
    public fun `close`()

    public companion object
}
