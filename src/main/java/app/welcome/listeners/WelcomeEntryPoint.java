package app.welcome.listeners;

/** Entry point of the activity component; nothing in this app reads through it. */
public interface WelcomeEntryPoint {
}
