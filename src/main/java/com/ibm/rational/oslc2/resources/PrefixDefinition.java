/*
 * Represents an OSLC PrefixDefinition pairing a prefix with its base URI, and holds shared
 * namespace constants. CORE_NAMESPACES is the unmodifiable list of rdf, dcterms, foaf and oslc
 * NameSpace objects that several resources return from getNamespaces. The four PrefixDefinition
 * constants describe the same prefixes as resources.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Representation of an OSLC PrefixDefinition in a rdf xml document.
 */
@Version("%full_filespec: PrefixDefinition.java,2:java:J#1 %")
public class PrefixDefinition extends LocalResource {

	/**
	 * Wrapping the list in unmodifiableList lets every resource return this one instance without
	 * risk of a caller changing it for all of them.
	 */
	public static final List<NameSpace> CORE_NAMESPACES = Collections.unmodifiableList(Arrays.asList(
		NameSpace.RDF_NAMESPACE, NameSpace.DC_NAMESPACE, NameSpace.FOAF_NAMESPACE, NameSpace.OSLC_NAMESPACE));

	public static final PrefixDefinition RDF_NAMESPACE = new PrefixDefinition("rdf",
		"http://www.w3.org/1999/02/22-rdf-syntax-ns#");
	public static final PrefixDefinition DC_NAMESPACE = new PrefixDefinition("dcterms", "http://purl.org/dc/terms/");
	public static final PrefixDefinition FOAF_NAMESPACE = new PrefixDefinition("foaf", "http://xmlns.com/foaf/0.1/");
	public static final PrefixDefinition OSLC_NAMESPACE = new PrefixDefinition("oslc",
		"http://open-services.net/ns/core#");

	private final String prefix;
	private final String prefixBaseUri;

	public PrefixDefinition(String prefix, String prefixBaseUri) {
		super("oslc:PrefixDefinition", "http://open-services.net/ns/core#PrefixDefinition");
		// Both arguments are required. Each is checked just before its property is added, so a
		// null URI fails after oslc:prefix has already been set on an object that is then
		// discarded.
		if (prefix == null) {
			throw new IllegalArgumentException("prefix can not be null");
		}
		this.prefix = prefix;
		super.addProperty("oslc:prefix", prefix);
		if (prefixBaseUri == null) {
			throw new IllegalArgumentException("prefix uri can not be null");
		}
		this.prefixBaseUri = prefixBaseUri;
		super.addProperty("oslc:prefixBase", prefixBaseUri);
	}

	public String getPrefix() {
		return prefix;
	}
	
	public String getPrefixBaseURI() {
		return prefixBaseUri;
		
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return CORE_NAMESPACES;
	}

}
