/*
 * Reading it with no provider above it in the composition throws IllegalStateException through
 * error, so the content root must provide it.
 */
package net.bradalin.vault

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The one snackbar host state of the app's content: screens show it in their scaffolds, and the
 * core's notifications are shown through it.
 */
val LocalSnackbarHostState = staticCompositionLocalOf<SnackbarHostState> {
    error("LocalSnackbarHostState is not provided")
}
