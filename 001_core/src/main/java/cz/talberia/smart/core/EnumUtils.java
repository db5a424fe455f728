/*
 * Builds a lookup of description texts for every enum implementing Descripted found on the
 * classpath under the given package paths. getEnumDescriptions walks each path,
 * getEnumsFromClasspath lists .class resources with Spring's pattern resolver, getClassName turns
 * each resource description into a class name, and processSingleEnum reads the constants of
 * matching enums. The outer map is keyed by the fully qualified enum class name, the inner one by
 * constant. An I/O or class-loading failure is logged and rethrown as RuntimeException, which
 * aborts the whole scan.
 */
package cz.talberia.smart.core;

import cz.talberia.smart.core.model.Descripted;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;
import org.springframework.util.StringUtils;

public class EnumUtils {
	private final static Logger logger = LoggerFactory.getLogger(EnumUtils.class);

	/**
	 * Scans classpath for enums specified.
	 *
	 * @param packages
	 *            the list of packages to scan.
	 * @return Map<String, Map<String, String>> the map of code to description mappings for enums found.
	 */
	public static Map<String, Map<String, String>> getEnumDescriptions(List<String> packages) {

		// One result map is filled in place by every path; an enum reached through two paths is
		// put again with the same entries, so duplicates are harmless.
		Map<String, Map<String, String>> descriptions = new HashMap<>();

		for (String path : packages) {

			getEnumsFromClasspath(path, descriptions);
		}

		return descriptions;
	}

	private static void getEnumsFromClasspath(String classpath, Map<String, Map<String, String>> descriptions) {
		ResourcePatternResolver resolver = new PathMatchingResourcePatternResolver();
		Resource[] classes = new Resource[0];

		try {
			// The classpath*: prefix searches every classpath root, including jars, and the
			// package path is used directly as a resource path under which all .class files are
			// matched recursively.
			classes = resolver.getResources("classpath*:" + classpath + "/**/*.class");
		}
		catch (IOException e) {
			logger.error("Failed to get .class filenames from classpath.", e);
			throw new RuntimeException("Failed to get .class filenames from classpath.", e);
		}

		logger.info("Found {} .class files with pattern: {}", classes.length, classes.length > 0 ? classes[0].toString() : 0);

		// Logs how the first resource is parsed, which helps check that getClassName suits the
		// resource format on this server.
		if (classes.length > 0) logger.info("Parsed as: {} ", getClassName(classes[0].toString()));

		for (Resource resource : classes) {
			try {
				String name = getClassName(resource.toString());

				if (StringUtils.hasText(name)) {

					// Class.forName also initialises the class, so static initialisers of every
					// matched class run during the scan, not only those of enums.
					Class<?> clazz = Class.forName(name);

					// Only Descripted enums are mapped. Keys are the constant's toString value.
					if (Descripted.class.isAssignableFrom(clazz) && clazz.isEnum()) {
						logger.info("Descripted enum class: {} ", resource.getFilename());
						descriptions.put(clazz.getName(), processSingleEnum(clazz));
					}
				}
			}
			catch (ClassNotFoundException e) {
				logger.error("Unable to create Class calling Class.forName().", e);
				throw new RuntimeException("Unable to create Class calling Class.forName().", e);
			}
		}
	}

	/**
	 * Copies the map through a stream; Collectors.toMap throws a NullPointerException if any value
	 * is null.
	 */
	public static Map<String, Map> convert(Map<String, Map> input) {
		return input.entrySet().stream().collect(Collectors.toMap(e -> e.getKey(), e -> e.getValue()));
	}

	/**
	 * Takes the text from the last "cz.talberia" up to ".class". For example, "file
	 * [/app/classes/cz/talberia/smart/X.class]" gives "cz.talberia.smart.X". Paths without "cz.talberia" give
	 * null and are skipped.
	 */
	private static String getClassName(String name) {
		name = name.replace("\\", ".");
		name = name.replace('/', '.');
		// The ".class" suffix is always present here because the resolver pattern only matches
		// .class files.
		name = name.lastIndexOf("cz.talberia") != -1 ? name.substring(name.lastIndexOf("cz.talberia"), name.lastIndexOf(".class")) : null;
		return name;
	}

	private static Map<String, String> processSingleEnum(Class<?> cl) {
		Map<String, String> descriptions = new HashMap<>();
		List<?> objects = Arrays.asList(cl.getEnumConstants());
		for (Object o : objects) {
			Descripted value = (Descripted) o;
			logger.info("Descripted enum: {} : {}", value.toString(), value.getDescription());
			// Keys come from toString, which is the constant name unless the enum overrides it.
			descriptions.put(value.toString(), value.getDescription());
		}

		return descriptions;
	}
}
