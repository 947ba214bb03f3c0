/*
 * Pairs a namespace prefix with its URI, immutably, and supplies ready instances for the rdf,
 * dcterms, foaf and oslc vocabularies.
 */
package com.ibm.rational.oslc2.response.writer;

import com.telelogic.cm.annotations.Version;

/**
 * A namespace prefix bound to a namespace URI.
 */
@Version("%full_filespec: NameSpace.java,1:java:J#1 %")
public class NameSpace {
	/**
	 * Each prefix here is the one used in prefixed names such as "dcterms:title", which
	 * RestResource.label looks up.
	 */
	public static final NameSpace RDF_NAMESPACE = new NameSpace("rdf", "http://www.w3.org/1999/02/22-rdf-syntax-ns#");
	public static final NameSpace DC_NAMESPACE = new NameSpace("dcterms", "http://purl.org/dc/terms/");
	public static final NameSpace FOAF_NAMESPACE = new NameSpace("foaf", "http://xmlns.com/foaf/0.1/");
	public static final NameSpace OSLC_NAMESPACE = new NameSpace("oslc", "http://open-services.net/ns/core#");

	private final String prefix;
	private final String uri;

	/**
	 * Stores both values as given, without checking for null or empty strings.
	 */
	public NameSpace(String prefix, String uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getUri() {
		return uri;
	}
}
