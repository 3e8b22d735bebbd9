// Stand-in for OneSignal's in-app message host under its R8 name, with only the call its continuation makes.
package unnamed;

// Resolves (or resumes resolving, with the continuation given back) a message.
public interface InAppMessageHost {
    Object resolve(Object message, Continuation2 continuation);
}
