// Stand-in for the payload type an R8-merged dispatcher hands on; nothing reads a member of it.
package unnamed;

public interface DispatchPayload {
}
