/*
 * Shows the user's profile picture in a 32 dp circle, or the outlined account icon while there is
 * none. The picture's bytes are fetched from the view model only once its loaded flag is true, and
 * fetched again when the user or the flag changes.
 */
package net.bradalin.vault.features.user

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.AccountCircle
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import net.bradalin.vault.utils.hiltViewModel

/**
 * The signed-in user's icon for the top bars: their profile picture, loaded through the app's
 * ImageLoader, or a plain account icon until it is there.
 */
@Composable
fun UserIcon(modifier: Modifier = Modifier, vm: UserIconViewModel = hiltViewModel()) {
    val user by vm.user.collectAsState()
    val loaded by vm.profilePictureLoaded.collectAsState()
    val picture = remember(user, loaded) { if (loaded == true) vm.profilePicture() else null }
    // The description is the full name, else the email, and null while there is no user.
    val description = user?.let { it.fullName ?: it.email }
    val iconModifier = modifier.size(32.dp).clip(CircleShape)
    if (picture != null) AsyncImage(picture, description, iconModifier) else Icon(Icons.Outlined.AccountCircle, description, iconModifier)
}
