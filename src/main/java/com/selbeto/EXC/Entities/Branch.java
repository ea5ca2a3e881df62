package com.selbeto.EXC.Entities;

/** A branch line of the branches list: its name and a second value. */
public class Branch {
    private final String name;
    private final String details;

    /**
     * Both values are stored as passed, null included.
     */
    public Branch(String name, String details) {
        this.name = name;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }
}
