/*
 * Immutable, JSON-deserializable pairing of a cidla value, a case model key and an email
 * configuration, ordered by that configuration's priority.
 */
package cz.talberia.smart.design.service;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import cz.talberia.smart.design.model.EmailConfiguration;

public class EmailCaseConfiguration implements Comparable<EmailCaseConfiguration> {

  private final String cidla;

  private final CaseModelKey caseModelKey;

  private final EmailConfiguration emailConfiguration;

  @JsonCreator
  public EmailCaseConfiguration(@JsonProperty("cidla") String cidla,
                                @JsonProperty("caseModelKey") CaseModelKey caseModelKey,
                                @JsonProperty("emailConfiguration") EmailConfiguration emailConfiguration) {
    this.cidla = cidla;
    this.caseModelKey = caseModelKey;
    this.emailConfiguration = emailConfiguration;
  }

  public String getCidla() {
    return cidla;
  }

  public CaseModelKey getCaseModelKey() {
    return caseModelKey;
  }

  public EmailConfiguration getEmailConfiguration() {
    return emailConfiguration;
  }

  // higher priority sorts first
  @Override
  public int compareTo(EmailCaseConfiguration o) {
    // Negating Integer.compare reverses the natural order: priorities 5 and 1 give 1, negated to
    // -1, so 5 sorts first. Only priority is compared, so entries with equal priority compare as
    // 0. A null emailConfiguration on either side throws NullPointerException.
    return -Integer.compare(emailConfiguration.getPriority(), o.emailConfiguration.getPriority());
  }

}
