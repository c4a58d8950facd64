package com.facebook.ads;

/** Stand-in for the fallback ad network's native ad listener. */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
