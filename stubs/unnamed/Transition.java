// Stand-in for the app's R8-merged copy of AndroidX's Transition, as its listeners are handed one; they call nothing on it.
package unnamed;

public abstract class Transition {
}
