/*
 * Container that lets several @UniqueBy constraints sit on one field, each checking uniqueness of
 * a different property.
 */
package cz.talberia.smart.design.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MultiUniqueBy {
	public UniqueBy[] value();

}
