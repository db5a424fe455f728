/*
 * Holds an ordered list of header items. It starts as an empty list, but the setter can replace it
 * with null.
 */
package cz.talberia.smart.design.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Header implements Serializable {
	private List<HeaderItem> items = new ArrayList<HeaderItem>();
	private static final long serialVersionUID = 7806856196051873192L;

	public List<HeaderItem> getItems() {
		return items;
	}

	public void setItems(List<HeaderItem> items) {
		this.items = items;
	}
}
