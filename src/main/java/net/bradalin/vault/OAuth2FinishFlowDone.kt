/*
 * Declares one callback, onDone, with no arguments, and an empty companion for extensions.
 */
package net.bradalin.vault

public interface OAuth2FinishFlowDone {
    public fun `onDone`()

    public companion object
}
