/*
 * Holds a message's default instance, info string and object table, and decodes integer flags from
 * the start of the info string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzafc;

public final class RawMessageInfo
{
    public final zzafc defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public final int getSyntax()
    {
        // Bit 1 set gives 1; otherwise bit 4 gives 3, and neither bit gives 2.
        if ((flags & 1) != 0) {
            return 1;
        }
        return (flags & 4) == 4 ? 3 : 2;
    }

    public RawMessageInfo(zzafc instance, String info, Object[] objects)
    {
        defaultInstance = instance;
        this.info = info;
        this.objects = objects;
        // flags are stored as a variable-length sequence of 13-bit chunks
        char c = info.charAt(0);
        if (c < '\ud800') {
            flags = c;
        } else {
            // Example: chars 0xD801 then 0x0002 give 0xD801 & 8191 = 6145, then 2 << 13 = 16384,
            // so flags = 22529.
            int result = c & 8191;
            int shift = 13;
            int i = 1;
            while (true)
            {
                int next = i + 1;
                c = info.charAt(i);
                // A char below 0xD800 ends the sequence and supplies the top bits.
                if (c < '\ud800') {
                    break;
                }
                result |= (c & 8191) << shift;
                shift += 13;
                i = next;
            }
            flags = (result | (c << shift));
        }
    }
}
