/*
 * Holds nullable, mutable git revision and release strings and their URLs.
 */
package net.bradalin.vault

data class Version(
    var gitRevision: kotlin.String?,
    var gitRevisionUrl: kotlin.String?,
    var gitRelease: kotlin.String?,
    var gitReleaseUrl: kotlin.String?
) {
    
    companion object
}
