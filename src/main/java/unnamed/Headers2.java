/*
 * Headers stored as one flat array of alternating names and values, so size is half the array
 * length and an odd trailing entry is ignored. Lookups compare names without regard to case.
 * equals and hashCode use the raw array, so ["A","1"] and ["a","1"] are not equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class Headers2 implements Iterable, KotlinMapEntry {
    /**
     * A shared instance holding zero pairs.
     */
    public static final Headers2 EMPTY = new Headers2(new String[0]);
    public final String[] data;

    public Headers2(String[] strArr) {
        strArr.getClass();
        this.data = strArr;
    }

    public final String getValue(String str) {
        String[] strArr = this.data;
        strArr.getClass();
        int i = strArr.length - 2;
        // last bounds the backward walk. If it is greater than the start index, the method returns
        // null without comparing any name.
        int last = LaunchBuilder.progressionLastElement(i, 0, -2);
        if (last <= i) {
            // names sit at even indexes; search from the end
            for (; !str.equalsIgnoreCase(strArr[i]); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            // Because the search runs from the end, the last duplicate wins. For
            // ["a","1","A","2"], getValue("a") returns "2".
            return strArr[i + 1];
        }
        return null;
    }

    public final Map toMultimap() {
        StringCompanion.INSTANCE.getClass();
        Comparator comparator = String.CASE_INSENSITIVE_ORDER;
        // Case-insensitive ordering puts names that differ only in case under one key, and each
        // value list keeps the header order.
        TreeMap treeMap = new TreeMap(Objects.requireNonNull(comparator));
        int size = size();
        for (int i = 0; i < size; i++) {
            String g = MenuPopupState.nameAt(this, i);
            Locale locale = Locale.US;
            String key = StringUtils.toLowerCase(locale, g, locale);
            List list = (List) treeMap.get(key);
            if (list == null) {
                list = new ArrayList(2);
                treeMap.put(key, list);
            }
            list.add(MenuPopupState.valueAt(this, i));
        }
        return treeMap;
    }

    public final List values(String str) {
        str.getClass();
        str.getClass();
        int size = size();
        List list = null;
        for (int i = 0; i < size; i++) {
            if (kotlin.text.c.k(str, MenuPopupState.nameAt(this, i), true)) {
                if (list == null) {
                    list = new ArrayList(2);
                }
                list.add(MenuPopupState.valueAt(this, i));
            }
        }
        // Returns an unmodifiable list of the matching values in header order, or an empty list
        // when nothing matches, never null.
        List unmodifiableList = list != null ? Collections.unmodifiableList(list) : null;
        if (unmodifiableList != null) {
            return unmodifiableList;
        }
        return kotlin.collections.CollectionsKt.emptyList();
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Headers2) && Arrays.equals(this.data, ((Headers2) obj).data);
    }

    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    public final Iterator iterator() {
        int size = size();
        // Iteration runs over a snapshot of name and value Pairs built at the moment iterator is
        // called.
        Pair[] pairArr = new Pair[size];
        for (int i = 0; i < size; i++) {
            pairArr[i] = TuplesKt.to(MenuPopupState.nameAt(this, i), MenuPopupState.valueAt(this, i));
        }
        return new ArrayIterator(pairArr);
    }

    public final int size() {
        return this.data.length / 2;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String g = MenuPopupState.nameAt(this, i);
            String i2 = MenuPopupState.valueAt(this, i);
            sb.append(g);
            sb.append(": ");
            // Values under names that Redaction flags are masked in the text, but the name itself
            // is still printed. The output has one pair per line.
            if (Redaction.isSensitive(g)) {
                i2 = "██";
            }
            sb.append(i2);
            sb.append("\n");
        }
        return sb.toString();
    }
}
