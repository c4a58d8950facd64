package com.facebook.ads;

/** Stand-in for the fallback ad network's native ad base. */
public abstract class NativeAdBase extends Ad {

    public enum MediaCacheFlag { NONE, ALL }
}
