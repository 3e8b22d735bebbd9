// Stand-in for ML Kit's LoggingOptions base (library name, Firelog switch, Firelog event type) inside the GenAI
// Prompt SDK, which R8 left out under this name; only the members the library roles call.
package com.google.android.gms.internal.mlkit_genai_prompt;

public abstract class zzaux {
    // libraryName
    public abstract String a();

    // enableFirelog
    public abstract boolean b();

    // firelogEventType
    public abstract int c();
}
