package com.galnetra.precuretpjp.android;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
