/*
 * Abstract hook that turns a list into ProgressData; subclasses supply createResult.
 */
package unnamed;

import java.util.List;

public abstract class ResultFactory {
    public abstract ProgressData createResult(List list);
}
