/*
 * Describes one data import: its type, separator character, rows per case, a list of
 * column-to-attribute mappings, an agenda code, an expression, a charset name and a
 * randomize-duration setting. The class-level @ValidImportMapping validator checks the
 * configuration as a whole. toString() prints every setting and then each mapping in list order,
 * for logging or inspection.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.design.annotation.ValidImportMapping;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@ValidImportMapping
public class ImportConfiguration implements Serializable {

	private static final long serialVersionUID = 502605422936395278L;

	private ImportType type;
	private char separator;
	/**
	 * Reads 0 until set, and no lower bound is enforced.
	 */
	private int rowsPerCase;
	/**
	 * Starts as an empty list so toString and other readers can stream it without a null check, as
	 * long as the setter is not passed null.
	 */
	private List<CsvColumnAttributeMapping> columnAttributeMappings = new ArrayList<>();
	private String agendaCode;
	private String expression;
	private String charset;
	private LatestAssigingDateConfiguration randomizeDuration;

	public List<CsvColumnAttributeMapping> getColumnAttributeMappings() {
		return columnAttributeMappings;
	}

	public void setColumnAttributeMappings(List<CsvColumnAttributeMapping> columnAttributeMappings) {
		this.columnAttributeMappings = columnAttributeMappings;
	}

	public ImportType getType() {
		return type;
	}

	public void setType(ImportType importType) {
		this.type = importType;
	}

	public String getAgendaCode() {
		return agendaCode;
	}

	public void setAgendaCode(String agendaCode) {
		this.agendaCode = agendaCode;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public int getRowsPerCase() {
		return rowsPerCase;
	}

	public void setRowsPerCase(int rowsPerCase) {
		this.rowsPerCase = rowsPerCase;
	}

	public char getSeparator() {
		return this.separator;
	}

	public void setSeparator(char separator) {
		this.separator = separator;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public LatestAssigingDateConfiguration getRandomizeDuration() {
		return randomizeDuration;
	}

	public void setRandomizeDuration(LatestAssigingDateConfiguration randomizeDuration) {
		this.randomizeDuration = randomizeDuration;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Import with type ").append(type).append("\n");
		sb.append("AgendaCode ").append(agendaCode).append("\n");
		sb.append("Separator: ").append(separator).append("\n");
		sb.append("Expression: ").append(expression).append("\n");
		sb.append("Charset: ").append(charset).append("\n");
		sb.append("Rows per case: ").append(rowsPerCase).append("\n");
		sb.append("Randomize Duration: ").append(randomizeDuration).append("\n");
		sb.append("Mapping:\n");
		this.getColumnAttributeMappings().stream().map(CsvColumnAttributeMapping::toString).forEach(str -> sb.append(str).append("\n"));
		return sb.toString();
	}
}
