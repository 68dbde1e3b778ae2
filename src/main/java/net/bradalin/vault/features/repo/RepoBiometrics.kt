/*
 * Keeps a repo's password for biometric unlock. setUp creates an AES-GCM key in the Android
 * keystore that needs the user to authenticate, encrypts the password once a biometric prompt
 * succeeds, and stores the IV and ciphertext as Base64 in SecureStorage. password decrypts that
 * value after another prompt. If a new biometric enrollment has invalidated the key, password
 * deletes the stored value and the key. Results arrive through callbacks on the main thread, never
 * as return values.
 */
package net.bradalin.vault.features.repo

import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.Build
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyPermanentlyInvalidatedException
import android.security.keystore.KeyProperties
import android.util.Base64
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import net.bradalin.vault.R
import net.bradalin.vault.SecureStorage

/**
 * A repo's password kept for biometric unlock: encrypted with a key of Android's keystore that
 * only a biometric check opens, and kept in the app's SecureStorage.
 */
class RepoBiometrics(private val context: Context, private val secureStorage: SecureStorage, repoId: String) {
    /**
     * Both names end in the repo id, so each repo has its own stored value and its own key.
     */
    private val storageKey = "repo_biometric_password_$repoId"
    private val keyAlias = "repo_biometric_$repoId"

    /**
     * BiometricManager is only a system service from Android 10 (Q) on, so older versions report
     * false without asking.
     */
    val isAvailable: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q &&
            context.getSystemService(BiometricManager::class.java)?.canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS

    /**
     * Checks only the stored value, not whether the key still exists or still works.
     */
    val isSetUp: Boolean get() = secureStorage.getItem(storageKey) != null

    /**
     * Deletes the stored value and the key together, so isSetUp turns false and a later setUp
     * starts fresh.
     */
    fun remove() {
        secureStorage.removeItem(storageKey)
        keyStore().deleteEntry(keyAlias)
    }

    /** After a biometric check, keeps the password; onResult gets an error message or null. */
    fun setUp(password: String, onResult: (String?) -> Unit) {
        // Each setUp generates a new key under the same alias. The key can't be used until the
        // user authenticates, and a new biometric enrollment invalidates it.
        val key = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEYSTORE).apply {
            init(
                KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setUserAuthenticationRequired(true)
                    .setInvalidatedByBiometricEnrollment(true)
                    .build(),
            )
        }.generateKey()
        // In encrypt mode the keystore picks a random 12-byte IV itself. It is stored with the
        // ciphertext because decryption needs it.
        val cipher = Cipher.getInstance(TRANSFORMATION).apply { init(Cipher.ENCRYPT_MODE, key) }
        // Encrypting inside the success callback matters: the cipher works only after the prompt,
        // which authorizes this cipher through the CryptoObject.
        prompt(cipher, onError = onResult) {
            // The stored layout is IV, then ciphertext, then a 16-byte tag. A 6-byte password
            // gives 12 + 6 + 16 = 34 bytes, which is 48 Base64 characters.
            secureStorage.setItem(storageKey, Base64.encodeToString(cipher.iv + cipher.doFinal(password.toByteArray()), Base64.NO_WRAP))
            onResult(null)
        }
    }

    /**
     * After a biometric check, gives back the kept password. When the device's biometrics have
     * changed since it was kept, the key no longer opens: it is forgotten and onInvalidated runs.
     */
    fun password(onPassword: (String) -> Unit, onError: (String) -> Unit, onInvalidated: () -> Unit) {
        // When nothing is stored, it returns at once and calls none of the callbacks.
        val data = Base64.decode(secureStorage.getItem(storageKey) ?: return, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        try {
            // The first IV_SIZE bytes are the IV, and 128 is the tag length in bits that GCM was
            // used with.
            cipher.init(Cipher.DECRYPT_MODE, keyStore().getKey(keyAlias, null) as SecretKey, GCMParameterSpec(128, data, 0, IV_SIZE))
        } catch (e: KeyPermanentlyInvalidatedException) {
            remove()
            return onInvalidated()
        }
        // Decrypts everything after the IV, tag included, and GCM checks the tag before returning
        // the password bytes.
        prompt(cipher, onError) { onPassword(String(cipher.doFinal(data, IV_SIZE, data.size - IV_SIZE))) }
    }

    /**
     * Shows the system biometric prompt bound to the cipher. Only success and errors are passed
     * on; a failed match leaves the prompt open.
     */
    private fun prompt(cipher: Cipher, onError: (String) -> Unit, onSucceeded: () -> Unit) {
        // The main executor runs every callback on the main thread.
        val executor = context.mainExecutor
        BiometricPrompt.Builder(context)
            .setTitle(context.getString(R.string.repo_password_biometrics_title))
            .setSubtitle(context.getString(R.string.repo_password_biometrics_subtitle))
            .setNegativeButton(context.getString(R.string.repo_password_biometrics_negative_button), executor) { _, _ -> }
            .build()
            .authenticate(BiometricPrompt.CryptoObject(cipher), CancellationSignal(), executor, object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onSucceeded()
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) = onError(errString.toString())
            })
    }

    /**
     * The Android keystore is loaded with null because it takes no stream or password.
     */
    private fun keyStore() = KeyStore.getInstance(KEYSTORE).apply { load(null) }

    private companion object {
        const val KEYSTORE = "AndroidKeyStore"
        const val TRANSFORMATION = "AES/GCM/NoPadding"
        /**
         * The length of the IV the keystore makes for GCM, which is also where the ciphertext
         * starts in the stored bytes.
         */
        const val IV_SIZE = 12
    }
}
