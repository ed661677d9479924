/*
 * Publishes a SOAP web service backed by one JDBC connection, opened in the constructor from the
 * jdbc.url system property or else an in-memory H2 database seeded by schema.sql. getServiceInfo
 * reads a table's column metadata, and getData uses that list to build an equality filter from the
 * caller's values. rows turns any query into a PageData. The receive methods move TRANSFER rows
 * still at status '0' to '1' or '2' and return the update count.
 */
package com.app.service;

import com.app.service.model.*;

import java.sql.*;
import java.util.*;

import javax.jws.WebService;
import javax.xml.ws.Endpoint;

/**
 * webservice实现
 */
@WebService(endpointInterface = "com.app.service.IService")
public class ServiceImpl implements IService {
	/**
	 * Every request runs on this one connection, which nothing here closes.
	 */
	private final Connection conn;

	public ServiceImpl() throws Exception {
		conn = DriverManager.getConnection(System.getProperty("jdbc.url", "jdbc:h2:mem:service;INIT=RUNSCRIPT FROM 'classpath:schema.sql'"));
	}

	public static void main(String[] args) throws Exception {
		Endpoint.publish("http://localhost:8080/service", new ServiceImpl());
	}

	public ServiceModel getServiceInfo(String serviceId) throws Exception {
		ServiceModel model = new ServiceModel();
		// An unknown table name yields an empty field list.
		try (ResultSet rs = conn.getMetaData().getColumns(null, null, serviceId, null)) {
			while (rs.next()) {
				FieldInfo field = new FieldInfo();
				field.setFieldName(rs.getString("COLUMN_NAME"));
				field.setFieldExplain(rs.getString("REMARKS"));
				field.setDataType(rs.getString("TYPE_NAME"));
				field.setIndexOrder(rs.getInt("ORDINAL_POSITION"));
				model.fields.add(field);
			}
		}
		return model;
	}

	public PageData getData(String serviceId, PageData pageData) throws Exception {
		List<FieldInfo> fields = getServiceInfo(serviceId).fields;
		// With no columns found, no SQL is built and an empty result is returned.
		if (fields.isEmpty())
			return new PageData();
		// "1=1" lets each filter be appended as " AND ..."; e.g. values {USER_NAME:"v"} gives
		// "WHERE 1=1 AND USER_NAME = ?" with params ["v"], while keys that are not columns are
		// ignored.
		String sql = "SELECT * FROM " + serviceId + " WHERE 1=1";
		List<Object> params = new ArrayList<>();
		for (FieldInfo field : fields)
			if (pageData.values.containsKey(field.getFieldName())) {
				sql += " AND " + field.getFieldName() + " = ?";
				params.add(pageData.values.get(field.getFieldName()));
			}
		return rows(sql, params.toArray());
	}

	public PageData findByStringId(String userName, List<String> status) throws Exception {
		// The status list is bound as one array, so ANY(?) matches any of its elements.
		return rows("SELECT * FROM TRANSFER WHERE USER_NAME = ? AND STATUS = ANY(?)", userName, status.toArray());
	}

	public Integer ReceiveComplete(String serialNumber, List<String> userName) throws Exception {
		return receive(serialNumber, userName, "1");
	}

	public Integer ReceiveReject(String serialNumber, List<String> userName) throws Exception {
		return receive(serialNumber, userName, "2");
	}

	private PreparedStatement prepare(String sql, Object... params) throws Exception {
		PreparedStatement ps = conn.prepareStatement(sql);
		for (int i = 0; i < params.length; i++)
			ps.setObject(i + 1, params[i]);
		return ps;
	}

	private PageData rows(String sql, Object... params) throws Exception {
		PageData data = new PageData();
		try (PreparedStatement ps = prepare(sql, params); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				PageData row = new PageData();
				// Each record becomes a nested PageData mapping column label to value; the outer
				// object only fills rows.
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					row.values.put(rs.getMetaData().getColumnLabel(i), rs.getObject(i));
				data.rows.add(row);
			}
		}
		return data;
	}

	private Integer receive(String serialNumber, List<String> userName, String status) throws Exception {
		// Only status '0' rows change, so repeating a call, or naming a user who doesn't own the
		// serial number, returns 0.
		try (PreparedStatement ps = prepare("UPDATE TRANSFER SET STATUS = ? WHERE SERIAL_NUMBER = ? AND STATUS = '0' AND USER_NAME = ANY(?)", status, serialNumber, userName.toArray())) {
			return ps.executeUpdate();
		}
	}
}
