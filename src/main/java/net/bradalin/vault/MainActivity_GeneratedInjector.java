/*
 * Declares the entry point that injects a MainActivity's members.
 */
package net.bradalin.vault;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
