/*
 * An OSLC core Discussion: only the URL varies, the qname and rdf:type are fixed, and it reports
 * the shared PrefixDefinition.CORE_NAMESPACES list.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.List;

/**
 * Resource representing an OSLC Discussion
 */
@Version("%full_filespec: Discussion.java,1:java:J#1 %")
public class Discussion extends NonLocalResource {
	public Discussion(String url) {
		super("oslc:Discussion", url, "http://open-services.net/ns/core#Discussion");
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return PrefixDefinition.CORE_NAMESPACES;
	}
}
