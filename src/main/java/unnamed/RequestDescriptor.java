/*
 * Mutable request description (name, schema, flags, app id and version, metadata) that turns its
 * current state into a DescriptorInfo. dispatch builds that descriptor, asks each registry key's
 * selector for bindings against it, and hands the descriptor, registry and a handler chain to a
 * RequestFactory. Fields set before dispatch or toString are reflected, because each call builds a
 * new descriptor.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestDescriptor {
    /**
     * appId, appVersion and metadata are public and mutable, starting as empty strings and a new
     * ChatWorkConfig.
     */
    public ChatWorkConfig metadata = new ChatWorkConfig();
    public String appId = "";
    public String appVersion = "";
    public final String name;
    public MetricKind schema;
    public final int flags;
    public final ConfigContext registry;

    public RequestDescriptor(String name, MetricKind schema, int flags, ConfigContext registry) {
        this.name = name;
        this.schema = schema;
        this.flags = flags;
        this.registry = registry;
    }

    public final RequestHandle dispatch(RequestFactory factory) {
        DescriptorInfo descriptor = buildDescriptor();
        ArrayList list = new ArrayList<>();
        ConfigContext registry = this.registry;
        // Each registry key's selector sees the same descriptor and the registry's shared options.
        for (Map.Entry entry : (Set<Map.Entry>) registry.entries.entrySet()) {
            RegistryKey key = (RegistryKey) entry.getKey();
            RegistryValue value = (RegistryValue) entry.getValue();
            for (Binding binding : (List<Binding>) key.selector.select(descriptor, registry.options)) {
                BindingTarget target = binding.target;
                Action action = target.action;
                if (NoAction.INSTANCE != action) {
                    BindingSupport.apply(target, EmptyOptions.INSTANCE, descriptor);
                    TypedAction typedAction = (TypedAction) action;
                    throw null;
                }
            }
        }
        // A single collected handler is passed as is; zero or several are wrapped in a new
        // HandlerChain.
        return factory.create(descriptor, registry, list.size() == 1 ? (HandlerChain) list.get(0) : new HandlerChain(list));
    }

    /**
     * Reads the fields at call time, so each call reflects the latest appId, appVersion, schema
     * and metadata values.
     */
    public final DescriptorInfo buildDescriptor() {
        String appId = this.appId;
        String appVersion = this.appVersion;
        MetricKind schema = this.schema;
        ChatWorkConfig metadata = this.metadata;
        return new DescriptorInfo(this.name, appId, appVersion, schema, this.flags, new ConfigSnapshot(metadata.values));
    }

    /**
     * Joins the prefix, "{descriptor=", a freshly built descriptor and "}".
     */
    public final String describe(String prefix) {
        return CommonHelpers.newBuilder(prefix, "{descriptor=").append(buildDescriptor()).append("}").toString();
    }

    @Override
    public final String toString() {
        // Gives text such as RequestDescriptor{descriptor=...}.
        return describe(RequestDescriptor.class.getSimpleName());
    }
}
