/*
 * Turns a JSON request body into an UnknownResource: the body is parsed into one JSONObject, and
 * then the keys that describe the resource itself are removed from it. Those keys are the
 * namespace prefixes, the qname, the URL and the type. Every key that is left becomes a property.
 * Nested objects, including those inside arrays, become links that carry their own prefixes. Parse
 * failures and links without a URL are reported as RestException with status 400.
 */
package com.ibm.rational.oslc2.reader;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.AttributeProperty;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.Messages;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.telelogic.cm.annotations.Version;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map.Entry;
import java.util.Set;

/**
 * {@link AbstractResourceReader} that parses JSON formatted REST message bodies
 */
@Version("%full_filespec: JsonResourceReader.java,5:java:J#1 %")
public class JsonResourceReader extends AbstractResourceReader {
    //The "standard" OSLC core MIME type that this class knows how to parse
    static final String JSON_MIME_TYPE = "application/json";
    
    JsonResourceReader(final List<String> compatibleMimeTypes) {
        super(compatibleMimeTypes);
    }
    
    public static JsonResourceReader forCoreMimeTypes() {
        return new JsonResourceReader(Arrays.asList(JSON_MIME_TYPE));
    }
    
	@Override
	public RestResource read(Reader responseContents) throws RestException {
		JSONObject rawResourceContent;
		try {
			rawResourceContent = JSONObject.parse(responseContents);
		} catch (IOException e) {
			// A body that cannot be read or parsed is treated as a client error, so the caller
			// gets a 400 rather than a server failure.
			throw new RestException(400, Messages.get("failedToParseInputDueToX", e.getMessage()));
		}
		// Prefixes are removed first, and then the other resource-level keys are removed before
		// getProperties runs, so none of them reappears as an ordinary property.
		List<NameSpace> oslcNameSpaces = getPrefixes(rawResourceContent);
        String name = (String) rawResourceContent.remove("oslc:qname");
        String url = (String) rawResourceContent.remove("rdf:about");
        JSONObject typeObject = (JSONObject) rawResourceContent.remove("rdf:type");
        // The type is the rdf:resource value inside the rdf:type object, or null when the body has
        // no rdf:type key.
        String type = typeObject == null ? null : (String) typeObject.get("rdf:resource");
		// Example: {"prefixes":{"dcterms":"p"},"rdf:about":"u1","dcterms:title":"T"} yields one
		// namespace (dcterms, p), URL u1, type null and one attribute, dcterms:title = T.
		List<RestProperty> properties = getProperties(rawResourceContent);

		return new UnknownResource(name, url, type, properties, oslcNameSpaces);
	}

	@SuppressWarnings("unchecked")
	private static List<RestProperty> getProperties(JSONObject rawResourceContent)
			throws RestException {
		// The list is sized from the key count, but an array value adds one property per element
		// under the same name, so the list can grow beyond that size.
		List<RestProperty> properties = new ArrayList<RestProperty>(rawResourceContent.size());

		Set<Entry<String, Object>> entrySet = rawResourceContent.entrySet();
		for (Entry<String, Object> entry : entrySet) {
			String name = entry.getKey();
			Object jsonValue = entry.getValue();
			if (jsonValue instanceof String || jsonValue instanceof Boolean || jsonValue instanceof Number) {
				properties.add(new AttributeProperty(name, jsonValue));
			} else if (jsonValue instanceof JSONObject) {
				properties.add(getLink(name, (JSONObject) jsonValue));
			} else if (jsonValue instanceof JSONArray) {
				for (Object arrayValue : (JSONArray)jsonValue) {
					if (arrayValue instanceof String) {
						properties.add(new AttributeProperty(name, arrayValue));
					} else if (arrayValue instanceof JSONObject) {
						properties.add(getLink(name, (JSONObject)arrayValue));
					}
				}
			} else {
				// Any other value kind is still kept as an attribute when assertions are disabled.
				assert (false) : "Unexpected JSON value while reading REST resource: " + jsonValue;
				properties.add(new AttributeProperty(name, jsonValue));
			}
		}
		return properties;
	}

	private static LinkProperty getLink(String name, JSONObject jsonLinkProp)
			throws RestException {
		// rdf:resource is preferred, and rdf:about is the fallback, so both inline references and
		// described resources are accepted.
		String url = (String) jsonLinkProp.get("rdf:resource");
		if (url == null) url = (String) jsonLinkProp.get("rdf:about");
        if (url == null) throw new RestException(400, Messages.get("missingUrlToLinkedResource"));
		String label = (String) jsonLinkProp.get("oslc:label");
		
		// The linked resource takes the property name, has no type or properties, and keeps any
		// prefixes declared inside the link object (getPrefixes removes them from it).
		UnknownResource resource = new UnknownResource(name, url, null, Collections.<RestProperty>emptyList(), getPrefixes(jsonLinkProp));

		return new LinkProperty(null, name, resource, label);
	}

	@SuppressWarnings("unchecked")
	private static List<NameSpace> getPrefixes(JSONObject rawResourceContent) {
		// Removing the key, not just reading it, keeps the prefix block out of later property
		// extraction.
		JSONObject prefixes = (JSONObject) rawResourceContent.remove("prefixes");
		if(prefixes == null)
			return Collections.emptyList();
		List<NameSpace> nameSpaces = new ArrayList<NameSpace>(prefixes.size());
		for (Entry<String, String> prefixEntry : (Set<Entry<String, String>>)prefixes.entrySet()) {
			nameSpaces.add(new NameSpace(prefixEntry.getKey(), prefixEntry.getValue()));
		}
		return nameSpaces;
	}
}
