/*
 * Base for items with a parent, an expanded flag that starts false, a title and a summary;
 * subclasses apply themselves to a channel and describe themselves as a string.
 */
package unnamed;

public abstract class PreferenceItem {

    public ItemOwner parent;
    public boolean expanded;
    public CharSequence title;
    public CharSequence summary;

    public PreferenceItem() {
        expanded = false;
    }

    public abstract void apply(
        ChannelHolder channel
    );

    public abstract String describe();
}
