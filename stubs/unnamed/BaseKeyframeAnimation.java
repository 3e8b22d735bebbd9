// Stand-in for Lottie's keyframe animation base under the R8 name a SessionState gives; no member of it is called.
package unnamed;

public abstract class BaseKeyframeAnimation {
}
