/*
 * Lets the Rust library call back into Kotlin UploadStream implementations, using the inherited
 * callback-interface converter unchanged.
 */
package net.bradalin.vault

public object FfiConverterTypeUploadStream: FfiConverterCallbackInterface<UploadStream>()
