package com.selbeto.EXC.Entities;

/** The server session of the signed-in user; ErrorDescription holds the last failed login's reason. */
public class Session {

    /**
     * Static and shared by every session. It starts empty, and creating a new Session does not
     * clear it.
     */
    public static String ErrorDescription = "";

    private final String sessionId;
    private final String accessToken;

    public Session(String sessionId, String accessToken) {
        this.sessionId = sessionId;
        this.accessToken = accessToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
