package com.ali;

/**
 * Stand-in for the protection runtime that registered the app's hidden method bodies. The bodies
 * are written in the sources now, so there is nothing to register.
 */
public class fixHelper {
    public static void fixfunc(int[] ids) {
    }
}
