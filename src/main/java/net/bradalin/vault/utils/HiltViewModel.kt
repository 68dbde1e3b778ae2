package net.bradalin.vault.utils

import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

/**
 * A ViewModel of the owner (the current navigation destination), made by Hilt's ViewModel
 * component, so that it gets its injected constructor arguments and the destination's arguments
 * in its SavedStateHandle.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(
    owner: ViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current),
    key: String? = null,
): VM = viewModel(
    owner,
    key,
    factory = HiltViewModelFactory.createInternal(
        checkNotNull(LocalActivity.current),
        (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory,
    ),
)
