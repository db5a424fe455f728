/*
 * Maps one CSV column to a named attribute, with its value type, header text, column index and two
 * flags. Each flag has both a get and an is accessor, so either naming convention can bind to it.
 * ImportConfiguration holds a list of these and prints each through toString().
 */
package cz.talberia.smart.design.model;

public class CsvColumnAttributeMapping {
    private String attributeName;
    private AttributeType valueType;
    private String header;
    /**
     * Boxed, so it stays null when no index is set, and toString prints "NULL" in that case.
     */
    private Integer columnId;
    private boolean required;

    private boolean cidla;

    public String getAttributeName() {
        return attributeName;
    }

    public void setAttributeName(String attributeName) {
        this.attributeName = attributeName;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public Integer getColumnId() {
        return columnId;
    }

    public void setColumnId(Integer columnId) {
        this.columnId = columnId;
    }

    public boolean getRequired() {
        return this.required;
    }

    public boolean isRequired() {
        return this.required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean getCidla() {
        return this.cidla;
    }

    public boolean isCidla() {
        return this.cidla;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws a
     * NullPointerException.
     */
    public void setCidla(Boolean cidla) {
        this.cidla = cidla;
    }

    public AttributeType getValueType() {
        return valueType;
    }

    public void setValueType(AttributeType valueType) {
        this.valueType = valueType;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("attributeName: ").append(attributeName == null ? "NULL" : attributeName).append("\n");
        sb.append("value type: ").append(valueType == null ? "NULL" : valueType.name()).append("\n");
        sb.append("header: ").append(header == null ? "NULL" : header).append("\n");
        sb.append("columnId: ").append(columnId == null ? "NULL" : columnId).append("\n");
        sb.append("required: ").append(required).append("\n");
        sb.append("isCidla: ").append(cidla).append("\n");
        return sb.toString();
    }
}
