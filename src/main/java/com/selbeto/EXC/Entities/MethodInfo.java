package com.selbeto.EXC.Entities;

/** The Method part of an operation request: a server method name and its arguments. */
public class MethodInfo {
    public final String Name;
    /**
     * The array is kept, not copied, so later changes to it show up in the request.
     */
    public final Object[] Args;

    public MethodInfo(String name, Object[] args) {
        Name = name;
        Args = args;
    }
}
