/*
 * Abstract mutable property that passes its constructor arguments to MutablePropertyBase and
 * answers delegate lookups through the object returned by getReflected(). Calling the property as
 * a function reads it through get(), and subclasses supply set.
 */
package unnamed;

public abstract class ReflectiveProperty extends MutablePropertyBase implements MutableValueProperty {
    public ReflectiveProperty() {
        super(0);
    }

    public ReflectiveProperty(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    public ReflectedCallable computeReflected() {
        // The factory is only null-checked here, and the property serves as its own reflected
        // form.
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override // unnamed.MutableValueProperty
    public Object getDelegate() {
        // getReflected() must return a ReflectiveProperty, or this cast throws ClassCastException.
        return ((ReflectiveProperty) getReflected()).getDelegate();
    }

    @Override
    public ValueGetter getGetter() {
        ((ReflectiveProperty) getReflected()).getGetter();
        return null;
    }

    public ValueSetter getSetter() {
        ((ReflectiveProperty) getReflected()).getSetter();
        return null;
    }

    public abstract void set(Object value);

    @Override
    public Object invoke() {
        // Lets the property act as a no-argument callable that returns its current value.
        return get();
    }

    public PropertyGetter getBaseGetter() {
        getGetter();
        return null;
    }

    public PropertySetter getBaseSetter() {
        getSetter();
        return null;
    }
}
