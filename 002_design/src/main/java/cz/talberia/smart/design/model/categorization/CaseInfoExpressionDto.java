/*
 * Four slots typed as Object, so any structure can go in each; all start null, and a slot that is
 * never set simply stays null.
 */
package cz.talberia.smart.design.model.categorization;

/**
 * The objects that a categorization expression is evaluated against.
 */
public class CaseInfoExpressionDto {

	private Object person;
	private Object company;
	private Object product;
	private Object user;

	public Object getPerson() {
		return person;
	}

	public void setPerson(Object person) {
		this.person = person;
	}

	public Object getCompany() {
		return company;
	}

	public void setCompany(Object company) {
		this.company = company;
	}

	public Object getProduct() {
		return product;
	}

	public void setProduct(Object product) {
		this.product = product;
	}

	public Object getUser() {
		return user;
	}

	public void setUser(Object user) {
		this.user = user;
	}
}
