/*
 * Tests the tag helpers in TagUtils: parsing category codes from tags and matching tags by value
 * or by prefix.
 */
package cz.talberia.smart.design.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

class TagUtilsTest {

	@Test
	void readsTags() {
		// The prefix matches regardless of case, and values are trimmed. Blank codes and other
		// tags are dropped, and null gives an empty list.
		assertEquals(List.of("A1", "B2"), TagUtils.parseCategoryCodes(List.of("CATEGORY_ A1 ", "OTHER", "CATEGORY_ ", "Category_B2")));
		assertEquals(List.of(), TagUtils.parseCategoryCodes(null));
		assertTrue(TagUtils.hasTag(List.of("a", "b"), List.of("c", "b")));
		// hasTag needs an exact, case-sensitive match and returns false for a null list.
		assertFalse(TagUtils.hasTag(List.of("a"), List.of("A")));
		assertFalse(TagUtils.hasTag(List.of("a"), null));
		assertTrue(TagUtils.hasTagWithPrefix(List.of("OTHER", "CATEGORY_X"), "CATEGORY_"));
		// Unlike parseCategoryCodes, hasTagWithPrefix is case-sensitive, and a single-space prefix
		// matches nothing here.
		assertFalse(TagUtils.hasTagWithPrefix(List.of("CATEGORY_X"), "category_"));
		assertFalse(TagUtils.hasTagWithPrefix(List.of("CATEGORY_X"), " "));
	}
}
