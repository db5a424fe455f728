package cz.talberia.smart.design.model;

import java.io.Serializable;

import javax.validation.Valid;

/**
 * A field of an activity: the editor that shows it and the selector that binds the editor's
 * attributes to the case attributes.
 */
public class Field implements Serializable {
	private static final long serialVersionUID = 1L;

	@Valid
	private Editor editor;

	@Valid
	private Selector selector;

	public Editor getEditor() {
		return editor;
	}

	public void setEditor(Editor editor) {
		this.editor = editor;
	}

	public Selector getSelector() {
		return selector;
	}

	public void setSelector(Selector selector) {
		this.selector = selector;
	}
}
