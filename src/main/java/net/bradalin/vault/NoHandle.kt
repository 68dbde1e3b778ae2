package net.bradalin.vault

/**
 * Marks the constructor of an object that has no native handle, as a test double subclass uses.
 */
object NoHandle
