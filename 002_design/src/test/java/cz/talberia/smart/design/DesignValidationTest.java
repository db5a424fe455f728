package cz.talberia.smart.design;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import cz.talberia.smart.core.DateUtils;
import cz.talberia.smart.design.annotation.Obsolete;
import cz.talberia.smart.design.model.Action;
import cz.talberia.smart.design.model.ActionType;
import cz.talberia.smart.design.model.Activity;
import cz.talberia.smart.design.model.ActivityType;
import cz.talberia.smart.design.model.Attr;
import cz.talberia.smart.design.model.AttributeReference;
import cz.talberia.smart.design.model.AttributeType;
import cz.talberia.smart.design.model.Case;
import cz.talberia.smart.design.model.EditorProperty;
import cz.talberia.smart.design.model.Field;
import cz.talberia.smart.design.model.Runner;
import cz.talberia.smart.design.model.Task;
import cz.talberia.smart.design.service.EditorDefinitionService;
import cz.talberia.smart.design.service.EditorDefinitionServiceImpl;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import javax.validation.ConstraintViolation;
import javax.validation.Validator;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.validation.beanvalidation.LocalValidatorFactoryBean;

/**
 * Validates the design of src/test/resources/design.json, changed one fault at a time, as the example
 * joins the validator and the editor definitions.
 */
class DesignValidationTest {

	/**
	 * Shared by every test; start creates it and stop closes it, so the editor definitions are
	 * loaded only once.
	 */
	private static AnnotationConfigApplicationContext context;
	private static Validator validator;

	@BeforeAll
	static void start() {
		// Only these two classes are registered, and LocalValidatorFactoryBean provides the
		// Validator bean fetched below.
		context = new AnnotationConfigApplicationContext(EditorDefinitionServiceImpl.class, LocalValidatorFactoryBean.class);
		// The location must be set before any validation, because the editor checks below, such as
		// the attributes of 'textInput', need the definitions. The classpath*: prefix searches
		// every classpath root.
		context.getBean(EditorDefinitionService.class).setLocation("classpath*:editors/*.json");
		validator = context.getBean(Validator.class);
	}

	@AfterAll
	static void stop() {
		context.close();
	}

	/**
	 * Parses a new Case on each call, so a mutation made by one assertion never reaches the next
	 * one. IOException is rethrown unchecked, so callers and lambdas need no throws clause.
	 */
	private static Set<ConstraintViolation<Case>> validate(Consumer<Case> change) {
		try (InputStream is = DesignValidationTest.class.getResourceAsStream("/design.json")) {
			Case design = new ObjectMapper().readValue(is, Case.class);
			// The change runs after parsing and before validation, so it works on the fully bound
			// design.
			change.accept(design);
			return validator.validate(design);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Passes when at least one violation has exactly this message and the expected warning flag.
	 * Other violations caused by the same change are ignored. On failure, the message lists every
	 * message that was found.
	 */
	private static void assertViolation(boolean warning, String message, Consumer<Case> change) {
		Set<ConstraintViolation<Case>> violations = validate(change);
		assertTrue(violations.stream().anyMatch(v -> v.getMessage().equals(message) && Obsolete.Validator.isWarning(v) == warning),
				() -> message + " not among " + violations.stream().map(ConstraintViolation::getMessage).collect(Collectors.toList()));
	}

	private static void assertError(String message, Consumer<Case> change) {
		assertViolation(false, message, change);
	}

	/**
	 * The first task is the one whose activities, runners, actions and transitions the tests below
	 * mutate.
	 */
	private static Task check(Case design) {
		return design.getTasks().get(0);
	}

	/**
	 * The first field of the first activity of the first task, which uses the 'textInput' editor.
	 */
	private static Field field(Case design) {
		return check(design).getActivities().get(0).getFields().get(0);
	}

	private static Runner runner(Case design) {
		return check(design).getRunners().get(0);
	}

	/**
	 * A reference with only its name set, which is enough for selector attribute maps and the
	 * 'value' type comparison.
	 */
	private static AttributeReference ref(String name) {
		AttributeReference ref = new AttributeReference();
		ref.setName(name);
		return ref;
	}

	private static Attr attr(String name, AttributeType type, Object defaultValue) {
		Attr attr = new Attr();
		attr.setName(name);
		attr.setType(type);
		attr.setDefaultValue(defaultValue);
		return attr;
	}

	@Test
	void validDesignHasNoViolation() {
		// The unchanged resource has no violations at all, so each violation expected below comes
		// from the change in its lambda.
		assertEquals(Set.of(), validate(d -> {}));
	}

	@Test
	void unnamedExpressionIsNotForbidden() {
		// A null expression name passes, while fieldChecks shows that the name "Today" is rejected
		// even though the forbidden list prints it as "today".
		assertEquals(Set.of(), validate(d -> d.getExpressions().get(0).setName(null)));
	}

	@Test
	void unknownEditorIsSkipped() {
		// An editor name with no loaded definition yields no violation, unlike a selector
		// attribute missing from a known editor.
		assertEquals(Set.of(), validate(d -> field(d).getEditor().setName("unknownEditor")));
	}

	@Test
	void caseChecks() {
		// Each assertError re-reads the design, so these changes are checked one at a time, not
		// combined.
		assertError("attribute reference is not valid: [unknown]", d -> field(d).getSelector().getAttributes().get("value").setName("unknown"));
		// The mapped name "missing.city" is reported as [missing], so the message names only the
		// part before the dot.
		assertError("attribute reference in import mapping is not valid: [missing]",
				d -> d.getImportConfigurations().get(0).getColumnAttributeMappings().get(0).setAttributeName("missing.city"));
		assertError("editor definition 'textInput' not contains attribute 'size'", d -> field(d).getSelector().getAttributes().put("size", ref("clientName")));
		assertError("field selector attribute 'value' data type 'STRING' is not same with attribute 'amount'",
				d -> field(d).getSelector().getAttributes().put("value", ref("amount")));
		assertError("editor definition 'textInput' not contains any selector", d -> field(d).setSelector(null));
		assertError("service attribute reference is not valid: [failure]", d -> runner(d).getResponseMapping().setError("failure"));
		assertError("task transition is not valid: [missing]", d -> d.getTransitions().get(0).getTo().setName("missing"));
		// An empty list is an error, while null stays allowed. In the next check, "amount" passes
		// and only "nope" is reported, so each name is checked separately.
		assertError("uniqueHashAttribute can't be empty. Allowed configuration is null or more than one attribute name.",
				d -> d.setUniqueHashAttributes(List.of()));
		assertError("uniqueHashAttribute reference is not valid: [nope]", d -> d.setUniqueHashAttributes(List.of("amount", "nope")));
		assertError("Invalid initiator taskName. Task with name missing does not exists in this process.",
				d -> d.getTasks().get(1).getInitiator().get(0).setTaskName("missing"));
	}

	@Test
	void holderChecks() {
		// A COMPLAIN action added to the first task, which holds activities, is rejected for that
		// kind of holder.
		assertError("action is not valid with the activities holder", d -> {
			Action complain = new Action();
			complain.setType(ActionType.COMPLAIN);
			check(d).getActions().add(complain);
		});
		assertError("activity transition is not valid cause activity name 'missing' does not match any of activity names",
				d -> check(d).getTransitions().get(1).getFrom().setName("missing"));
		assertError("activity transition is not valid cause action name 'finish' does not match any of action names",
				d -> check(d).getTransitions().get(1).getTo().setName("finish"));
		// A label made only of a space gets the "cannot be null" message, so blank labels count as
		// missing.
		assertError("label cannot be null", d -> check(d).getActivities().get(0).setLabel(" "));
	}

	@Test
	void fieldChecks() {
		assertError("value not unique: amount", d -> d.getAttributes().add(attr("amount", AttributeType.DECIMAL, null)));
		// The copy goes into the second task, yet the duplicate is still reported, so activity
		// names must be unique across tasks and not only within one.
		assertError("value not unique: decision", d -> {
			Activity copy = new Activity();
			copy.setName("decision");
			copy.setLabel("Copy");
			d.getTasks().get(1).getActivities().add(copy);
		});
		assertError("Expression with name: Today is forbidden. Use a different name. Forbidden names are: [today]",
				d -> d.getExpressions().get(0).setName("Today"));
		assertError("attribute type is not valid with mapping type", d -> d.getAttributes().get(0).setType(AttributeType.NUMBER));
		// The fractional 1.5 is rejected for a NUMBER attribute.
		assertError("Attribute 'amount' has wrong default value '1.5'. It's expected value of type: NUMBER", d -> d.getAttributes().get(2).setDefaultValue(1.5));
		// A day.month.year text is not accepted as a DATE default.
		assertError("Attribute 'dueDate' has wrong default value '31.12.2026'. It's expected value of type: DATE",
				d -> d.getAttributes().get(3).setDefaultValue("31.12.2026"));
		assertError("Attr 'client-name' has wrong name. It could contains from letters, numbers and underscore only.",
				d -> d.getAttributes().add(attr("client-name", AttributeType.TEXT, "x")));
		assertError("cron expression is not valid", d -> runner(d).getConfigurations().get(0).setCron("every day"));
		// "-PT1H" is an ISO-8601 duration of minus one hour.
		assertError("duration must not be negative", d -> runner(d).getConfigurations().get(0).getExpirationDate().setDuration(DateUtils.duration("-PT1H")));
		assertError("service properties are not valid", d -> runner(d).getServiceProperties().remove(1));
		// Zero is below the minimum of 1 rows per case.
		assertError("rowsPerCase attribute is lower than 1", d -> d.getImportConfigurations().get(0).setRowsPerCase(0));
		assertError("Empty column mapping", d -> {
			// rowsPerCase is first set to a valid 2, so the null mappings are the only remaining
			// fault for this message.
			d.getImportConfigurations().get(0).setRowsPerCase(2);
			d.getImportConfigurations().get(0).setColumnAttributeMappings(null);
		});
	}

	@Test
	void warnings() {
		// Each change must produce a violation that isWarning classes as a warning. An error
		// carrying the same text would fail these assertions.
		assertViolation(true, "Value WAIT is obsolete, should not be used anymore.", d -> d.getTransitions().get(0).getTo().setType(ActivityType.WAIT));
		assertViolation(true, "Variable is obsolete, should not be used anymore.", d -> check(d).getTransitions().get(0).setExpression("true"));
		assertViolation(true, "Property width is deprecated (use layout ).", d -> {
			EditorProperty width = new EditorProperty();
			width.setName("width");
			field(d).getEditor().getProperties().add(width);
		});
	}
}
