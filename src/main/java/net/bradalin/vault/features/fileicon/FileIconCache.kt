/*
 * Asks the core to draw a file icon as PNG bytes, decodes them into a Compose bitmap and keeps
 * that bitmap for later calls. All callers share one concurrent map, so each combination of
 * attributes, size and scale is drawn once per cache.
 */
package net.bradalin.vault.features.fileicon

import android.graphics.BitmapFactory
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import net.bradalin.vault.FileIconAttrs
import net.bradalin.vault.FileIconProps
import net.bradalin.vault.FileIconSize
import net.bradalin.vault.MobileVault

/**
 * File icons as the core draws them, each drawn once.
 */
class FileIconCache @Inject constructor(private val mobileVault: MobileVault) {
    /**
     * Props and scale form the key together, so one icon at scale 2u and at 3u takes two entries.
     */
    private val icons = ConcurrentHashMap<Pair<FileIconProps, UInt>, ImageBitmap>()

    /**
     * Kotlin's getOrPut on a concurrent map never replaces a value that is already stored. Two
     * threads that miss at once may both draw the icon, but the first bitmap stored is the one
     * kept.
     */
    fun icon(attrs: FileIconAttrs, size: FileIconSize = FileIconSize.SM, scale: UInt = 2u): ImageBitmap =
        icons.getOrPut(FileIconProps(size, attrs) to scale) {
            val png = mobileVault.fileIconPng(FileIconProps(size, attrs), scale).png
            BitmapFactory.decodeByteArray(png, 0, png.size).asImageBitmap()
        }
}
