/*
 * Restores and saves the state of a SavedStateRegistryImpl as a nested Bundle stored under the
 * BundlableSavedStateRegistry key. restoreState attaches the registry if it is not yet attached,
 * and may run once, while the owner's lifecycle is still below STARTED. saveState merges the
 * previously restored bundle with a fresh bundle from each registered provider and writes the
 * result back only when it is not empty.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;

public final class SavedStateController {
    public final SavedStateBridge savedStateBridge;
    public final SavedStateRegistryImpl registry;

    public SavedStateController(SavedStateRegistryImpl registryImpl) {
        this.registry = registryImpl;
        this.savedStateBridge = new SavedStateBridge(registryImpl);
    }

    public final void restoreState(Bundle bundle) {
        boolean z;
        SavedStateRegistryImpl registryImpl = this.registry;
        LifecycleHolder owner = (SavedStateOwner) registryImpl.owner;
        // Attachment happens before the lifecycle and restore checks, so it takes place even when
        // the restore is then rejected.
        if (!registryImpl.attached) {
            registryImpl.attach();
        }
        // Restoring is allowed only below STARTED. For example, CREATED passes, while STARTED or
        // RESUMED goes to the error naming the current state.
        if (((LifecycleRegistryImpl) owner.getLifecycle()).currentState.compareTo(LifecycleState.STARTED) < 0) {
            if (!registryImpl.restored) {
                // A null bundle, or one without the key, means there is no saved state:
                // restoredState becomes null but restored is still set to true.
                if (bundle != null && bundle.containsKey("androidx.lifecycle.BundlableSavedStateRegistry.key")) {
                    z = false;
                } else {
                    z = true;
                }
                Bundle bundle2 = null;
                if (!z) {
                    bundle2 = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
                    // The key is present but getBundle returned null, so its value is not a usable
                    // Bundle and restore fails.
                    if (bundle2 == null) {
                        CommonUtils.throwMissingSavedState("androidx.lifecycle.BundlableSavedStateRegistry.key");
                        throw null;
                    }
                }
                registryImpl.restoredState = bundle2;
                registryImpl.restored = true;
                return;
            }
            // A second restore is rejected even while the lifecycle is still below STARTED.
            VariantDispatcher.throwIllegalState("SavedStateRegistry was already restored.");
            return;
        }
        MultiRoleHandler.throwIllegalStateWithArg(((LifecycleRegistryImpl) owner.getLifecycle()).currentState, "performRestore cannot be called when owner is ");
    }

    public final void saveState(Bundle bundle) {
        bundle.getClass();
        SavedStateRegistryImpl registryImpl = this.registry;
        Map map = MapUtils.emptyMap();
        Pair[] pairArr;
        // An empty map gives a zero-length pair array, so bundleOf starts from an empty Bundle.
        if (map.isEmpty()) {
            pairArr = new Pair[0];
        } else {
            ArrayList arrayList = new ArrayList(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                PairCollector.addEntryPair(entry, (String) entry.getKey(), arrayList);
            }
            pairArr = (Pair[]) arrayList.toArray(new Pair[0]);
        }
        Bundle bundle2 = BundleUtils.bundleOf(Arrays.copyOf(pairArr, pairArr.length));
        // The restored state is copied in first, so a provider that writes under the same key
        // later replaces that entry.
        Bundle bundle3 = (Bundle) registryImpl.restoredState;
        if (bundle3 != null) {
            bundle2.putAll(bundle3);
        }
        // The providers map is read while holding the registry lock.
        synchronized ((ConfigValueProvider) registryImpl.lock) {
            for (Map.Entry entry2 : (Set<Map.Entry>) ((LinkedHashMap) registryImpl.providers).entrySet()) {
                String str2 = (String) entry2.getKey();
                // Each provider's bundle is stored under its key, in the LinkedHashMap's insertion
                // order.
                Bundle bundle4 = ((BundleProvider) entry2.getValue()).toBundle();
                str2.getClass();
                bundle2.putBundle(str2, bundle4);
            }
            Unit unit = Unit.INSTANCE;
        }
        // With no restored state and no providers, the caller's bundle is left unchanged.
        if (!bundle2.isEmpty()) {
            bundle.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", bundle2);
        }
    }
}
