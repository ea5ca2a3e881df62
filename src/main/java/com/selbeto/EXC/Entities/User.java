package com.selbeto.EXC.Entities;

/** The signed-in user as the login reply gives it. */
public class User {

    private final String userName;
    private final String sessionId;
    private final String accessToken;

    public User(String userName, String sessionId, String accessToken) {
        this.userName = userName;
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
