/*
 * Two-value mode, COPY or MOVE, that RepoFilesMoveInfo carries in its mode field.
 */
package net.bradalin.vault

enum class RepoFilesMoveMode {
    COPY,
    MOVE
    ;
    companion object
}
