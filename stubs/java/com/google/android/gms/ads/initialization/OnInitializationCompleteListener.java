/* Stand-in for Google's Mobile Ads SDK, whose ad servers can't be reached here. */
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
