/*
 * Receives UploadHelper's picks, runs the matching system picker or the camera, and passes what
 * comes back to UploadHelper with the stored target. A photo goes through the camera permission
 * first. When it is granted, the camera runs with a file from TakePictureViewModel. When it is
 * refused, the rationale dialog shows if the system says to, otherwise a snackbar.
 */
package net.bradalin.vault.features.uploads

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.launch
import net.bradalin.vault.LocalSnackbarHostState
import net.bradalin.vault.R
import net.bradalin.vault.utils.hiltViewModel

/**
 * The system's document pickers and the camera for [UploadHelper]'s picks; the camera permission
 * is asked first, with its rationale where the user refused it.
 */
@Composable
fun UploadPickers(helper: UploadHelper, vm: TakePictureViewModel = hiltViewModel()) {
    val activity = checkNotNull(LocalActivity.current)
    val snackbarHostState = LocalSnackbarHostState.current
    val scope = rememberCoroutineScope()
    val required = stringResource(R.string.permissions_camera_required)
    // All launchers are registered on every composition, as rememberLauncherForActivityResult
    // requires; a cancelled picker gives an empty list and uploads nothing.
    val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { uris ->
        helper.target?.let { helper.uploadUris(it.repoId, it.encryptedParentPath, uris) }
    }
    // A cancelled folder picker gives a null tree, which is ignored.
    val folder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { tree ->
        helper.target?.let { target -> tree?.let { helper.uploadTree(target.repoId, target.encryptedParentPath, it) } }
    }
    val camera = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { success ->
        val photo = vm.taken(success)
        helper.target?.let { target -> photo?.let { helper.uploadFile(target.repoId, target.encryptedParentPath, it, removeFileAfterUpload = true) } }
    }
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        when {
            granted -> camera.launch(vm.newPhotoUri())
            // When the system asks for a rationale, the dialog explains and can ask again; when it
            // doesn't, the request won't be shown again, so only the snackbar is left.
            activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> vm.showRationale.value = true
            else -> scope.launch { snackbarHostState.showSnackbar(required) }
        }
    }
    // Keyed on helper, the loop takes each pick in order for as long as this composable stays
    // composed; it restarts only when another helper is passed.
    LaunchedEffect(helper) {
        for (pick in helper.picks) {
            when (pick) {
                UploadHelper.Pick.FILES -> files.launch(arrayOf("*/*"))
                UploadHelper.Pick.FOLDER -> folder.launch(null)
                UploadHelper.Pick.PHOTO ->
                    if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        camera.launch(vm.newPhotoUri())
                    } else {
                        permission.launch(Manifest.permission.CAMERA)
                    }
            }
        }
    }
    if (vm.showRationale.collectAsState().value) {
        AlertDialog(
            onDismissRequest = { vm.showRationale.value = false },
            title = { Text(stringResource(R.string.permissions_camera_title)) },
            text = { Text(stringResource(R.string.permissions_camera_rationale)) },
            confirmButton = {
                TextButton(onClick = { vm.showRationale.value = false; permission.launch(Manifest.permission.CAMERA) }) {
                    Text(stringResource(R.string.permissions_camera_request_button))
                }
            },
            dismissButton = {
                TextButton(onClick = { vm.showRationale.value = false }) { Text(stringResource(R.string.permissions_camera_cancel_button)) }
            },
        )
    }
}
