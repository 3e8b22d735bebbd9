// Stand-in for the request a ConfigReader turns into a flow; no member of it is called.
package unnamed;

public class Request {
}
