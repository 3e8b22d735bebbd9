/*
 * Holds a shared ConstructorStub built with 0 and a volatile field that can refer to one instance.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

public final class SingletonHolder2 {
    public static final ConstructorStub EMPTY_VALUE = new ConstructorStub(0);
    public static volatile SingletonHolder2 instance;
}
