package net.bradalin.vault

// Callback Interface:
object FfiConverterTypeRepoFilesBrowserDirCreated : FfiConverterCallbackInterface<RepoFilesBrowserDirCreated>()
