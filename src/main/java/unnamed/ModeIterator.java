/*
 * Iterates linked entries: in mode 1 it returns each next node's value, and in any other mode it
 * uses the superclass's next.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_genai_prompt.zzsh;

public final class ModeIterator extends LinkedEntryIterator {

    public ModeIterator(zzsh annotation, int mode) {
        super(annotation);
        this.mode = mode;
    }

    @Override
    public Object next() {
        switch (this.mode) {
            case 1:
                return this.nextNode().value;
            default:
                return super.next();
        }
    }

    public final int mode;
}
