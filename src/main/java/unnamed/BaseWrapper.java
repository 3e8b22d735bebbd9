/*
 * Final concrete AbstractWrapper whose one constructor hands the WrapperConfig to super.
 */
package unnamed;

public final class BaseWrapper extends AbstractWrapper {

    public BaseWrapper(WrapperConfig builder) {
        super(builder);
    }
}
