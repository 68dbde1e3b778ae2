/*
 * Routes are plain strings. Path segments such as {repoId} and query parts such as ?path={path}
 * become arguments of the destination's back-stack entry, and values that may hold slashes or
 * other reserved characters pass through Uri.encode first. The folder picker returns its choice by
 * writing into the repoCreate entry's SavedStateHandle and popping back to it. The repo file
 * screens share one set of navigation callbacks.
 */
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
import net.bradalin.vault.features.repo.RepoGuard
import net.bradalin.vault.features.repo.RepoInfoScreen
import net.bradalin.vault.features.repocreate.RepoCreateScreen
import net.bradalin.vault.features.repofiles.RepoFilesRecentScreen
import net.bradalin.vault.features.repofiles.RepoFilesStorageScreen
import net.bradalin.vault.features.repofilesdetails.RepoFilesDetailsScreen
import net.bradalin.vault.features.repofilesmove.RepoFilesMoveScreen
import net.bradalin.vault.features.reporemove.RepoRemoveScreen
import net.bradalin.vault.features.repos.ReposScreen
import net.bradalin.vault.features.repounlock.RepoUnlockScreen
import net.bradalin.vault.features.settings.InfoScreen
import net.bradalin.vault.features.settings.SettingsScreen
import net.bradalin.vault.features.transfers.TransfersView

/**
 * The app's screens and the routes between them; a route's arguments reach its ViewModel's
 * SavedStateHandle.
 */
@Composable
fun VaultNavHost(signedIn: Boolean) {
    // Remembered only in this composition. VaultContent keys this composable on the sign-in flag,
    // so signing in or out brings a new controller.
    val navController = rememberNavController()
    NavHost(navController, startDestination = if (signedIn) "repos" else "landing") {
        composable("landing") { LandingScreen(onInfo = { navController.navigate("info") }) }
        composable("repos") {
            ReposScreen(
                onSettings = { navController.navigate("settings") },
                onCreate = { navController.navigate("repoCreate") },
                onOpenRepo = { navController.navigate("repoFiles/$it") },
                onOpenRecent = { navController.navigate("repoFilesRecent/$it") },
                onRepoInfo = { navController.navigate("repoInfo/$it") },
            )
        }
        composable("settings") { SettingsScreen(onInfo = { navController.navigate("info") }) }
        composable("info") { InfoScreen() }
        // RepoCreateScreen receives its own SavedStateHandle, where the picker leaves the chosen
        // location. After creation, popUpTo("repos") clears repoCreate from the stack, so going
        // back from the new repo's files returns to the repo list.
        composable("repoCreate") { entry ->
            RepoCreateScreen(
                entry.savedStateHandle,
                onPickLocation = { navController.navigate("remoteFilesDirPicker") },
                onBack = { navController.popBackStack() },
                onContinue = { navController.navigate("repoFiles/$it") { popUpTo("repos") } },
            )
        }
        // The location argument is optional and defaults to the empty string. Opening a subfolder
        // pushes another picker entry with the location encoded, so "a/b c" becomes "a%2Fb%20c" in
        // the route.
        composable(
            "remoteFilesDirPicker?location={location}",
            listOf(navArgument("location") { type = NavType.StringType; defaultValue = "" }),
        ) {
            // Selecting stores the mount id and path as a two-item list under PICKED_LOCATION_KEY
            // before popping, so the value is already in place when repoCreate shows again.
            // Popping to repoCreate (not inclusive) drops every stacked picker entry at once. Both
            // steps need repoCreate to be on the back stack.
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
        // The repoId is read from this entry's arguments and reused to build the unlock and remove
        // routes.
        composable("repoInfo/{repoId}") { entry ->
            val repoId = entry.arguments?.getString("repoId")
            RepoInfoScreen(onUnlock = { navController.navigate("repoUnlock/$repoId") }, onDestroy = { navController.navigate("repoRemove/$repoId") })
        }
        // Popping to repos drops the remove screen and the info screen beneath it.
        composable("repoRemove/{repoId}") { RepoRemoveScreen(onRemoved = { navController.popBackStack("repos", inclusive = false) }) }
        // Shared by the storage and recent screens. The encrypted path is encoded into the path
        // query argument.
        val openDir = { file: RepoFile -> navController.navigate("repoFiles/${file.repoId}?path=${Uri.encode(file.encryptedPath)}") }
        val openDetails = { file: RepoFile -> navController.navigate("repoFilesDetails/${file.repoId}?path=${Uri.encode(file.encryptedPath)}") }
        val openMove = { navController.navigate("repoFilesMove") }
        val openTransfers = { navController.navigate("transfers") }
        // popBackStack returns a Boolean, and the trailing Unit makes this lambda a () -> Unit for
        // onClose.
        val close = { navController.popBackStack(); Unit }
        composable("repoFiles/{repoId}?path={path}") { RepoGuard { RepoFilesStorageScreen(openDir, openDetails, openMove, openTransfers) } }
        composable("repoFilesRecent/{repoId}") { RepoGuard { RepoFilesRecentScreen(openDir, openDetails, openMove, openTransfers) } }
        composable("repoFilesDetails/{repoId}?path={path}") { RepoGuard { RepoFilesDetailsScreen(onClose = close) } }
        composable("repoFilesMove") { RepoFilesMoveScreen(onClose = close) }
        composable("transfers") { TransfersView() }
    }
}
