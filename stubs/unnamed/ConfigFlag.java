// Stand-in for Firebase Performance's ConfigurationFlag that R8 merged under this name; only the member its flags give.
package unnamed;

public abstract class ConfigFlag {
    public abstract String getLogSourceName();
}
