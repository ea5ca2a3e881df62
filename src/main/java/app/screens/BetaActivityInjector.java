package app.screens;

/** Injector of a screen of another version of the app; empty, as nothing here is injected. */
public interface BetaActivityInjector {
}
