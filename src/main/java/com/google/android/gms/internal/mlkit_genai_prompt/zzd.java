/*
 * Stores seven long and six int values that the getters return unchanged. The static block creates
 * one shared default instance, zzq, and registers it with zzawy.f. x parses bytes through zzawy.h
 * using zzq and the given zzawl. j answers numbered requests with a marker byte, a MessageInfo
 * built on zzq, a fresh instance, a zzc over zzq or zzq itself.
 */
package com.google.android.gms.internal.mlkit_genai_prompt;

import unnamed.MessageInfo;

public final class zzd
        extends zzawy
        implements zzaxx
{
    /**
     * Shared default instance; x, MessageInfo and the zzc builder all take it as their starting
     * point.
     */
    private static final zzd zzq;
    private int zzb;
    private long zzd;
    private long zze;
    private int zzf;
    private long zzg;
    private int zzh;
    private long zzi;
    private int zzj;
    private long zzk;
    private int zzl;
    private long zzm;
    private int zzn;
    private long zzo;
    private int zzp;

    static {
        zzd tokenUsage = new zzd();
        zzq = tokenUsage;
        zzawy.f(zzd.class, tokenUsage);
    }

    private zzd() {
    }

    /**
     * Parses through zzawy.h with zzq as the prototype and casts the result; a parse failure
     * surfaces as zzaxm.
     */
    public static zzd x(byte[] bytes, zzawl registry) throws zzaxm {
        return (zzd) zzawy.h(zzq, bytes, registry);
    }

    @Override
    public final Object j(int i) {
        // Switches on i - 1: i = 1 returns byte 1, i = 3 the MessageInfo, i = 4 a new empty zzd, i
        // = 5 a zzc over zzq and i = 6 zzq; i = 2 and any other value reach default.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[14];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                objArr[8] = "";
                objArr[9] = "";
                objArr[10] = "";
                objArr[11] = "";
                objArr[12] = "";
                objArr[13] = "";
                return new MessageInfo(zzq, "", objArr);
            case 3:
                return new zzd();

            case 4:
                return new zzc(zzq);

            case 5:
                return zzq;

            default:
                // Throwing null raises a NullPointerException.
                throw null;
        }
    }

    /**
     * Getters k to w alternate long and int fields in declaration order, from zzd through zzp.
     */
    public final long k() {
        return this.zzd;
    }

    public final long l() {
        return this.zze;
    }

    public final int m() {
        return this.zzf;
    }

    public final long n() {
        return this.zzg;
    }

    public final int o() {
        return this.zzh;
    }

    public final long p() {
        return this.zzi;
    }

    public final int q() {
        return this.zzj;
    }

    public final long r() {
        return this.zzk;
    }

    public final int s() {
        return this.zzl;
    }

    public final long t() {
        return this.zzm;
    }

    public final int u() {
        return this.zzn;
    }

    public final long v() {
        return this.zzo;
    }

    public final int w() {
        return this.zzp;
    }
}
