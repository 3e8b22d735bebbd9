/*
 * Declares two callbacks, each taking a pair of strings.
 */
package unnamed;

public interface EventSink {
    void onPrimary(String first, String second);

    void onSecondary(String first, String second);
}
