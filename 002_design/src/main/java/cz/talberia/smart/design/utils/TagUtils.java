/*
 * Tag helpers: extracting category codes from CATEGORY_ tags, testing two tag lists for a shared
 * tag, and testing a list for a prefix.
 */
package cz.talberia.smart.design.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.util.CollectionUtils;

public class TagUtils {

  public static List<String> parseCategoryCodes(List<String> tags) {
    if (tags == null || tags.isEmpty()) {
      return Collections.emptyList();
    }
    List<String> result = new ArrayList<>();
    for (String tag : tags) {
      if (StringUtils.startsWithIgnoreCase(tag, "CATEGORY_")) {
        // The prefix match ignores case, but the code keeps its own case and is trimmed, as in
        // CategorizationUtil. Null or empty input gives an immutable empty list.
        String categoryCode = tag.substring("CATEGORY_".length());
        if (!StringUtils.isBlank(categoryCode)) {
          result.add(categoryCode.trim());
        }
      }
    }
    return result;
  }

  public static boolean hasTag(List<String> tags1, List<String> tags2) {
    if (CollectionUtils.isEmpty(tags1) || CollectionUtils.isEmpty(tags2)) {
      return false;
    }
    // The overlap test uses exact, case-sensitive equals. The prefix test below is case-sensitive
    // too, unlike category parsing.
    return tags1.stream().filter(t -> tags2.contains(t)).findFirst().isPresent();
  }

  public static boolean hasTagWithPrefix(List<String> tags, String tagPrefix) {
    if (CollectionUtils.isEmpty(tags) || StringUtils.isBlank(tagPrefix)) {
      return false;
    }
    return tags.stream().filter(t -> t.startsWith(tagPrefix)).findFirst().isPresent();
  }
}
