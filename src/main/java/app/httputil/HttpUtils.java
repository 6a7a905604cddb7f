package app.httputil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Small helpers for the HTTP code.
 */
public final class HttpUtils {

    public static final Comparator<String> NATURAL_ORDER = (a, b) -> a.compareTo(b);

    private HttpUtils() {
    }

    /**
     * Returns the entries of first that also appear in second, in first's order.
     */
    public static String[] intersect(Comparator<? super String> comparator, String[] first, String[] second) {
        List<String> result = new ArrayList<>();
        for (String a : first) {
            for (String b : second) {
                if (comparator.compare(a, b) == 0) {
                    result.add(a);
                    break;
                }
            }
        }
        return result.toArray(new String[0]);
    }
}
