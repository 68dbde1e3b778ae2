package net.bradalin.vault

/**
 * Marks the constructor that wraps a handle received from Rust.
 */
object UniffiWithHandle
