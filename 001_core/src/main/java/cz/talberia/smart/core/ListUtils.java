/*
 * Turns a null list into an immutable empty list; any other list passes through unchanged.
 */
package cz.talberia.smart.core;

import java.util.Collections;
import java.util.List;

public class ListUtils {

	public static <T> List<T> getNullSafe(List<T> list) {
		if (list == null) {
			return Collections.emptyList();
		}
		return list;
	}
}
