/*
 * Counts the columns an import configuration addresses, skipping cidla mappings, and returns -1
 * for an invalid mix.
 */
package cz.talberia.smart.design.utils;

import cz.talberia.smart.design.model.CsvColumnAttributeMapping;
import cz.talberia.smart.design.model.ImportConfiguration;

import java.util.ArrayList;
import java.util.List;

public class ImportUtils {

  public static int getColumnSize(ImportConfiguration importConfiguration) {
    List<String> headers = new ArrayList<>();
    List<Integer> columnIds = new ArrayList<>();
    for (CsvColumnAttributeMapping columnAttributeMapping : importConfiguration.getColumnAttributeMappings()) {
      if (columnAttributeMapping.getCidla()) {
        continue;
      }
      if (columnAttributeMapping.getHeader() != null) {
        headers.add(columnAttributeMapping.getHeader());
      }
      if (columnAttributeMapping.getColumnId() != null) {
        columnIds.add(columnAttributeMapping.getColumnId());
      }
    }
    // only one way of addressing columns (headers or column ids) may be used
    if (headers.isEmpty() ^ columnIds.isEmpty()) {
      return headers.size() > columnIds.size() ? headers.size() : columnIds.size();
    } else {
      return -1;
    }
  }
}
