package net.bradalin.vault

import android.net.Uri
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import net.bradalin.vault.features.landing.LandingScreen
import net.bradalin.vault.features.repo.RepoGuard
import net.bradalin.vault.features.repo.RepoInfoScreen
import net.bradalin.vault.features.repofiles.RepoFilesRecentScreen
import net.bradalin.vault.features.repofiles.RepoFilesStorageScreen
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
    val navController = rememberNavController().also { (LocalActivity.current as? MainActivity)?.navController = it }
    NavHost(navController, startDestination = if (signedIn) "repos" else "landing") {
        composable("landing") { LandingScreen(onInfo = { navController.navigate("info") }) }
        composable("repos") { ReposScreen(onSettings = { navController.navigate("settings") }) }
        composable("settings") { SettingsScreen(onInfo = { navController.navigate("info") }) }
        composable("info") { InfoScreen() }
        composable("repoUnlock/{repoId}") { RepoUnlockScreen(onUnlocked = { navController.popBackStack() }) }
        composable("repoInfo/{repoId}") { entry ->
            val repoId = entry.arguments?.getString("repoId")
            RepoInfoScreen(onUnlock = { navController.navigate("repoUnlock/$repoId") }, onDestroy = { navController.navigate("repoRemove/$repoId") })
        }
        composable("repoRemove/{repoId}") { RepoRemoveScreen(onRemoved = { navController.popBackStack("repos", inclusive = false) }) }
        val openDir = { file: RepoFile -> navController.navigate("repoFiles/${file.repoId}?path=${Uri.encode(file.encryptedPath)}") }
        val openDetails = { _: RepoFile -> }
        val openTransfers = { navController.navigate("transfers") }
        composable("repoFiles/{repoId}?path={path}") { RepoGuard { RepoFilesStorageScreen(openDir, openDetails, openTransfers) } }
        composable("repoFilesRecent/{repoId}") { RepoGuard { RepoFilesRecentScreen(openDir, openDetails, openTransfers) } }
        composable("transfers") { TransfersView() }
    }
}
