/*
 * Declares no members of its own and only gives LoggerBase a second type name.
 */
package unnamed;

public interface LoggerApi extends LoggerBase {

}
