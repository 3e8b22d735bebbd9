// Stand-in for ML Kit GenAI's inference engine state that R8 merged under this name; the engine only reports it, so
// no members yet.
package unnamed;

public interface EngineState {
}
