/*
 * Declares the operations on case designs and stored case models. Designs, tasks, overviews,
 * headers and requisitions are looked up by case type and revision. Stored models are addressed by
 * a numeric id through creation, update, upgrade, deploy, configuration and deletion. Searches
 * filter by status lists, an active flag, case type, tags or tag prefix. Behavior for an unknown
 * revision or id is left to implementations.
 */
package cz.talberia.smart.design.service;

import cz.talberia.smart.core.model.CaseStatus;
import cz.talberia.smart.design.CaseModel;
import cz.talberia.smart.design.model.Attr;
import cz.talberia.smart.design.model.AttributeMapping;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.CaseConfiguration;
import cz.talberia.smart.design.model.DeployCaseModelDto;
import cz.talberia.smart.design.model.Header;
import cz.talberia.smart.design.model.ImportType;
import cz.talberia.smart.design.model.Overview;
import cz.talberia.smart.design.model.Requisition;
import cz.talberia.smart.design.model.Task;
import cz.talberia.smart.design.model.TaskConfiguration;

import java.io.IOException;
import java.util.List;
import java.util.Optional;

public interface CaseModelService {

    /**
     * Revision is a boxed Integer here and in the other type-and-revision lookups, so a caller can
     * pass null; what null selects is decided by the implementation.
     */
    Case getDesign(String caseType, Integer revision);

    Optional<Attr> getAttrByMapping(Case caseDesign, AttributeMapping mapping);

    boolean couldMigrateRevisions(String caseType, Integer fromRevision, Integer toRevision);

    Task getTask(String caseType, Integer revision, String taskName);

    /**
     * Overload for a caller that already holds the loaded design instead of its type and revision.
     */
    Task getTask(Case caseDesign, String taskName);

    Task findTaskByName(Case c, String name);

    Overview getOverview(String caseType, Integer revision);

    Header getCaseHeader(String caseType, Integer revision);

    CaseModel findCaseModel(Long id);

    /**
     * The methods that store, deploy or configure a model declare IOException, so callers must
     * catch or propagate it.
     */
    CaseModel createCaseModel(Case design, String startingTask) throws IOException;

    CaseModel updateCaseModel(Long id, Case design) throws IOException;

    CaseModel upgradeCaseModel(Long id, Case design) throws IOException;

    List<CaseModel> search(List<CaseStatus> statuses, Boolean active);

    List<CaseModel> searchByNotNullCategorizationExpression(List<CaseStatus> statuses, Boolean active);

    void deleteCaseModel(Long id);

    DeployCaseModelDto deployCaseModel(Long id) throws IOException;

    CaseModel hotdeploy(Case design) throws IOException;

    void configCase(Long id, List<CaseConfiguration> configurations) throws IOException;

    void addConfigCase(Long id, CaseConfiguration configuration) throws IOException;

    void configTask(Long id, String taskName, List<TaskConfiguration> configurations) throws IOException;

    Case designUpdate(String switchUser, Integer version, Case design) throws IOException;

    Requisition getRequisition(String caseType, Integer revision);

    boolean hasRequisition(String caseType, Integer revision);

    /**
     * Returned entries are Comparable by descending priority, so sorting the list puts the highest
     * priority first.
     */
    public List<EmailCaseConfiguration> getEmailCaseConfigurations();

    List<Case> getCasesForImport(ImportType importType);

    List<CaseModel> searchByCaseType(String caseType, List<CaseStatus> statuses);

    void deleteAllInstancesOfProcess(String caseType);

    void addConfigTask(Long id, String taskName, TaskConfiguration configuration) throws IOException;

    List<CaseModel> getSimilarCaseModels(String processName, Integer revision);

    List<CaseModel> getCaseModelsByTags(List<String> tags, boolean matchAll);

    List<CaseModel> getCaseModelsByTagPrefix(String tagPrefix, boolean matchAll);

    Requisition getRequisition(Case c);

    Case getCase(Long id) throws IOException;

}
