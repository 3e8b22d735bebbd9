// Stand-in for the AppLovin SDK (not served): the ad view name the app's merged classes use; does nothing.
package com.applovin.impl.adview

class g
