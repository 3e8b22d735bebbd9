// Stand-in for Wire's ProtoAdapter that R8 merged under this name; the message base class only takes one and checks
// it is there, so no members yet.
package unnamed;

public abstract class Owner {
}
