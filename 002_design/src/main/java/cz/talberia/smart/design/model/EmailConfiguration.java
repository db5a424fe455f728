/*
 * Holds the settings for one email source: a priority, a mailbox, an expression, three field-name
 * strings, the record types for the body and for attachments, and a document repository. Every
 * field is a plain value with no checks. Object fields start as null and the priority starts at 0.
 */
package cz.talberia.smart.design.model;

import cz.talberia.smart.core.model.DocumentRepository;

import java.io.Serializable;

public class EmailConfiguration implements Serializable {
	private static final long serialVersionUID = 7220882820473872170L;

	/**
	 * Primitive int, so it reads 0 until set, and no range is enforced.
	 */
	private int priority;
	private String mailbox;
	private String expression;
	/**
	 * The content, subject and sender field names are three separate strings, and nothing here
	 * requires them to be set or to differ.
	 */
	private String emailContentFieldName;
	private String emailSubjectFieldName;
	private String emailFromFieldName;
	/**
	 * The body and attachment record types are set independently; nothing here links them.
	 */
	private String bodyRecordType;
	private String attachmentRecordType;
	private DocumentRepository documentRepository;

	public int getPriority() {
		return priority;
	}

	public void setPriority(int priority) {
		this.priority = priority;
	}

	public String getMailbox() {
		return mailbox;
	}

	public void setMailbox(String mailbox) {
		this.mailbox = mailbox;
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String expression) {
		this.expression = expression;
	}

	public void setEmailContentFieldName(String emailContentFieldName) {
		this.emailContentFieldName = emailContentFieldName;
	}

	public String getEmailContentFieldName() {
		return emailContentFieldName;
	}

	public void setEmailSubjectFieldName(String emailSubjectFieldName) {
		this.emailSubjectFieldName = emailSubjectFieldName;
	}

	public String getEmailSubjectFieldName() {
		return emailSubjectFieldName;
	}

	public String getEmailFromFieldName() {
		return emailFromFieldName;
	}

	public void setEmailFromFieldName(String emailFromFieldName) {
		this.emailFromFieldName = emailFromFieldName;
	}

	public String getBodyRecordType() {
		return bodyRecordType;
	}

	public void setBodyRecordType(String bodyRecordType) {
		this.bodyRecordType = bodyRecordType;
	}

	public String getAttachmentRecordType() {
		return attachmentRecordType;
	}

	public void setAttachmentRecordType(String attachmentRecordType) {
		this.attachmentRecordType = attachmentRecordType;
	}

	public DocumentRepository getDocumentRepository() {
		return documentRepository;
	}

	public void setDocumentRepository(DocumentRepository documentRepository) {
		this.documentRepository = documentRepository;
	}
}
