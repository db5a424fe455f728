/*
 * Checks the JSON binding, ordering and equality of the email case configuration types with a
 * plain Jackson ObjectMapper. Sorting relies on EmailCaseConfiguration's natural order putting
 * higher emailConfiguration priority first and a configuration with no priority last. The key test
 * relies on CaseModelKey equals and hashCode agreeing on caseType and revision.
 */
package cz.talberia.smart.design.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class EmailCaseConfigurationTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void sortsHighestPriorityFirst() throws Exception {
		// The result is copied into an ArrayList, so Collections.sort works on a list the test
		// owns.
		List<EmailCaseConfiguration> configurations = new ArrayList<>(mapper.readValue("["
				+ "{\"cidla\":\"low\",\"caseModelKey\":{\"caseType\":\"loan\",\"revision\":1},\"emailConfiguration\":{\"priority\":1}},"
				+ "{\"cidla\":\"high\",\"caseModelKey\":{\"caseType\":\"loan\",\"revision\":2},\"emailConfiguration\":{\"priority\":5,\"mailbox\":\"loans\"}},"
				+ "{\"cidla\":\"none\",\"caseModelKey\":{\"caseType\":\"card\",\"revision\":1},\"emailConfiguration\":{}}]",
				new TypeReference<List<EmailCaseConfiguration>>() {}));
		Collections.sort(configurations);
		// Priority 5 sorts before 1, and the empty emailConfiguration ends last.
		assertEquals(List.of("high", "low", "none"), configurations.stream().map(EmailCaseConfiguration::getCidla).toList());
		assertEquals("loans", configurations.get(0).getEmailConfiguration().getMailbox());
		assertEquals(2, configurations.get(0).getCaseModelKey().getRevision());
	}

	@Test
	void keysFromEqualJsonAreEqual() throws Exception {
		String json = "{\"caseType\":\"loan\",\"revision\":3}";
		CaseModelKey key = mapper.readValue(json, CaseModelKey.class);
		CaseModelKey same = mapper.readValue(json, CaseModelKey.class);
		assertEquals(key, same);
		assertNotEquals(key, new CaseModelKey("loan", 4));
		// A null caseType compares unequal without throwing, and the revision alone does not make
		// keys equal.
		assertNotEquals(key, new CaseModelKey(null, 3));

		Map<CaseModelKey, String> byKey = new HashMap<>();
		byKey.put(key, "loan 3");
		// The separately parsed key finds the entry only if its hashCode matches the stored key's.
		assertEquals("loan 3", byKey.get(same));
	}
}
