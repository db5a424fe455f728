/*
 * Declares a registry of editor definitions. It covers lookup by name with a declared
 * NotFoundException, registration, and removal per application or all at once. It also sets a
 * location and returns a definition's attribute model keyed by name.
 */
package cz.talberia.smart.design.service;

import cz.talberia.smart.core.NotFoundException;
import cz.talberia.smart.design.model.EditorAttributeDefinition;
import cz.talberia.smart.design.model.EditorDefinition;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface EditorDefinitionService {

  EditorDefinition findByName(String name) throws NotFoundException;

  List<EditorDefinition> getDefinitions();

  void setLocation(String location);

  void register(EditorDefinition aedt);

  void unregisterEditorsOfApplication(String app);

  Collection<EditorDefinition> getApplicationDefinitions();

  void unregisterAllApplicationEditors();

  Map<String, EditorAttributeDefinition> getModelByName(String name);

}
