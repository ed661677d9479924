/*
 * Holds the column descriptions that getServiceInfo reads from table metadata.
 */
package com.app.service.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务的字段
 */
public class ServiceModel {
	public List<FieldInfo> fields = new ArrayList<FieldInfo>();
}
