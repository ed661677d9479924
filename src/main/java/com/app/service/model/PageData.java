/*
 * Carries query filters in values, or a result whose rows each hold one record's column map;
 * values is marshalled through ValuesAdapter.
 */
package com.app.service.model;

import com.app.service.ValuesAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 查询参数, 一行数据或结果的行
 */
public class PageData {
	@XmlJavaTypeAdapter(ValuesAdapter.class)
	public HashMap<String, Object> values = new HashMap<>();
	public List<PageData> rows = new ArrayList<>();
}
