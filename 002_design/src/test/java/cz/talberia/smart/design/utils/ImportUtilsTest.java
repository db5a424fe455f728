/*
 * Tests ImportUtils.getColumnSize. It counts the import columns when every mapping not flagged
 * cidla uses one addressing style, either header or column id, and returns -1 otherwise.
 */
package cz.talberia.smart.design.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import cz.talberia.smart.design.model.CsvColumnAttributeMapping;
import cz.talberia.smart.design.model.ImportConfiguration;

import org.junit.jupiter.api.Test;

class ImportUtilsTest {

	private static CsvColumnAttributeMapping mapping(String header, Integer columnId, boolean cidla) {
		CsvColumnAttributeMapping mapping = new CsvColumnAttributeMapping();
		mapping.setHeader(header);
		mapping.setColumnId(columnId);
		mapping.setCidla(cidla);
		return mapping;
	}

	/**
	 * Relies on a new ImportConfiguration returning a modifiable mapping list that the loop fills.
	 */
	private static int columnSize(CsvColumnAttributeMapping... mappings) {
		ImportConfiguration configuration = new ImportConfiguration();
		for (CsvColumnAttributeMapping mapping : mappings) {
			configuration.getColumnAttributeMappings().add(mapping);
		}
		return ImportUtils.getColumnSize(configuration);
	}

	@Test
	void countsColumnsOfOneAddressingStyle() {
		// The two header mappings give 2, and the cidla mapping with id 5 neither counts nor mixes
		// the styles.
		assertEquals(2, columnSize(mapping("NAME", null, false), mapping("CITY", null, false), mapping("ID", 5, true)));
		// Ids 0, 1 and 2 give 3, and the cidla header mapping is left out.
		assertEquals(3, columnSize(mapping(null, 0, false), mapping(null, 1, false), mapping(null, 2, false), mapping("ID", null, true)));
		// Mixing a header with an id gives -1, and so does a mapping with neither.
		assertEquals(-1, columnSize(mapping("NAME", null, false), mapping(null, 1, false)));
		assertEquals(-1, columnSize(mapping(null, null, false)));
	}
}
