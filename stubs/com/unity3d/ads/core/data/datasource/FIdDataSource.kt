// Stand-in for the Unity Ads SDK (not served): the source of the Firebase app instance id that its data sources
// implement.
package com.unity3d.ads.core.data.datasource

interface FIdDataSource {
    fun invoke(): String?
}
