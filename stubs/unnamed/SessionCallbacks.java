// Stand-in for a session library's marker interface that R8 merged under this name; no caller uses a member.
package unnamed;

public interface SessionCallbacks {
}
