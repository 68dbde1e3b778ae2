/*
 * Supplies the DownloadStream that receives a download's bytes, built from the file's name and
 * size plus an optional content type and unique name. It learns the outcome through done, whose
 * error text is nullable. Every method is declared to throw StreamException, so Java callers must
 * handle it.
 */
package net.bradalin.vault

public interface DownloadStreamProvider {
    @Throws(StreamException::class)
    public fun `isRetriable`(): kotlin.Boolean

    @Throws(StreamException::class)
    public fun `isOpenable`(): kotlin.Boolean

    @Throws(StreamException::class)
    public fun `stream`(`name`: kotlin.String, `size`: SizeInfo, `contentType`: kotlin.String?, `uniqueName`: kotlin.String?): DownloadStream

    @Throws(StreamException::class)
    public fun `done`(`error`: kotlin.String?)

    @Throws(StreamException::class)
    public fun `openFile`()

    @Throws(StreamException::class)
    public fun `dispose`()

    public companion object
}
