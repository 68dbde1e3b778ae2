/*
 * Enum of two sort directions: ASC and DESC.
 */
package net.bradalin.vault

public enum class SortDirection {
    ASC,
    DESC;
    public companion object
}
