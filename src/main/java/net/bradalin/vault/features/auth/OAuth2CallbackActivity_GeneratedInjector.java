/*
 * Declares the hook a component implements to inject an OAuth2CallbackActivity.
 */
package net.bradalin.vault.features.auth;

public interface OAuth2CallbackActivity_GeneratedInjector {
  void injectOAuth2CallbackActivity(
      OAuth2CallbackActivity oAuth2CallbackActivity);
}
