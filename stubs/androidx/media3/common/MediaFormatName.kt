// Stand-in for ExoPlayer (media3, not served): the media format under the R8 name the merged audio classes use;
// holds nothing.
package androidx.media3.common

class b
