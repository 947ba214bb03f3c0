/*
 * An OSLC core ResourceShape identified only by its URL; qname and rdf:type are fixed, and it
 * reports the shared PrefixDefinition.CORE_NAMESPACES list.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.List;

/**
 * Resource representing an OSLC ResourceShape
 */
@Version("%full_filespec: ResourceShape.java,1:java:J#1 %")
public class ResourceShape extends NonLocalResource {
	public ResourceShape(String url) {
		super("oslc:ResourceShape", url, "http://open-services.net/ns/core#ResourceShape");
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return PrefixDefinition.CORE_NAMESPACES;
	}
}
