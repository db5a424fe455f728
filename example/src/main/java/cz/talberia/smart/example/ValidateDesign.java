package cz.talberia.smart.example;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.talberia.smart.design.annotation.Obsolete;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.service.EditorDefinitionService;
import cz.talberia.smart.design.service.EditorDefinitionServiceImpl;

import java.io.File;
import java.io.IOException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * Validates a case design: reads it from JSON, checks it against the editor definitions found at
 * the given location and prints one line a violation. Exits with 1 when there is an error.
 * <p>
 * Arguments: the design file and the editor-definition location, e.g.
 * {@code example/design.json "file:example/editors/*.json"}.
 */
public class ValidateDesign {

	public static void main(String[] args) throws IOException {
		if (args.length != 2) {
			System.err.println("usage: ValidateDesign <design.json> <editor-definition location>");
			System.exit(2);
		}
		boolean error = false;
		try (AnnotationConfigApplicationContext context = new AnnotationConfigApplicationContext(EditorDefinitionServiceImpl.class, LocalValidatorFactoryBean.class)) {
			context.getBean(EditorDefinitionService.class).setLocation(args[1]);
			Case design = new ObjectMapper().readValue(new File(args[0]), Case.class);

			List<ConstraintViolation<Case>> violations = context.getBean(Validator.class).validate(design).stream()
					.sorted(Comparator.comparing((ConstraintViolation<Case> v) -> v.getPropertyPath().toString()).thenComparing(ConstraintViolation::getMessage))
					.collect(Collectors.toList());
			for (ConstraintViolation<Case> violation : violations) {
				boolean warning = Obsolete.Validator.isWarning(violation);
				error |= !warning;
				System.out.println((warning ? "WARNING" : "ERROR") + " [" + violation.getPropertyPath() + "] " + violation.getMessage());
			}
		}
		if (error) {
			System.exit(1);
		}
	}
}
