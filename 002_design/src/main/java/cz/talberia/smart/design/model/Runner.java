/*
 * Describes one runner: a required condition, service properties, an optional response mapping,
 * and at least one configuration. Validation cascades into each nested object.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.ValidRunnerServiceProperties;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Size;

import org.hibernate.validator.constraints.NotEmpty;

/**
 * This class-level constraint is evaluated against the whole Runner object, not against a single
 * field.
 */
@ValidRunnerServiceProperties
public class Runner extends Described {

    @NotEmpty
    private String condition;

    @Valid
    private List<RunnerProperty> serviceProperties = new ArrayList<>();

    @Valid
    private ResponseMapping responseMapping;

    @Valid
    @Size(min = 1)
    private List<RunnerConfiguration> configurations = new ArrayList<>();

    private static final long serialVersionUID = -8677468330972235874L;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public List<RunnerProperty> getServiceProperties() {
        return serviceProperties;
    }

    /**
     * Replaces the list reference, so passing null makes getServiceProperties return null instead
     * of the initial empty list.
     */
    public void setServiceProperties(List<RunnerProperty> runnerProperties) {
        this.serviceProperties = runnerProperties;
    }

    public ResponseMapping getResponseMapping() {
        return responseMapping;
    }

    public void setResponseMapping(ResponseMapping responseMapping) {
        this.responseMapping = responseMapping;
    }

    public List<RunnerConfiguration> getConfigurations() {
        return configurations;
    }

    public void setConfigurations(List<RunnerConfiguration> configurations) {
        this.configurations = configurations;
    }

}
