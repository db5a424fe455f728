/*
 * Exercises EditorDefinitionServiceImpl without Spring. It loads definitions from the classpath,
 * finds them by name, registers one for an application, and removes it again by application name.
 * Names that are not registered throw NotFoundException.
 */
package cz.talberia.smart.design.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import cz.talberia.smart.core.NotFoundException;
import cz.talberia.smart.design.model.AttributeType;
import cz.talberia.smart.design.model.EditorDefinition;

import java.util.List;

import org.junit.jupiter.api.Test;

class EditorDefinitionServiceImplTest {

	@Test
	void registersReadsAndUnregistersDefinitions() {
		EditorDefinitionServiceImpl service = new EditorDefinitionServiceImpl();
		service.setLocation("classpath*:editors/*.json");
		assertEquals(AttributeType.STRING, service.findByName("textInput").getModel().get("value").getType());
		assertThrows(NotFoundException.class, () -> service.findByName("unknown"));

		EditorDefinition map = new EditorDefinition();
		map.setName("map");
		map.setApplication("maps");
		service.register(map);
		// Only "map" has an application, so the application definitions hold exactly that one.
		assertEquals(List.of(map), List.copyOf(service.getApplicationDefinitions()));

		service.unregisterEditorsOfApplication("maps");
		assertThrows(NotFoundException.class, () -> service.findByName("map"));
		// After the application's editors are removed, getDefinitions holds a single entry.
		assertEquals(1, service.getDefinitions().size());
	}
}
