/*
 * Mutable options pairing an optional name to select with a hosted-devices-only flag.
 */
package net.bradalin.vault

data class RemoteFilesBrowserOptions(
    var selectName: String?,
    var onlyHostedDevices: Boolean
) {
    companion object
}
