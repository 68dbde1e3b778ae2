/*
 * Receives each log message with its LoggerLevel and returns nothing.
 */
package net.bradalin.vault

public interface LoggerCallback {
    public fun `log`(`level`: LoggerLevel, `message`: kotlin.String)

    public companion object
}
