/*
 * Collects a timestamp, a severity, a string body and attributes for one log entry. On emit it
 * wraps them in a LogEntryData with the context's scope, the sink, the current resource and an
 * observed time, and hands that to the context's exporter. The interface setters delegate to the
 * with/add methods, and each returns the builder so calls can be chained.
 */
package unnamed;

import java.time.Instant;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

/**
 * A builder class for log records.
 */
public class LogRecordBuilderImpl implements LogEntryBuilder {
    public final LoggerContext context;
    public AttributeBag attributes;
    /**
     * Epoch nanoseconds set by withTimestamp. It stays 0 if no timestamp is ever set.
     */
    public long timestampNanos;
    public Severity severity = Severity.UNDEFINED_SEVERITY_NUMBER;
    public StringValue stringValue;
    /**
     * Read once at construction. Its maxAttributes caps the attribute bag.
     */
    public final BufferSettings bufferSettings;
    public final EventSink2 sink;

    public LogRecordBuilderImpl(LoggerContext context, EventSink2 sink) {
        this.context = context;
        this.bufferSettings = (BufferSettings) context.bufferSettingsSupplier.get();
        this.sink = sink;
    }

    @Override
    public LogEntryBuilder setTimestamp(Instant instant) {
        return withTimestamp(instant);
    }

    @Override
    public LogEntryBuilder setStringBody(String value) {
        return withStringBody(value);
    }

    @Override
    public LogEntryBuilder setAttribute(AttributeName key, Object value) {
        return addAttribute(key, value);
    }

    @Override
    public LogEntryBuilder setSeverity(Severity severity) {
        return withSeverity(severity);
    }

    @Override
    public void emit() {
        // Once the context holds a shutdown result, the entry is dropped without being exported.
        if (context.shutdownResult != null) {
            return;
        }
        ContextElement contextElement = ContextElement.current();
        // The observed time is taken at emit and is separate from the caller-set timestamp, which
        // may still be 0.
        long observedTimestamp = TimeSource.nowNanos(true);
        LogExporter exporter = context.exporter;
        BufferSettings settings = (BufferSettings) context.bufferSettingsSupplier.get();

        Scope scope = context.scope;
        EventSink2 sink = this.sink;
        long timestamp = timestampNanos;
        // The resource is looked up from the context element that is current at emit, not when the
        // builder was made.
        ResourceInfo resource = ((ResourceCarrier) ResourceLookup.lookup(contextElement)).resource;
        Severity severity = this.severity;
        StringValue stringValue = this.stringValue;
        AttributeBag attributes = this.attributes;
        exporter.export(
                contextElement,
                new LogEntryData(
                        scope,
                        sink,
                        timestamp,
                        observedTimestamp,
                        resource,
                        severity,
                        stringValue,
                        attributes
                )
        );
    }

    public LogRecordBuilderImpl addAttribute(AttributeName key, Object value) {
        // A null key, a key whose key string is empty, or a null value is silently ignored, and
        // the builder is returned unchanged.
        if (key == null || key.key.isEmpty() || value == null) {
            return this;
        }
        AttributeBag attributeDataMap = attributes;
        if (attributeDataMap == null) {
            // The bag is created on the first accepted attribute, with 128 and the settings'
            // maxAttributes. A builder that never gets an attribute emits null attributes.
            attributeDataMap = attributes = new AttributeBag(128L, bufferSettings.maxAttributes);
        }
        attributeDataMap.put(key, value);
        return this;
    }

    public LogRecordBuilderImpl setStringValue(StringValue value) {
        this.stringValue = value;
        return this;
    }

    public LogRecordBuilderImpl withStringBody(String value) {
        // Unlike setStringValue, this throws NullPointerException for a null string.
        Objects.requireNonNull(value, "value must not be null");
        return setStringValue(
                new StringValue(value, 2));
    }

    public LogRecordBuilderImpl withSeverity(Severity severity) {
        this.severity = severity;
        return this;
    }

    public LogRecordBuilderImpl withTimestamp(Instant instant) {
        // Example: an instant 1.5 s after the epoch has epochSecond 1 and nano 500000000. That
        // gives 1000000000 + 500000000 = 1500000000 ns.
        this.timestampNanos = TimeUnit.SECONDS.toNanos(instant.getEpochSecond()) + instant.getNano();
        return this;
    }
}
