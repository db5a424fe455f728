/*
 * JPA entity storing one binary large object per case model in table SMART_CASEMODEL_DATA, keyed
 * by the case model id.
 */
package cz.talberia.smart.design;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Lob;
import javax.persistence.Table;

@Entity
@Table(name = "SMART_CASEMODEL_DATA")
public class CaseModelData {
	
	/**
	 * No generator is declared, so the caller must set the id before persisting.
	 */
	@Id	
	@Column(name="ID")
	private Long caseModelId;
	
	@Lob
	@Column(name="DATA")
	private byte[] data;
	
	public CaseModelData() {
	}

	public CaseModelData(Long caseModelId, byte[] data) {
		super();
		this.caseModelId = caseModelId;
		this.data = data;
	}

	public Long getCaseModelId() {
		return caseModelId;
	}

	public void setCaseModelId(Long caseModelId) {
		this.caseModelId = caseModelId;
	}

	public byte[] getData() {
		return data;
	}

	public void setData(byte[] data) {
		this.data = data;
	}
}
