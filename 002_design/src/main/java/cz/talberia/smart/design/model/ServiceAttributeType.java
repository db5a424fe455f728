/*
 * Pairs each service attribute type with a readable description and an XPathConstants return-type
 * QName.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.Descripted;

import javax.xml.namespace.QName;
import javax.xml.xpath.XPathConstants;

public enum ServiceAttributeType implements Descripted {
    /**
     * STRING and JSON share XPathConstants.STRING, and NUMBER and DECIMAL share NUMBER, which
     * yields a Double. The QName alone therefore cannot tell these pairs apart.
     */
    STRING("String", XPathConstants.STRING),
    LIST("List", XPathConstants.NODESET),
    MAP("Map", XPathConstants.NODE),
    JSON("Json", XPathConstants.STRING),
    NUMBER("Number", XPathConstants.NUMBER),
    DECIMAL("Decimal number", XPathConstants.NUMBER);


    private QName qname;
    private String description;

    @Override
    public String getDescription() {
        return description;
    }

    ServiceAttributeType(String description, QName qname){
        this.description = description;
        this.qname=qname;

    }

    public QName getQname() {
        return qname;
    }
}
