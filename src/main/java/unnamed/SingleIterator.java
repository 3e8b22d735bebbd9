/*
 * Iterator over exactly one value: hasNext stays true until the first next call sets consumed, and
 * any later next call goes to IterationErrors.noSuchElement.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzcs;

public final class SingleIterator extends zzcs {
	public boolean consumed;
	public final Object value;

	public SingleIterator(Object value) {
		this.value = value;
	}

	@Override
	public boolean hasNext() {
		return !this.consumed;
	}

	@Override
	public Object next() {
		if (!this.consumed) {
			this.consumed = true;
			return this.value;
		}
		IterationErrors.noSuchElement();
		return null;
	}
}
