/*
 * Shows a repo's content only while it is unlocked and tells the core whenever it is used.
 * RepoGuard follows the repo through its ViewModel. While the repo is unlocked it draws the
 * content inside UnlockedRepoWrapper, and otherwise it draws the unlock screen. The wrapper calls
 * touch once per gesture.
 */
package net.bradalin.vault.features.repo

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import net.bradalin.vault.RepoState
import net.bradalin.vault.features.repounlock.RepoUnlockScreen
import net.bradalin.vault.utils.hiltViewModel

/**
 * A repo's screen, shown only while the repo is unlocked: when it locks (by hand, after its
 * auto-lock time, or when the app is hidden) the unlock screen takes its place, and every touch
 * on the unlocked content keeps the repo open.
 */
@Composable
fun RepoGuard(vm: RepoGuardViewModel = hiltViewModel(), content: @Composable () -> Unit) {
    // Until the first repo data arrives, or when that data holds no repo, nothing is drawn.
    val repo = vm.repoInfo.collectAsState().value?.repo ?: return
    if (repo.state == RepoState.UNLOCKED) {
        UnlockedRepoWrapper(repo.id, content = content)
    } else {
        RepoUnlockScreen(onUnlocked = {})
    }
}

@Composable
fun UnlockedRepoWrapper(repoId: String, vm: UnlockedRepoWrapperViewModel = hiltViewModel(), content: @Composable () -> Unit) {
    Box(
        Modifier.pointerInput(repoId) {
            awaitEachGesture {
                // The Initial pass sees the first down before the content does and doesn't consume
                // it, so buttons and lists inside still get their touches.
                awaitFirstDown(pass = PointerEventPass.Initial)
                vm.touch(repoId)
            }
        },
    ) {
        content()
    }
}
