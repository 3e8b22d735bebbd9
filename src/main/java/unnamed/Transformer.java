/*
 * Maps one object to another; implementations must also define equals.
 */
package unnamed;

public interface Transformer
{
    Object apply(Object obj);

    @Override
    public abstract boolean equals(Object other);

}
