// Stand-in for the R8-merged base class of Kotlin's kotlin.io file facades (FilesKt); the int is the facade R8 made.
package unnamed;

public abstract class FilesBase {
    public final int facade;

    public FilesBase(int facade) {
        this.facade = facade;
    }
}
