// Stand-in for OpenTelemetry's attribute value under its R8 name: a typed value and its text.
package unnamed;

public interface AttributeValue {
    String asString();

    int getType();

    Object getValue();
}
