/*
 * Wraps content in a light Material 3 scheme built from color resources. Primary and secondary are
 * green with white on them, and background and surface are white with black on them. Every other
 * role keeps lightColorScheme's default.
 */
package net.bradalin.vault

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

@Composable
fun VaultTheme(content: @Composable () -> Unit) {
    val green = colorResource(R.color.bradalin_green)
    val white = colorResource(R.color.white)
    val black = colorResource(R.color.black)
    MaterialTheme(
        colorScheme = lightColorScheme(
            primary = green, onPrimary = white, secondary = green, onSecondary = white,
            background = white, onBackground = black, surface = white, onSurface = black,
        ),
        content = content,
    )
}
