package com.simple.piexlempire;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
