/*
 * Covers the core helpers with fixed examples: enum descriptions gathered from the classpath, task
 * ids that carry a domain, the chain of exception messages, event classification and the document
 * repository lookup.
 */
package cz.talberia.smart.core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cz.talberia.smart.core.event.MonitorEventType;
import cz.talberia.smart.core.model.CaseStatus;
import cz.talberia.smart.core.model.Descripted;
import cz.talberia.smart.core.model.DocumentRepository;
import cz.talberia.smart.core.model.IdDomain;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class CoreUtilsTest {

	/** A Descripted enum whose constant has a body of its own, so the scan also meets its nested class. */
	enum Priority implements Descripted {
		HIGH {
			@Override
			public String getDescription() {
				return "High";
			}
		};
	}

	@Test
	void describesEnumsOnClasspath() {
		// Scans the given resource path prefix and returns, for each enum class name, a map from
		// constant name to description.
		Map<String, Map<String, String>> descriptions = EnumUtils.getEnumDescriptions(List.of("cz/talberia/smart"));
		assertEquals(Map.of("NEW", "New", "WAITING", "Waiting", "ACTIVATED", "Activated", "CANCELLED", "Cancelled", "PROCESSED", "Processed"),
				descriptions.get(CaseStatus.class.getName()));
		assertEquals("Humantask activated", descriptions.get(MonitorEventType.class.getName()).get("HT_ACTIVATED"));
		// HIGH has a body, so its runtime class is a nested subclass, yet the entry is still
		// expected under the enum's own class name.
		assertEquals(Map.of("HIGH", "High"), descriptions.get(Priority.class.getName()));
	}

	@Test
	void constructsAndParsesTaskIds() {
		// A domain containing an underscore must survive the round trip; a blank domain leaves the
		// plain id, and parseIdDomain rejects that id.
		IdDomain idDomain = IdDomainUtils.parseIdDomain(IdDomainUtils.constructDomainTaskId("123", "a_b"));
		assertEquals("123", idDomain.getId());
		assertEquals("a_b", idDomain.getDomain());
		assertEquals("123", IdDomainUtils.constructDomainTaskId("123", " "));
		assertThrows(IllegalArgumentException.class, () -> IdDomainUtils.parseIdDomain("123"));
	}

	@Test
	void joinsExceptionMessages() {
		Exception ex = new RuntimeException("outer", new IllegalStateException("inner"));
		// The messages of the exception and its cause are joined with a newline, outermost first.
		assertEquals("outer\ninner", ExceptionUtils.getExMessages(ex));
	}

	@Test
	void classifiesEventsAndFindsRepositories() {
		assertTrue(MonitorEventType.isSystemEvent(MonitorEventType.NODE_STARTED));
		assertFalse(MonitorEventType.isSystemEvent(MonitorEventType.HT_CREATED));
		assertTrue(MonitorEventType.isHtEvent(MonitorEventType.HT_ACTIVATED));
		assertFalse(MonitorEventType.isHtEvent(MonitorEventType.CASE_CREATED));
		// Lookup is by code text, and an unknown code throws instead of returning null.
		assertEquals(DocumentRepository.MORTGAGES_SELL, DocumentRepository.findByCode("Mortgages_Sell"));
		assertThrows(IllegalArgumentException.class, () -> DocumentRepository.findByCode("unknown"));
	}
}
