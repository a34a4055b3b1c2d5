package com.raldator.security;

/**
 * Stand-in for the maker's licence check. It always refuses: nothing here passes it.
 */
public class SecurityVerify {
    public static boolean securityPackageName(String packageName, String security) {
        return false;
    }
}
