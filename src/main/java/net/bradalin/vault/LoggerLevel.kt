/*
 * Ordinal rises as severity falls: ERROR is 0 and TRACE is 4.
 */
package net.bradalin.vault

/**
 * From the most to the least severe.
 */
enum class LoggerLevel {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE
    ;
    companion object
}
