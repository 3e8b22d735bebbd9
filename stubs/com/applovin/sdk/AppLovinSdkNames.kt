// Stand-in for the AppLovin SDK (not served): the names the app's merged classes use; does nothing.
package com.applovin.sdk

interface AppLovinAd

interface AppLovinAdLoadListener

interface AppLovinBidTokenCollectionListener
