/*
 * Mutable holder for a case model key, a mailbox, three field-name strings, two record-type
 * strings and a document repository. It only stores values: every field starts null, the setters
 * accept any value including null, and nothing is validated or derived. The toString method prints
 * every field.
 */
package cz.talberia.smart.design.email;

import cz.talberia.smart.core.model.DocumentRepository;
import cz.talberia.smart.design.service.CaseModelKey;

public class EmailCaseOutDto {
       
    /**
     * The setter stores the reference it is given and the getter returns that same reference, with
     * no copy made.
     */
    private CaseModelKey caseModelKey;
    
    /**
     * Plain string stored and returned unchanged.
     */
    private String cidla;
    
    private String mailbox;

    /**
     * This string and the subject and sender name strings are kept as text only; this class never
     * resolves them against anything.
     */
    private String emailContentFieldName;
    
    private String emailSubjectFieldName;
    
    private String emailFromFieldName;
    
    /**
     * Like bodyRecordType, this is a free-form string with no checked set of values.
     */
    private String attachmentRecordType;
    
    private String bodyRecordType;
    
    /**
     * Kept by reference, like caseModelKey.
     */
    private DocumentRepository documentRepository;

    public CaseModelKey getCaseModelKey() {
        return caseModelKey;
    }

    public void setCaseModelKey(CaseModelKey caseModelKey) {
        this.caseModelKey = caseModelKey;
    }

    public String getCidla() {
        return cidla;
    }

    public void setCidla(String cidla) {
        this.cidla = cidla;
    }

    public String getMailbox() {
        return mailbox;
    }

    public void setMailbox(String mailbox) {
        this.mailbox = mailbox;
    }

    public String getEmailContentFieldName() {
        return emailContentFieldName;
    }
    
    public void setEmailContentFieldName(String emailContentFieldName) {
        this.emailContentFieldName = emailContentFieldName;
    }
    
    public void setEmailSubjectFieldName(String emailSubjectFieldName) {
		this.emailSubjectFieldName = emailSubjectFieldName;
	}
	
	public String getEmailSubjectFieldName() {
		return emailSubjectFieldName;
	}
	
	public void setEmailFromFieldName(String emailFromFieldName) {
		this.emailFromFieldName = emailFromFieldName;
	}
	
	public String getEmailFromFieldName() {
		return emailFromFieldName;
	}
    
    public String getAttachmentRecordType() {
        return attachmentRecordType;
    }
    
    public void setAttachmentRecordType(String attachmentRecordType) {
        this.attachmentRecordType = attachmentRecordType;
    }

    public String getBodyRecordType() {
        return bodyRecordType;
    }
    
    public void setBodyRecordType(String bodyRecordType) {
        this.bodyRecordType = bodyRecordType;
    }
    
    public DocumentRepository getDocumentRepository() {
        return documentRepository;
    }
    
    public void setDocumentRepository(DocumentRepository documentRepository) {
        this.documentRepository = documentRepository;
    }
    
    /**
     * Concatenation shows null fields as "null" and calls the toString of caseModelKey and
     * documentRepository. The fields are printed in a different order from their declaration, with
     * documentRepository before the two record types.
     */
    @Override
    public String toString() {
        return "EmailCaseOutDto [caseModelKey=" + caseModelKey + ", cidla=" + cidla + ", mailbox=" + mailbox
                + ", emailContentFieldName=" + emailContentFieldName + ", emailSubjectFieldName=" + emailSubjectFieldName
                + ", emailFromFieldName=" + emailFromFieldName + ", documentRepository=" + documentRepository
                + ", attachmentRecordType=" + attachmentRecordType + ", bodyRecordType=" + bodyRecordType + "]";
    }
    
}
