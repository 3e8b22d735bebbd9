// Stand-in for AndroidX's MenuProvider under the R8 name a menu host registry keeps; no member is called through it.
package unnamed;

public interface MenuHandler {
}
