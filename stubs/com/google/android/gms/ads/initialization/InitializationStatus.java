// Stand-in for the ad SDK (not rebuilt here): the result of initialisation, which holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
