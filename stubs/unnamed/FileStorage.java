// Stand-in for the R8-merged owner of a suspended file write, with only the call its continuation makes.
package unnamed;

// Writes the value to the file (or resumes the write, with the continuation given back).
public interface FileStorage {
    Object write(Object value, Continuation2 continuation);
}
