/*
 * Declares configuration lookups: case types mapped to requisition task names, and case types
 * excluded from requisition notification or cleanup.
 */
package cz.talberia.smart.design.service;

import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface RequisitionConfigService {

  Map<String, String> getAllCaseTypesWithRequisitionTaskNames();

  Collection<String> getIgnoredReqNotificationCaseTypes();

  List<String> getIgnoredCleanupCaseTypes();

}
