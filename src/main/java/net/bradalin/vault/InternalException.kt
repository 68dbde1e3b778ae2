/*
 * A plain Exception subclass that carries a message string and no cause.
 */
package net.bradalin.vault

class InternalException(message: String) : Exception(message)
