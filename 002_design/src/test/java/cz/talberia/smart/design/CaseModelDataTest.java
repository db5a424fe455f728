/*
 * Round-trips a byte array through JPA with the design-test persistence unit and checks that it is
 * stored unchanged.
 */
package cz.talberia.smart.design;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.charset.StandardCharsets;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

import org.junit.jupiter.api.Test;

class CaseModelDataTest {

	@Test
	void persistsAndReadsBackData() {
		byte[] data = "{\"tasks\":[]}".getBytes(StandardCharsets.UTF_8);
		EntityManagerFactory factory = Persistence.createEntityManagerFactory("design-test");
		try {
			EntityManager em = factory.createEntityManager();
			em.getTransaction().begin();
			em.persist(new CaseModelData(7L, data));
			em.getTransaction().commit();
			// Clearing the persistence context makes find load the row from the database instead
			// of returning the instance just persisted.
			em.clear();

			assertArrayEquals(data, em.find(CaseModelData.class, 7L).getData());
			// The native query checks that the stored column holds exactly as many bytes as the
			// array.
			Number length = (Number) em.createNativeQuery("SELECT OCTET_LENGTH(DATA) FROM SMART_CASEMODEL_DATA WHERE ID = ?1")
					.setParameter(1, 7L).getSingleResult();
			assertEquals(data.length, length.intValue());
			em.close();
		} finally {
			factory.close();
		}
	}
}
