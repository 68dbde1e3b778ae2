package net.bradalin.vault

// Callback Interface:
object FfiConverterTypeRepoFilesBrowserFileCreated : FfiConverterCallbackInterface<RepoFilesBrowserFileCreated>()
