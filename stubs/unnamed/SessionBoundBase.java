// Stand-in for a session library's bound-session base class that R8 merged under this name; callers use no member.
package unnamed;

public class SessionBoundBase {
}
