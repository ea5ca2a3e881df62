package app.account.ui;

/** Fragment injector of the component; no fragment of this app injects through it. */
public interface AccountFragmentInjector {
}
