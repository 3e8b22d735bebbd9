// Stand-in for the ML Kit GenAI int-valued holder R8 merged under this name; only the constructor SingletonHolder2 calls.
package com.google.android.gms.internal.mlkit_genai_prompt;

/** Holds one int given at construction (SingletonHolder2 keeps one with 0 as its empty value). */
public final class ConstructorStub {
    public final int value;

    public ConstructorStub(int value) {
        this.value = value;
    }
}
