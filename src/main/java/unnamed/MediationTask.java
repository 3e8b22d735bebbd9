/*
 * Defers one of two static MediationServiceImpl calls until run() is called, for example on
 * another thread or queue. Each constructor fixes the mode, 0 or 1, and fills the same generic
 * fields with different types. argument, params and extras are cast back in run(), so a task must
 * only be built through its matching constructor.
 */
package unnamed;

import android.app.Activity;

import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;

import java.util.Map;

public final class MediationTask implements Runnable {
    public final int mode;
    public final Object argument;
    public final Activity activity;
    public final com.applovin.impl.mediation.ads.a.a_2 adInstance;
    public final com.applovin.impl.mediation.h handler;
    public final Object params;
    public final Object extras;
    public final MediationServiceImpl service;

    @Override
    public final void run() {
        int i = this.mode;
        Object argument = this.argument;
        Object params = this.params;
        Object extras = this.extras;
        // Mode 0 calls MediationServiceImpl.b with argument as a String, params as
        // MaxAdapterParametersImpl and extras as c3. Every other mode calls MediationServiceImpl.h
        // with argument as g3 and both params and extras as Maps.
        switch (i) {
            case 0:
                MediationServiceImpl.b(service, this.handler, (String) argument, (MaxAdapterParametersImpl) params, (com.applovin.impl.c3) extras, this.activity, this.adInstance);
                return;
            default:
                MediationServiceImpl.h(service, (com.applovin.impl.g3) argument, this.handler, this.activity, this.adInstance, (Map) params, (Map) extras);
                return;
        }
    }

    /**
     * Sets mode 0. Its parameter order differs from the order in which b receives them in run().
     */
    public MediationTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.mediation.h handler, String str, MaxAdapterParametersImpl maxAdapterParametersImpl, com.applovin.impl.c3 extras, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adInstance) {
        this.mode = 0;
        this.service = mediationServiceImpl;
        this.handler = handler;
        this.argument = str;
        this.params = maxAdapterParametersImpl;
        this.extras = extras;
        this.activity = activity;
        this.adInstance = adInstance;
    }

    /**
     * Sets mode 1 and stores both maps in params and extras, matching the casts in run().
     */
    public MediationTask(MediationServiceImpl mediationServiceImpl, com.applovin.impl.g3 argument, com.applovin.impl.mediation.h handler, Activity activity, com.applovin.impl.mediation.ads.a.a_2 adInstance, Map map, Map map2) {
        this.mode = 1;
        this.service = mediationServiceImpl;
        this.argument = argument;
        this.handler = handler;
        this.activity = activity;
        this.adInstance = adInstance;
        this.params = map;
        this.extras = map2;
    }
}
