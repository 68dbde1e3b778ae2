package net.bradalin.vault.features.uploads

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import net.bradalin.vault.features.storage.StorageHelper

@HiltViewModel
class TakePictureViewModel @Inject constructor(private val storageHelper: StorageHelper) : ViewModel()
