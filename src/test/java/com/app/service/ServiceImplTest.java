/*
 * Starts the endpoint in-process, seeds TRANSFER through a second connection, then calls every
 * operation through a client proxy built from the published WSDL. All tests share that data, and
 * the receive tests use different serial numbers.
 */
package com.app.service;

import static org.junit.Assert.*;

import com.app.service.model.PageData;

import java.net.URL;
import java.sql.DriverManager;
import java.util.List;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;

import org.junit.*;

public class ServiceImplTest {
	static IService port;

	@BeforeClass
	public static void start() throws Exception {
		ServiceImpl.main(null);
		// This URL names the same in-memory database as the server's default, which stays alive
		// while the server's connection is open.
		DriverManager.getConnection("jdbc:h2:mem:service").createStatement().execute("INSERT INTO TRANSFER VALUES ('s1','u','0'),('s2','u','0'),('s3','v','1'),('s4','w','1')");
		port = Service.create(new URL("http://localhost:8080/service?wsdl"), new QName("http://service.app.com/", "ServiceImplService")).getPort(IService.class);
	}

	@Test
	public void serviceInfo() throws Exception {
		// Index 1 is the second column, so the schema must list USER_NAME second.
		assertEquals("USER_NAME", port.getServiceInfo("TRANSFER").fields.get(1).getFieldName());
	}

	@Test
	public void getData() throws Exception {
		PageData query = new PageData();
		query.values.put("USER_NAME", "v");
		// Only s3 belongs to user v.
		assertEquals(1, port.getData("TRANSFER", query).rows.size());
	}

	@Test
	public void findByStringId() throws Exception {
		assertEquals(1, port.findByStringId("v", List.of("1")).rows.size());
	}

	@Test
	public void receiveComplete() throws Exception {
		// User v doesn't own s1, so nothing changes; the second call moves s1 from '0' to '1'.
		assertEquals(0, (int) port.ReceiveComplete("s1", List.of("v")));
		assertEquals(1, (int) port.ReceiveComplete("s1", List.of("u")));
	}

	@Test
	public void receiveReject() throws Exception {
		assertEquals(1, (int) port.ReceiveReject("s2", List.of("u")));
		// s2 is now at status '2'; s1 can only be at '0' or '1', so exactly one row matches.
		assertEquals(1, port.findByStringId("u", List.of("2")).rows.size());
	}
}
