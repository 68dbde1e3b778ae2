package net.bradalin.vault.features.storage

import android.content.Context

class StorageHelper(private val appContext: Context)
