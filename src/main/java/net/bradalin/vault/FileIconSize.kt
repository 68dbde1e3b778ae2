/*
 * Enumerates exactly two icon size choices, SM and LG, used by FileIconProps.
 */
package net.bradalin.vault

enum class FileIconSize {
    
    SM,
    LG;
    companion object
}
