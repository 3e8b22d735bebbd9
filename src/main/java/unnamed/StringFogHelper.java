/*
 * String builders that join plain text with strings decrypted by the library's StringFog.
 */
package unnamed;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u3d9;

public abstract class StringFogHelper {
    public static String buildString(String str, String str2, String str3) {
        // A fresh StringBuilder is passed to u3d9's helper together with the three strings.
        return u3d9.ﾒ(str, str2, new StringBuilder(), str3);
    }

    /**
     * Writes str, then decrypt(str2, str3), into the caller's builder.
     */
    public static void appendDecrypted(String str, String str2, StringBuilder sb, String str3) {
        sb.append(str);
        sb.append(StringFog.decrypt(str2, str3));
    }
}
