// Stand-in for Gson's DefaultDateTypeAdapter.DateType that R8 merged under this name: which Date class a parsed
// date is made into; only java.util.Date here.
package unnamed;

import java.util.Date;

public final class DateType {
    public static final DateType DATE = new DateType(Date.class);

    public final Class<? extends Date> dateClass;

    private DateType(Class<? extends Date> dateClass) {
        this.dateClass = dateClass;
    }

    public Date deserialize(Date date) {
        return date;
    }
}
