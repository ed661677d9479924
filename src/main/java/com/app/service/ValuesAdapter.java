/*
 * Lets JAXB bind a String-keyed HashMap as an array of OtherValues pairs: marshal flattens the map
 * into pairs and unmarshal rebuilds the map from them.
 */
package com.app.service;

import com.app.service.model.OtherValues;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class ValuesAdapter extends XmlAdapter<OtherValues[], HashMap<String, Object>> {

	@Override
	public OtherValues[] marshal(HashMap<String, Object> v) throws Exception {
		// Sized to the map, so each entry fills one slot, in HashMap iteration order.
		OtherValues[] pairs = new OtherValues[v.size()];

		int i = 0;
		for (Map.Entry<String, Object> entry : v.entrySet()) {
			pairs[i++] = new OtherValues(entry.getKey(), entry.getValue());
		}

		return pairs;
	}

	@Override
	public HashMap<String, Object> unmarshal(OtherValues[] v) throws Exception {
		HashMap<String, Object> r = new HashMap<String, Object>();

		// A repeated key keeps its last value.
		for (OtherValues c : v) {
			r.put(c.key, c.value);
		}

		return r;
	}
}
