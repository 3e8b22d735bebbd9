// Stand-in for Gson's DefaultDateTypeAdapter that R8 merged under this name: reads and writes dates in the given
// DateFormat styles, trying the US form, the local form and ISO 8601 when reading.
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends ValueAdapter {
    public final DateType dateType;
    private final List<DateFormat> dateFormats = new ArrayList<>();

    public DefaultDateTypeAdapter(DateType dateType, int dateStyle, int timeStyle) {
        this.dateType = dateType;
        dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
        // Gson on Java 9 and later also adds a pre-Java-9 US format as a further form; this stub
        // never does.
        if (!Locale.getDefault().equals(Locale.US)) {
            dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
        }
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
            return;
        }
        DateFormat format = dateFormats.get(0);
        String text;
        synchronized (dateFormats) {
            text = format.format((Date) value);
        }
        out.value(text);
    }

    @Override
    public Object read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String text = in.nextString();
        synchronized (dateFormats) {
            for (DateFormat format : dateFormats) {
                try {
                    return dateType.deserialize(format.parse(text));
                } catch (ParseException ignored) {
                    // Tries the next form.
                }
            }
        }
        try {
            return dateType.deserialize(ISO8601Utils.parse(text, new ParsePosition(0)));
        } catch (ParseException e) {
            throw new JsonSyntaxException("Failed parsing '" + text + "' as Date; at path " + in.getPreviousPath(), e);
        }
    }
}
