package net.bradalin.vault

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

/**
 * The app; Hilt_VaultApplication builds its component on creation.
 */
@HiltAndroidApp(Application::class)
class VaultApplication : Hilt_VaultApplication()
