// Stand-in for the Unity Ads SDK (not served): the loaded ad that the ad viewer's calls name; holds nothing.
package com.unity3d.ads.core.data.model

class AdObject
