package com.selbeto.EXC.Entities;

/** The signed-in user as the login reply gives it: its session's id and token. */
public class User extends Session {

    public User(String userName, String sessionId, String accessToken) {
        // Session holds the id and the token; User adds no state of its own.
        super(sessionId, accessToken);
    }
}
