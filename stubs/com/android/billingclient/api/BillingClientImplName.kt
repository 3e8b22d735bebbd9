// Stand-in for Play Billing's client implementation under the R8 name `a` that the billing library's thread factory
// names (the billing library is a stand-in here too).
package com.android.billingclient.api

class a
