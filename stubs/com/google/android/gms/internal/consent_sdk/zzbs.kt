// Stand-in for the UMP consent SDK's internal consent form (not served).
package com.google.android.gms.internal.consent_sdk

class zzbs
