// Stand-in for AndroidX's Animatable2Compat.AnimationCallback that R8 merged under this name; only the end call
// AnimationCallbackListener makes.
package unnamed;

public interface ActionListener {
    // The animation of target has ended.
    void onAction(ActionTarget target);
}
