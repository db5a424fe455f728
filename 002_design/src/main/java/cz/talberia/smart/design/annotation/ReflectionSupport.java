package cz.talberia.smart.design.annotation;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ReflectionSupport {
	/**
	 * Finds field value at object using field name.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public Object findField(Object object, String name) {		
		// Walks up the class hierarchy so inherited private fields are found too. Throws if no
		// class declares the name.
		Class clazz = object.getClass();		
		while (clazz != null) {
			Field field;
			try {
				field = clazz.getDeclaredField(name);
				// A field that cannot be read yields null instead of throwing.
				return readValue(field, object);
			} catch (NoSuchFieldException ex) {
				clazz = clazz.getSuperclass();
			} 			
		}
		throw new IllegalStateException("field " + name + " not found at " + object);
	}
	
	/**
	 * Finds collection of fields inside object using field name.</br>
	 * If field is not collection, it returns collection of one element.</br>
	 */
	@SuppressWarnings({ "rawtypes" })
	public Collection findCollection(Object object, String vias) {
		Object value = findField(object, vias);				
		if (value != null) {
			if (value instanceof Collection) {
				return (Collection) value;	
			} else {
				return Collections.singleton(value);
			}
		} else {
			return null;
		}
	}
	
	/**
	 * Finds collection of fields at objects, if next vias are collection, search step into it.</br>
	 */
	@SuppressWarnings({ "rawtypes" })
	public void collect(Collection collection, List<String> vias, List<?> collectedObjects) {
		// Each via steps one level deeper, and null or empty collections contribute nothing.
		// Example: vias [a, b] on X collect every b of every a of X.
		if (collection != null && collection.size() > 0) {
			if (vias != null && vias.size() > 0) {
				for (Object object : collection) {
					collect(findCollection(object, vias.get(0).trim()), vias.subList(1, vias.size()), collectedObjects);
				}
			} else {
				// Once the vias are used up, the objects reached so far are the result.
				collectedObjects.addAll(collection);
			}
		}		
	}
	
	private Object readValue(Field field, Object value) {
		try {
			field.setAccessible(true);
			return field.get(value);
		} catch (Exception ex) {
			// ignore
			return null;
		}
	}
}
