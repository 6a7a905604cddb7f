package app.util;

import java.util.Comparator;

/**
 * A comparator of strings.
 */
public interface StringComparator extends Comparator<String> {
}
