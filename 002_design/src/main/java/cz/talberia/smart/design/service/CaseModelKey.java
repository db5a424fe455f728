/*
 * Immutable identifier of a case model by case type and revision, built by Jackson from JSON
 * properties of the same names and used as the key inside EmailCaseConfiguration.
 */
package cz.talberia.smart.design.service;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class CaseModelKey {

  private final String caseType;

  private final int revision;

  @JsonCreator
  public CaseModelKey(@JsonProperty("caseType") String caseType, @JsonProperty("revision") int revision) {
    this.caseType = caseType;
    this.revision = revision;
  }

  public String getCaseType() {
    return caseType;
  }

  public int getRevision() {
    return revision;
  }

  @Override
  public int hashCode() {
    return (this.caseType != null) ? this.caseType.hashCode() : 0 + this.revision;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof CaseModelKey)) {
      return false;
    }
    CaseModelKey other = (CaseModelKey) o;
    // Two keys match only when both case types are null or both are equal strings, and the
    // revisions are the same, so ("A", 2) matches ("A", 2) but not ("A", 3).
    if ((caseType != null && other.caseType != null && caseType.equals(other.caseType)) || (caseType == null && other.caseType == null)) {
      if (revision == other.revision) {
        return true;
      }
    }
    return false;
  }
}
