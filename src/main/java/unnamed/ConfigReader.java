/*
 * Converts a Request into a Flow2; implementations decide how.
 */
package unnamed;

public interface ConfigReader {
    Flow2 convert(Request request);

}
