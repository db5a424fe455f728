package cz.talberia.smart.core;

import java.util.List;
import java.util.stream.Collectors;

public class ExceptionUtils {

	/**
	 * Collects the messages of the exception and its causes and joins them with new lines.
	 *
	 * @param ex exception with its cause chain
	 * @return concatenated exception messages as String
	 */
	public static String getExMessages(Exception ex) {
		List<Throwable> list = org.apache.commons.lang.exception.ExceptionUtils.getThrowableList(ex);
		List<String> messages = list.stream().map(t -> t.getMessage()).collect(Collectors.toList());

		return String.join("\n", messages);
	}
}
