package com.cyvalix.mobile.cyvalixPortal;

/**
 * The build's constants (a Gradle build generates this class; this build has none).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
