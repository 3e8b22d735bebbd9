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

class t2 {
    companion object {
        @JvmStatic fun a(target: t2?) {}
        @JvmStatic fun b(target: t2?) {}
        @JvmStatic fun c(target: t2?) {}
        @JvmStatic fun d(target: t2?) {}
        @JvmStatic fun f(target: t2?) {}
    }
}

class kb {
    companion object {
        @JvmStatic fun a(target: kb?) {}
        @JvmStatic fun b(target: kb?) {}
        @JvmStatic fun c(target: kb?) {}
    }
}

// Touch handlers: no ad here, so no touch is consumed.
class r6 {
    companion object {
        @JvmStatic fun a(target: r6?, view: android.view.View?, event: android.view.MotionEvent?): Boolean = false
        @JvmStatic fun b(target: r6?, view: android.view.View?, event: android.view.MotionEvent?): Boolean = false
        @JvmStatic fun c(target: r6?, view: android.view.View?, event: android.view.MotionEvent?): Boolean = false
        @JvmStatic fun d(target: r6?, view: android.view.View?, event: android.view.MotionEvent?): Boolean = false
    }
}

class Oa {
    companion object {
        @JvmStatic fun a(target: Oa?): Any? = null
        @JvmStatic fun a(target: Oa?, tag: String?): Any? = null
    }
}

class A2 {
    companion object {
        @JvmStatic fun a(target: A2?, info: com.inmobi.ads.AdMetaInfo?) {}
        @JvmStatic fun b(target: A2?, info: com.inmobi.ads.AdMetaInfo?) {}
    }
}

class p2 {
    companion object {
        @JvmStatic fun a(target: p2?, info: com.inmobi.ads.AdMetaInfo?) {}
        @JvmStatic fun b(target: p2?, info: com.inmobi.ads.AdMetaInfo?) {}
    }
}

class Ve {
    companion object {
        @JvmStatic fun a(target: Ve?, player: android.media.MediaPlayer?, width: Int, height: Int) {}
    }
}

class hd {
    companion object {
        @JvmStatic fun a(target: hd?, player: android.media.MediaPlayer?, width: Int, height: Int) {}
    }
}

// Insets pass through unchanged: there is no ad view to fit.
class Hq {
    companion object {
        @JvmStatic fun a(target: Hq?, view: android.view.View?, insets: android.view.WindowInsets?): android.view.WindowInsets? = insets
    }
}

class Md

object Nk {
    @JvmStatic fun a(target: Md?): Any? = null
}

object o6 {
    @JvmStatic fun a(target: Md?): Any? = null
}

object yd {
    @JvmStatic fun a(target: Md?): Any? = null
}

object z3 {
    @JvmStatic fun a(target: Md?): Any? = null
}

class oj

class N0 {
    companion object {
        @JvmStatic fun a(target: N0?, view: android.view.View?, time: Long, visible: Boolean, data: oj?) {}
        @JvmStatic fun a(target: N0?, activity: android.app.Activity?, time: Long, visible: Boolean, data: oj?) {}
    }
}

class Rn {
    companion object {
        @JvmStatic fun a(parser: org.xmlpull.v1.XmlPullParser?, target: Rn?, first: Any?, second: Any?, rest: java.util.ArrayList<*>?): Any? = null
    }
}
