/*
 * Converts LoggerCallback objects through the shared callback-interface converter and adds no
 * members of its own.
 */
package net.bradalin.vault

internal object FfiConverterTypeLoggerCallback : FfiConverterCallbackInterface<LoggerCallback>()
