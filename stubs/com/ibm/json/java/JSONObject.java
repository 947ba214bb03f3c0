package com.ibm.json.java;

import java.io.IOException;
import java.io.Reader;
import java.util.List;
import java.util.Map;

import org.json.simple.parser.ContainerFactory;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

/**
 * Stand-in for the JSON object class of the maker's own JSON library, which is not available here:
 * a raw map of keys to values, parsed by json-simple.
 */
@SuppressWarnings("rawtypes")
public class JSONObject extends java.util.HashMap {
	private static final long serialVersionUID = 1L;

	/**
	 * Builds nested objects and arrays as JSONObject and JSONArray.
	 */
	private static final ContainerFactory CONTAINERS = new ContainerFactory() {
		public Map createObjectContainer() {
			return new JSONObject();
		}

		public List creatArrayContainer() {
			return new JSONArray();
		}
	};

	public static JSONObject parse(Reader reader) throws IOException {
		try {
			return (JSONObject) new JSONParser().parse(reader, CONTAINERS);
		} catch (ParseException e) {
			throw new IOException(e.toString(), e);
		}
	}
}
