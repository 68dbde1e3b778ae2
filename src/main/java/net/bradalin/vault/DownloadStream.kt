/*
 * A sink that takes downloaded bytes through write and is ended by close; both calls declare
 * StreamException.
 */
package net.bradalin.vault

public interface DownloadStream {
    @Throws(StreamException::class)
    public fun `write`(`buf`: kotlin.ByteArray)

    @Throws(StreamException::class)
    public fun `close`()

    public companion object
}
