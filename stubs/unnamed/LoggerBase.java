// Stand-in for the R8-merged logger interface LoggerApi extends; it adds no member.
package unnamed;

public interface LoggerBase {
}
