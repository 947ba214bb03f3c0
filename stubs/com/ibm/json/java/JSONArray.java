package com.ibm.json.java;

/**
 * Stand-in for the JSON array class of the maker's own JSON library, which is not available here:
 * a raw list of values, built by {@link JSONObject#parse}.
 */
@SuppressWarnings("rawtypes")
public class JSONArray extends java.util.ArrayList {
	private static final long serialVersionUID = 1L;
}
