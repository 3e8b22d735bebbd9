// Stand-in for the InMobi ad SDK (not served): the names the app's merged classes use; does nothing.
package com.inmobi.media

class Ai

object Bi {
    @JvmStatic
    fun a(callback: Function1<*, *>?, value: Ai?) {}
}

class Jj {
    companion object {
        @JvmStatic
        fun a(target: Jj?) {}
    }
}

class W2 {
    companion object {
        @JvmStatic
        fun a(target: W2?) {}
    }
}

class Ej {
    companion object {
        @JvmStatic
        fun d(target: Ej?, value: String?) {}
    }
}

class s3

class J3 {
    companion object {
        @JvmStatic
        fun a(value: s3?, target: J3?) {}
    }
}
