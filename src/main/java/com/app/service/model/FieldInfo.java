/*
 * Bean describing one data field by its name, explanation, data type and index order, each read
 * and written through a getter and setter pair.
 */
package com.app.service.model;

public class FieldInfo {
	private String fieldName;// 字段名
	private String fieldExplain;// 字段说明
	private String dataType;// 数据类型
	/**
	 * Stays 0 until set.
	 */
	private int indexOrder;// 索引顺序

	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getFieldExplain() {
		return fieldExplain;
	}

	public void setFieldExplain(String fieldExplain) {
		this.fieldExplain = fieldExplain;
	}

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public int getIndexOrder() {
		return indexOrder;
	}

	public void setIndexOrder(int indexOrder) {
		this.indexOrder = indexOrder;
	}
}
