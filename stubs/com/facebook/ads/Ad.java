/*
 * Stand-in for the Facebook Audience Network SDK, which is not rebuilt here: only the members that
 * the app calls, with no network behind them (see adstandin.AdStandIn).
 */
package com.facebook.ads;

public interface Ad {
}
