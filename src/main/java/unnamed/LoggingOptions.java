/*
 * Immutable value holding a library name, a firelog flag and an event type, returned by zzaux's
 * accessors a, b and c. equals accepts any zzaux and compares it through those accessors. hashCode
 * and toString are built from the same three fields.
 */
package unnamed;

public final class LoggingOptions extends com.google.android.gms.internal.mlkit_genai_prompt.zzaux {
    public final int firelogEventType;
    public final boolean enableFirelog;
    public final String libraryName;

    public LoggingOptions(int firelogEventType, String libraryName, boolean enableFirelog) {
        this.libraryName = libraryName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final String a() {
        return this.libraryName;
    }

    @Override
    public final boolean b() {
        return this.enableFirelog;
    }

    @Override
    public final int c() {
        return this.firelogEventType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            // Comparison goes through the other object's accessors, so a different zzaux
            // implementation with the same three values also counts as equal.
            if (obj instanceof com.google.android.gms.internal.mlkit_genai_prompt.zzaux) {
                com.google.android.gms.internal.mlkit_genai_prompt.zzaux other = (com.google.android.gms.internal.mlkit_genai_prompt.zzaux) obj;
                if (this.libraryName.equals(other.a()) && this.enableFirelog == other.b() && this.firelogEventType == other.c()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes the three fields with multiplier 1000003. The flag maps true to 1231 and false to
        // 1237, the same values Boolean.hashCode uses.
        return ((((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ (true != this.enableFirelog ? 1237 : 1231)) * 1000003) ^ this.firelogEventType;
    }

    @Override
    public final String toString() {
        boolean enabled = this.enableFirelog;
        int length = String.valueOf(enabled).length();
        int eventType = this.firelogEventType;
        int length2 = String.valueOf(eventType).length();
        String name = this.libraryName;
        // The capacity equals the exact output length, since 48 covers the first two labels and 19
        // plus 1 cover the last label and brace. Example: name "x", false and 7 give 1+48+5+19+1+1
        // = 75 characters.
        StringBuilder sb = new StringBuilder(name.length() + 48 + length + 19 + length2 + 1);
        sb.append("MLKitLoggingOptions{libraryName=");
        sb.append(name);
        sb.append(", enableFirelog=");
        sb.append(enabled);
        return StringBuilderUtil.appendTail(sb, ", firelogEventType=", eventType, "}");
    }
}
