/*
 * A mutable pair of URLs; equality compares both.
 */
package net.bradalin.vault

/**
 * The base URLs at which a started FakeRemote answers.
 */
data class FakeRemoteStarted (
        var httpUrl: String, 
        var httpsUrl: String
) {
    companion object
}
