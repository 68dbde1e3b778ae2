package net.bradalin.vault.features.transfers

import net.bradalin.vault.MobileVault

class TransfersHelper(private val mobileVault: MobileVault)
