package com.google.android.gms.internal.mlkit_genai_prompt;

/**
 * Abstract type exposing a zzan through a() and a zzgu through b().
 */
public abstract class zzdh {
    public abstract zzan a();

    public abstract zzgu b();
}
