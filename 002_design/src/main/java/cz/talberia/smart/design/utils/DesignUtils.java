/*
 * Builds the default latest-assigning-date configuration: a fixed type measured in labour units,
 * with its duration parsed from the given text by DateUtils.duration.
 */
package cz.talberia.smart.design.utils;

import cz.talberia.smart.core.DateUtils;
import cz.talberia.smart.design.model.LatestAssigingDateConfiguration;
import cz.talberia.smart.design.model.LatestAssigningDateType;
import cz.talberia.smart.design.model.TimeUnit;

public class DesignUtils {

  public static LatestAssigingDateConfiguration createDefaultLADConfiguration(String duration) {
    LatestAssigingDateConfiguration result = new LatestAssigingDateConfiguration();
    result.setUnit(TimeUnit.LABOURUNIT);
    result.setDuration(DateUtils.duration(duration));
    result.setType(LatestAssigningDateType.FIXED);
    return result;
  }
}
