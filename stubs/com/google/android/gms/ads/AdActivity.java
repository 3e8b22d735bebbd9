// Stand-in for the Google Mobile Ads SDK's full-screen ad activity (callers only test for it).
package com.google.android.gms.ads;

public final class AdActivity extends android.app.Activity {
}
