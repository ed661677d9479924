/*
 * Public key/value pair; ValuesAdapter builds and reads one per map entry.
 */
package com.app.service.model;

public class OtherValues {
	public String key;
	public Object value;

	public OtherValues() {
	}

	public OtherValues(String key, Object value) {
		this.key = key;
		this.value = value;
	}
}
