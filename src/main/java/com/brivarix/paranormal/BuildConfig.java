package com.brivarix.paranormal;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
