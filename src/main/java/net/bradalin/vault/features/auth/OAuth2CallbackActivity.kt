/*
 * Has no UI of its own. onCreate passes the redirect URL to the core and finishes at once, and the
 * core's callback starts MainActivity later.
 */
package net.bradalin.vault.features.auth

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.bradalin.vault.MainActivity
import net.bradalin.vault.MobileVault
import net.bradalin.vault.OAuth2FinishFlowDone

/**
 * Receives the sign-in service's redirect and hands it to the core, which finishes the sign-in;
 * when it is done the user is back in the app. A redirect that the core refuses leaves the user
 * signed out, with the core's error on the landing screen.
 */
@AndroidEntryPoint(ComponentActivity::class)
class OAuth2CallbackActivity : Hilt_OAuth2CallbackActivity() {
    @Inject
    lateinit var mobileVault: MobileVault

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An intent with no data is ignored, and the activity simply finishes.
        intent.data?.let { url ->
            mobileVault.oauth2FinishFlowUrl(url.toString(), object : OAuth2FinishFlowDone {
                override fun onDone() {
                    // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity to the front and
                    // closes the activities above it, instead of stacking a new one.
                    startActivity(
                        Intent(this@OAuth2CallbackActivity, MainActivity::class.java)
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    )
                }
            })
        }
        // Runs right after the URL is handed over, without waiting for onDone.
        finish()
    }
}
