/*
 * Stand-in for the ads SDK's InitializationStatus, which no registry here serves: the status that
 * MobileAds hands its listener once setup is done.
 */
package com.google.android.gms.ads.initialization;

/**
 * Declares no methods, unlike the SDK's getAdapterStatusMap.
 */
public interface InitializationStatus {
}
