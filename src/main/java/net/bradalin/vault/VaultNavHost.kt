package net.bradalin.vault

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import net.bradalin.vault.features.landing.LandingScreen
import net.bradalin.vault.features.remotefilesdirpicker.PICKED_LOCATION_KEY
import net.bradalin.vault.features.remotefilesdirpicker.RemoteFilesDirPickerScreen
import net.bradalin.vault.features.repo.RepoInfoScreen
import net.bradalin.vault.features.repocreate.RepoCreateScreen
import net.bradalin.vault.features.reporemove.RepoRemoveScreen
import net.bradalin.vault.features.repos.ReposScreen
import net.bradalin.vault.features.repounlock.RepoUnlockScreen

/**
 * The app's screens and the routes between them; a route's arguments reach its ViewModel's
 * SavedStateHandle.
 */
@Composable
fun VaultNavHost(signedIn: Boolean) {
    val navController = rememberNavController()
    NavHost(navController, startDestination = if (signedIn) "repos" else "landing") {
        composable("landing") { LandingScreen(onInfo = {}) }
        composable("repos") {
            ReposScreen(
                onSettings = {}, // "settings"
                onCreate = { navController.navigate("repoCreate") },
                onOpenRepo = {}, // the repo's files (unlocking first), a later route
                onOpenRecent = {}, // the repo's recent files, a later route
                onRepoInfo = { navController.navigate("repoInfo/$it") },
            )
        }
        composable("repoCreate") { entry ->
            RepoCreateScreen(
                entry.savedStateHandle,
                onPickLocation = { navController.navigate("remoteFilesDirPicker") },
                onBack = { navController.popBackStack() },
                // the repo's files are a later route: back to the list, where the new repo is
                onContinue = { navController.popBackStack("repos", inclusive = false) },
            )
        }
        composable(
            "remoteFilesDirPicker?location={location}",
            listOf(navArgument("location") { type = NavType.StringType; defaultValue = "" }),
        ) {
            RemoteFilesDirPickerScreen(
                onOpen = { navController.navigate("remoteFilesDirPicker?location=${Uri.encode(it)}") },
                onBack = { navController.popBackStack() },
                onSelect = {
                    navController.getBackStackEntry("repoCreate").savedStateHandle[PICKED_LOCATION_KEY] = arrayListOf(it.mountId, it.path)
                    navController.popBackStack("repoCreate", inclusive = false)
                },
                onCancel = { navController.popBackStack("repoCreate", inclusive = false) },
            )
        }
        composable("repoUnlock/{repoId}") { RepoUnlockScreen(onUnlocked = { navController.popBackStack() }) }
        composable("repoInfo/{repoId}") { entry ->
            val repoId = entry.arguments?.getString("repoId")
            RepoInfoScreen(onUnlock = { navController.navigate("repoUnlock/$repoId") }, onDestroy = { navController.navigate("repoRemove/$repoId") })
        }
        composable("repoRemove/{repoId}") { RepoRemoveScreen(onRemoved = { navController.popBackStack("repos", inclusive = false) }) }
    }
}
