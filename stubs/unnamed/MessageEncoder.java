// Stand-in for a second R8-merged name of firebase-encoders' ObjectEncoder contract; same member as ObjectEncoder.
package unnamed;

/** Same contract as ObjectEncoder; some encoders were compiled against this name. */
public interface MessageEncoder extends ObjectEncoder {
}
