/*
 * Projection exposing only a Cidla string and a Long id.
 */
package cz.talberia.smart.core;

public interface CidlaIdProjection {
	String getCidla();
	Long getId();
}
