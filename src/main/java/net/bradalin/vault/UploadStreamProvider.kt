/*
 * The contract for an upload source: its size, whether it may be retried, an UploadStream to read
 * from, and dispose to release the source. Every call may throw StreamException.
 */
package net.bradalin.vault

public interface UploadStreamProvider {
    @Throws(StreamException::class)
    public fun `size`(): SizeInfo

    @Throws(StreamException::class)
    public fun `isRetriable`(): kotlin.Boolean

    @Throws(StreamException::class)
    public fun `stream`(): UploadStream

    @Throws(StreamException::class)
    public fun `dispose`()

    public companion object
}
