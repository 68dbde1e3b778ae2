/*
 * Runs RepoBiometrics for one repo against the Robolectric biometric prompt, with
 * StandInAndroidKeyStore providing the key store. The test goes through set-up, unlock, and a
 * change of enrolled biometrics.
 */
package net.bradalin.vault

import android.hardware.biometrics.BiometricManager
import java.security.Security
import net.bradalin.vault.features.repo.RepoBiometrics
import net.bradalin.vault.features.mobilevault.AndroidSecureStorage
import net.bradalin.vault.stubs.StandInAndroidKeyStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowBiometricPrompt

/** A repo's password kept for biometric unlock, and a change of the device's biometrics. */
@RunWith(RobolectricTestRunner::class)
class RepoBiometricsTest {
    private val biometrics = RepoBiometrics(TestApp.context, AndroidSecureStorage(TestApp.context), "repo1")

    @Before
    fun device() {
        // Position 1 puts the provider ahead of all others, so key store lookups reach it.
        Security.insertProviderAt(StandInAndroidKeyStore(), 1)
        Shadow.extract<ShadowBiometricManager>(TestApp.context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
    }

    @Test
    fun keptPasswordComesBackAfterBiometricCheckUntilBiometricsChange() {
        assertTrue(biometrics.isAvailable)
        // Starts non-null so that the later assertion proves the callback ran with null.
        var error: String? = "none yet"
        biometrics.setUp("secret") { error = it }
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        // Idling the main looper delivers the prompt's result to the callbacks.
        ShadowLooper.idleMainLooper()
        assertEquals(null, error)
        assertTrue(biometrics.isSetUp)

        var password: String? = null
        biometrics.password({ password = it }, { error = it }, { error = "invalidated" })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        ShadowLooper.idleMainLooper()
        assertEquals("secret", password)

        // After the change, the third callback fires right away without a prompt, and the set-up
        // is gone.
        StandInAndroidKeyStore.changeBiometrics()
        biometrics.password({ password = it }, { error = it }, { error = "invalidated" })
        assertEquals("invalidated", error)
        assertTrue(!biometrics.isSetUp)
    }
}
