package net.bradalin.vault.features.mobilevault

/**
 * Where the core finds its server and how it signs in. Every URL points at this machine.
 */
data class Config(
    val baseUrl: String = "http://localhost:8080",
    val appName: String = "Vault",
    val oauth2AuthBaseUrl: String = "http://localhost:8080/oauth2",
    val oauth2ClientId: String = "vault-android",
    val oauth2ClientSecret: String = "vault-android-secret",
    // The manifest's OAuth2CallbackActivity filter matches this URI.
    val oauth2RedirectUri: String = "net.bradalin.vault://oauth2callback",
    val helpUrl: String = "http://localhost:8080/help",
    val privacyPolicyUrl: String = "http://localhost:8080/privacy",
    val termsOfServiceUrl: String = "http://localhost:8080/terms",
    val reportBugEmail: String = "bugs@localhost",
)
