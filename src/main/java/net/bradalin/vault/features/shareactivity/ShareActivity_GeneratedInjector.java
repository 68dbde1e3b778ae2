/*
 * Declares the method the component calls to inject the fields of a ShareActivity.
 */
package net.bradalin.vault.features.shareactivity;

public interface ShareActivity_GeneratedInjector {
  void injectShareActivity(ShareActivity shareActivity);
}
