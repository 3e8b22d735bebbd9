// Stand-in for the OneSignal model a JsonParser builds from JSON; no member of it is called.
package unnamed;

public class OneSignalPrefs {
}
