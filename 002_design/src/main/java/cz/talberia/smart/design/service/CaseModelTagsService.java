/*
 * Declares lookups of case models by a list of tags or by a tag prefix.
 */
package cz.talberia.smart.design.service;

import cz.talberia.smart.design.CaseModel;

import java.util.List;

public interface CaseModelTagsService {

  List<CaseModel> getCasesByTags(List<String> tags);

  List<CaseModel> getCasesByTagPrefix(String tagPrefix);

}
