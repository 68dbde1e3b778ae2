/*
 * Enum of three selection states: NONE, PARTIAL and ALL.
 */
package net.bradalin.vault

public enum class SelectionSummary {
    NONE,
    PARTIAL,
    ALL;
    public companion object
}
