package net.bradalin.vault.features.repo

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import net.bradalin.vault.MobileVault
import net.bradalin.vault.SecureStorage
import net.bradalin.vault.features.mobilevault.SubscribeViewModel

@HiltViewModel
class RepoSetupBiometricUnlockDialogViewModel @Inject constructor(
    mobileVault: MobileVault,
    private val secureStorage: SecureStorage,
    private val savedStateHandle: SavedStateHandle,
    @ApplicationContext private val appContext: Context,
) : SubscribeViewModel(mobileVault)
