// Stand-in for the R8-merged base class of Kotlin's kotlin.time facades (DurationUnitKt); the int is the facade R8
// made.
package unnamed;

public abstract class DurationBase {
    public final int facade;

    public DurationBase(int facade) {
        this.facade = facade;
    }
}
