package com.dralefen.vocaltext;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
