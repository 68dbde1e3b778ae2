package net.bradalin.vault.features.repos

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.features.user.UserIcon
import net.bradalin.vault.utils.hiltViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReposScreen(onSettings: () -> Unit, vm: ReposScreenViewModel = hiltViewModel()) {
    val snackbarHostState = LocalSnackbarHostState.current
    Scaffold(
        topBar = {
            TopAppBar(title = { Text(stringResource(R.string.repos_title)) }, actions = {
                UserIcon()
                IconButton(onClick = onSettings) { Icon(Icons.Outlined.Settings, stringResource(R.string.repos_settings_button_content_desc)) }
            })
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
    ) { padding ->
        Text(stringResource(R.string.repos_empty_title), Modifier.padding(padding))
    }
}
