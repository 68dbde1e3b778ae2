/*
 * Receives share intents. After Hilt injection, onCreate starts visibility tracking, reads the
 * shared URIs from the intent once, and sets Compose content that shows either the share flow or a
 * not-supported screen. The share flow gets its own snackbar host state through
 * LocalSnackbarHostState, and dismissing it finishes the activity.
 */
package net.bradalin.vault.features.shareactivity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.core.content.IntentCompat
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.NotSupportedScreen
import net.bradalin.vault.VaultTheme
import net.bradalin.vault.features.dialogs.Dialogs
import net.bradalin.vault.features.intl.IntlHelper
import net.bradalin.vault.features.mobilevault.MobileVaultProvider
import net.bradalin.vault.features.notifications.NotificationHandler

/**
 * Takes files that another app shares and uploads them into a repo.
 */
@AndroidEntryPoint(ComponentActivity::class)
class ShareActivity : Hilt_ShareActivity() {
    @Inject
    lateinit var mobileVaultProvider: MobileVaultProvider

    @Inject
    lateinit var intlHelper: IntlHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobileVaultProvider.trackVisibility(application)
        // The URIs are read once in onCreate, outside setContent, so recomposition reuses the same
        // list rather than reading the intent again.
        val uris = sharedUris(intent)
        setContent {
            VaultTheme {
                if (mobileVaultProvider.isSupported) {
                    // A SnackbarHostState is remembered for this composition and provided to
                    // everything composed inside it: the share screen, NotificationHandler and
                    // Dialogs.
                    CompositionLocalProvider(LocalSnackbarHostState provides remember { SnackbarHostState() }) {
                        ShareActivityScreen(uris, onDismiss = ::finish)
                        NotificationHandler()
                        Dialogs()
                    }
                } else {
                    NotSupportedScreen()
                }
            }
        }
    }

    /** The files shared: SEND's stream or SEND_MULTIPLE's streams. */
    private fun sharedUris(intent: Intent): List<Uri> = when (intent.action) {
        // SEND carries at most one stream. A missing extra gives an empty list instead of a list
        // holding null.
        Intent.ACTION_SEND -> listOfNotNull(IntentCompat.getParcelableExtra(intent, Intent.EXTRA_STREAM, Uri::class.java))
        // When the extra is missing, IntentCompat returns null, which becomes an empty list. Any
        // other action also gives no files, and the screen shows these cases as its no-files
        // message.
        Intent.ACTION_SEND_MULTIPLE -> IntentCompat.getParcelableArrayListExtra(intent, Intent.EXTRA_STREAM, Uri::class.java).orEmpty()
        else -> emptyList()
    }
}
