package com.ibm.rational.oslc2.xml;

/**
 * Various constants/definitions related to RDF. Gathered into one repository
 * that can be shared by many RDF classes.
 *
 */
public interface RdfConstants	
	{
	
	public static final String PREFIX = "rdf";							//	 Namespace prefix to use whenever it would be an RDF construct
	/**
	 * Ends with '#', so appending a local name yields the full URI.
	 */
	public static final String NAMESPACE = "http://www.w3.org/1999/02/22-rdf-syntax-ns#";
	public static final String CONTENT_TYPE = "application/rdf+xml";
	public static final String ABOUT_ATTR_NAME = "about";
	/**
	 * The prefixed forms are only meaningful where PREFIX is bound to NAMESPACE in the document
	 * being written or read.
	 */
	public static final String ABOUT_ATTR = PREFIX + ":" + ABOUT_ATTR_NAME;
	public static final String RDF_ATTR = PREFIX + ":" + "RDF";
	public static final String RESOURCE_ATTR_NAME = "resource";
	public static final String RESOURCE_ATTR = PREFIX + ":" + RESOURCE_ATTR_NAME;
	public static final String NODEID_ATTR = PREFIX + ":nodeID";
	public static final String ID_ATTR = PREFIX + ":" + "ID";
	public static final String QNAME_ATTR = PREFIX + ":qname";
	public static final String TYPE_NAME = "type";
	public static final String TYPE_ATTR = PREFIX + ":" + TYPE_NAME;
	public static final String TYPE_DEF = NAMESPACE + TYPE_NAME;

	}
