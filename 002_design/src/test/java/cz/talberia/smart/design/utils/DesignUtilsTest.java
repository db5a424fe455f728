/*
 * Checks that DesignUtils.createDefaultLADConfiguration builds a FIXED latest-assigning-date
 * configuration in LABOURUNIT units from an ISO-8601 duration text. Here "PT8H" gives eight hours
 * and prints back unchanged.
 */
package cz.talberia.smart.design.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.talberia.smart.design.model.LatestAssigingDateConfiguration;
import cz.talberia.smart.design.model.LatestAssigningDateType;
import cz.talberia.smart.design.model.TimeUnit;

import org.junit.jupiter.api.Test;

class DesignUtilsTest {

	@Test
	void createsDefaultLatestAssigningDate() {
		LatestAssigingDateConfiguration configuration = DesignUtils.createDefaultLADConfiguration("PT8H");
		assertEquals(LatestAssigningDateType.FIXED, configuration.getType());
		assertEquals(TimeUnit.LABOURUNIT, configuration.getUnit());
		assertEquals(8, configuration.getDuration().getHours());
		assertEquals("PT8H", configuration.getDuration().toString());
	}
}
