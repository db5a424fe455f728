/*
 * Names of the HTTP headers carrying username, middleware username, correlation, Cidla and task
 * context, plus the standard Authorization header and its Basic scheme token.
 */
package cz.talberia.smart.core;

public abstract class RequestHeaderConstants {
    public static final String USERNAME = "X-Smart-Username";
    public static final String MW_USERNAME = "X-Smart-MwUsername";
    public static final String CORRELATION_ID = "X-Smart-CorrelationId";
    public static final String CIDLA = "X-Smart-Cidla";
    public static final String TASK_ID = "X-Smart-TaskId";
    public static final String AUTHORIZATION = "Authorization";
    public static final String AUTHORIZATION_BASIC = "Basic";
}
