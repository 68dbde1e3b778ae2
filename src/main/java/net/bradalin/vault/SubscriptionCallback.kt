/*
 * Declares one onChange method that receives an unsigned integer id.
 */
package net.bradalin.vault

public interface SubscriptionCallback {

    public fun `onChange`(`id`: kotlin.UInt)

    public companion object
}
