/*
 * Names the running node from the weblogic.Name system property, falling back to "tomcat".
 */
package cz.talberia.smart.core;

public class NodeIdFactory {

	private static final String TOMCAT = "tomcat";

    public static String get() {
        return System.getProperty("weblogic.Name", TOMCAT);
    }

    public static boolean isTomcat() {
        return TOMCAT.equals(get());
    }
}
