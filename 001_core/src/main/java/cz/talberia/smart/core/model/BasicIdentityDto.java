/*
 * Mutable bean extending UserId with a person's first name, surname, organisational unit id and
 * two degree fields. Each accessor is a plain get or set with no validation, so any of these
 * fields may be null.
 */
package cz.talberia.smart.core.model;

/**
 * Ucel tridy je ziskat zakladni informace o uzivateli pro vazbu na lidska hlediska
 */
public class BasicIdentityDto  extends UserId{

    /**
     * Used by Java serialization to match stored and current class versions.
     */
    private static final long serialVersionUID = 4527649542393976682L;

    private String firstName;
    private String surname;
    private String orgUnitId;
    private String degree;

    private String additionalDegree;

    /**
     * Leaves every field declared here null; values arrive only through the setters.
     */
    public BasicIdentityDto() {
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public String getOrgUnitId() {
        return orgUnitId;
    }

    public void setOrgUnitId(String orgUnitId) {
        this.orgUnitId = orgUnitId;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getAdditionalDegree() {
        return additionalDegree;
    }

    public void setAdditionalDegree(String additionalDegree) {
        this.additionalDegree = additionalDegree;
    }
}
