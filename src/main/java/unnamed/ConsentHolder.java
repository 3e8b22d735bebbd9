/*
 * Mutable and null until assigned; ConsentDismissListener reads it when the form closes.
 */
package unnamed;

import com.google.android.ump.ConsentInformation;

/**
 * The consent step's state: the platform's consent information for this app.
 */
public final class ConsentHolder {
    public ConsentInformation consentInformation;
}
