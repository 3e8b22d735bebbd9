// Stand-in for Gson's TypeToken under the R8 name an AdapterCreator is given: the type asked for and its raw class.
package unnamed;

import java.lang.reflect.Type;

public class TypeDescriptor {
    public Type type;
    public Class rawType;

    /**
     * Leaves both fields null, where Gson's no-argument constructor reads the subclass's type
     * argument.
     */
    public TypeDescriptor() {
    }

    public TypeDescriptor(Type type) {
        this.type = type;
        this.rawType = com.google.gson.internal.$Gson$Types.getRawType(type);
    }
}
