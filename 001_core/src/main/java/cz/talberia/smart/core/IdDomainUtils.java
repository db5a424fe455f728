package cz.talberia.smart.core;

import cz.talberia.smart.core.model.IdDomain;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.Assert;

public class IdDomainUtils {

	public static final String DOMAIN_ID_SEPARATOR = "_";

	/**
	 * A blank domain returns the id unchanged. parseIdDomain rejects that result unless the id
	 * already contains the separator.
	 */
	public static String constructDomainTaskId(String id, String domain) {
		if (StringUtils.isBlank(domain))
			return id;

		return new StringBuilder(id).append(DOMAIN_ID_SEPARATOR).append(domain).toString();
	}

	/**
	 * Method for id and domain decomposition. The correctness of the input must be provided before.<br>
	 * It is obligatory to fulfill the condition on the id level, it is not possible to call the method with null id.
	 *
	 * @param id
	 *            id to split <br>
	 *            must not be null
	 * @return id, domain
	 * @throws IllegalArgumentException
	 *             when parsing is still not possible
	 */
	public static IdDomain parseIdDomain(String id) {
		Assert.notNull(id, "id cannot be null");
		int index = id.indexOf(DOMAIN_ID_SEPARATOR);

		// there must be at least one DOMAIN_ID_SEPARATOR present, otherwise the id has not been constructed by constructDomainTaskId method
		if (index < 0)
			throw new IllegalArgumentException("invalid task id specified:" + id);

		// Splits at the first separator, so the domain may contain "_" but the task id cannot. For
		// example, "123_a_b" gives 123 and "a_b".
		String taskId = id.substring(0, index);
		String domain = id.substring(index + 1, id.length());

		return new IdDomain(taskId, domain);
	}
}
