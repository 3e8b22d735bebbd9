// Stand-in for Firebase Sessions' SettingsProvider that R8 merged under this name: one source of the sessions settings.
package unnamed;

// Each getter gives null when this source does not set it.
public interface SessionConfigSource {
    Object fetchSettings(Continuation2 continuation);

    Boolean getSessionsEnabled();

    Duration2 getSessionRestartTimeout();

    Double getSamplingRate();
}
