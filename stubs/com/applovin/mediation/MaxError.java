// Stand-in for the AppLovin MAX ad SDK (an ad service that is not rebuilt here): no network, no real ads.
package com.applovin.mediation;

/**
 * Empty here, unlike MAX, whose MaxError has getCode and getMessage.
 */
public interface MaxError {
}
