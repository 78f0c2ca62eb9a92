// Stand-in for the ad SDK (not rebuilt here): the error a failed ad load reports.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The stand-in has no ad server, so every request ends with this "no fill". */
    public static final LoadAdError NO_FILL = new LoadAdError(3, "No ad: this build has no ad service.");

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
