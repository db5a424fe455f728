/*
 * Mutable carrier pairing an enum's name with a list of EnumValueWrapper entries; the Spring Data
 * Elasticsearch annotations map the name as a text field and the values as an object field when
 * indexed.
 */
package cz.talberia.smart.core.model;

import java.util.List;

import org.springframework.data.elasticsearch.annotations.Field;
import org.springframework.data.elasticsearch.annotations.FieldType;

/**
 * prenasecny objekt pri pouziti expresniho jazyka a konvertoru nad enumy
 * 
 */
public class EnumWrapper {
    @Field(type = FieldType.text)
    private String enumName;
    @Field(type = FieldType.Object)
    private List<EnumValueWrapper> enumValues;

    public String getEnumName() {
        return enumName;
    }

    public void setEnumName(String enumName) {
        this.enumName = enumName;
    }

    /**
     * Returns the same list reference that was set, so changes through it affect this wrapper.
     */
    public List<EnumValueWrapper> getEnumValues() {
        return enumValues;
    }

    public void setEnumValues(List<EnumValueWrapper> enumValues) {
        this.enumValues = enumValues;
    }
}
