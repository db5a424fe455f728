/*
 * Keeps editor definitions in one LinkedHashMap keyed by name, so listing returns them in
 * registration order and registering a name again replaces the earlier definition in place.
 * setLocation reads each JSON resource that the pattern matches through Jackson and registers it;
 * the other methods read or filter the same map. A definition counts as an application's when its
 * application field has text, which the bulk removal and getApplicationDefinitions test.
 */
package cz.talberia.smart.design.service;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.talberia.smart.core.NotFoundException;
import cz.talberia.smart.design.model.EditorAttributeDefinition;
import cz.talberia.smart.design.model.EditorDefinition;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.util.StringUtils;

/**
 * In-memory registry of editor definitions keyed by name. An editor that an application registers
 * carries the application's name.
 */
public class EditorDefinitionServiceImpl implements EditorDefinitionService {
  private static final Logger logger = LoggerFactory.getLogger(EditorDefinitionServiceImpl.class);

  private final Map<String, EditorDefinition> definitions = new LinkedHashMap<>();

  private final ObjectMapper objectMapper = new ObjectMapper();

  @Override
  public EditorDefinition findByName(String name) throws NotFoundException {
    EditorDefinition definition = definitions.get(name);
    if (definition == null) {
      throw new NotFoundException("editor definition not found: " + name);
    }
    return definition;
  }

  @Override
  public List<EditorDefinition> getDefinitions() {
    // Returns a copy, so callers can change the list without touching the registry.
    return new ArrayList<>(definitions.values());
  }

  /**
   * Registers each JSON file that the resource pattern matches, e.g. "classpath*:editors/*.json"
   * or "file:editors/*.json", as one editor definition.
   */
  @Override
  public void setLocation(String location) {
    try {
      // An IOException from any resource stops the loop; definitions registered before it stay in
      // the map, and the failure is logged and rethrown unchecked.
      for (Resource resource : new PathMatchingResourcePatternResolver().getResources(location)) {
        try (InputStream is = resource.getInputStream()) {
          register(objectMapper.readValue(is, EditorDefinition.class));
        }
      }
    } catch (IOException e) {
      logger.error("Failed to read editor definitions from {}.", location, e);
      throw new RuntimeException("Failed to read editor definitions from " + location, e);
    }
  }

  @Override
  public void register(EditorDefinition aedt) {
    definitions.put(aedt.getName(), aedt);
  }

  @Override
  public void unregisterEditorsOfApplication(String app) {
    // Removing through the values view removes the map entries; app must not be null because it is
    // the receiver of equals, and a definition without an application never matches.
    definitions.values().removeIf(d -> app.equals(d.getApplication()));
  }

  @Override
  public Collection<EditorDefinition> getApplicationDefinitions() {
    // hasText treats a null, empty or whitespace-only application the same way, as not belonging
    // to an application.
    return definitions.values().stream().filter(d -> StringUtils.hasText(d.getApplication())).collect(Collectors.toList());
  }

  @Override
  public void unregisterAllApplicationEditors() {
    definitions.values().removeIf(d -> StringUtils.hasText(d.getApplication()));
  }

  @Override
  public Map<String, EditorAttributeDefinition> getModelByName(String name) {
    // Throws NotFoundException for an unknown name; a known definition without a model yields
    // null.
    return findByName(name).getModel();
  }
}
