// Stand-in for the InMobi ad SDK (not served): the ad's meta info that its listeners pass on; holds nothing.
package com.inmobi.ads

class AdMetaInfo
