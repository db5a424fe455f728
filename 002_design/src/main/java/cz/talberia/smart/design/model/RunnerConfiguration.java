/*
 * Schedule settings for a runner: a required condition, a cron expression, an expiration window, a
 * repeatUntil value, a first-execution expression, and a flag to run immediately. The @Field
 * annotations tell Spring Data Elasticsearch how to map the annotated fields when they are
 * indexed. repeatUntil and runImmediately have no @Field annotation and so get default mapping.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.NotNegativeDuration;
import cz.talberia.smart.design.annotation.ValidCron;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotEmpty;
import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

public class RunnerConfiguration implements Serializable{

    @NotEmpty
    @Field(type = FieldType.text)
    private  String condition;

    @ValidCron
    @Field(type = FieldType.text)
    private  String cron;

    /**
     * Mapped as an Elasticsearch object because the value is a nested SLAConfiguration rather than
     * text.
     */
    @NotNegativeDuration
    @Field(type = FieldType.Object)
    private SLAConfiguration expirationDate;

    private String repeatUntil;

    /**
     * A primitive, so it defaults to false and cannot be null, unlike the String fields.
     */
    private boolean runImmediately;

    @Field(type = FieldType.text)
    private String firstExecutionExpression;

    /**
     * Fixed serialization id; changing it makes previously serialized instances fail Java
     * deserialization.
     */
    private static final long serialVersionUID = -8677468330972225474L;


    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getCron() {
        return cron;
    }

    public void setCron(String cron) {
        this.cron = cron;
    }

    public SLAConfiguration getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(SLAConfiguration expirationDate) {
        this.expirationDate = expirationDate;
    }

    public String getRepeatUntil() {
        return repeatUntil;
    }

    public void setRepeatUntil(String repeatUntil) {
        this.repeatUntil = repeatUntil;
    }

    public boolean isRunImmediately() {
        return runImmediately;
    }

    public void setRunImmediately(boolean runImmediately) {
        this.runImmediately = runImmediately;
    }

    public String getFirstExecutionExpression() {
        return firstExecutionExpression;
    }

    public void setFirstExecutionExpression(String firstExecutionExpression) {
        this.firstExecutionExpression = firstExecutionExpression;
    }
}
