// Stand-in for Google Mobile Ads' ad listener, which is not served here. No ad ever opens or
// closes, so these are never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdClosed() {
	}

	public void onAdOpened() {
	}
}
