/*
 * A builder that serves as its own mutable form and whose build always returns the single shared
 * default message created once when the class loads.
 */
package unnamed;

public final class MessageDefaultsBuilder
implements MessageBuilder {
    public static final FragmentUtils defaultMessage;

    static {
        FragmentUtils fragmentUtils;
        defaultMessage = fragmentUtils = new FragmentUtils(24);
    }

    @Override
    public final MessageBuilder asBuilder() {
        return this;
    }

    @Override
    public final Message build() {
        return defaultMessage;
    }

    @Override
    public final MessageBuilder asMutable() {
        return this;
    }
}
