/*
 * Empty class with no fields or methods, usable only as a type.
 */
package cz.talberia.smart.design.model;

public class ConstraintViolationDto {
}
