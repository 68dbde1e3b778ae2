package net.bradalin.vault.features.uploads

import android.content.Context
import net.bradalin.vault.MobileVault

class UploadHelper(private val mobileVault: MobileVault, private val appContext: Context)
