package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.Collections;
import java.util.List;

/**
 * A resource that carries only a URI: no qname, no type, no properties and no namespaces.
 */
@Version("%full_filespec: GenericRestResource.java,1:java:J#1 %")
public class GenericRestResource extends RestResource {
	private GenericRestResource(String uri) {
		super(null, uri, null);
	}

	public static GenericRestResource createReferenceResource(String uri) {
		return new GenericRestResource(uri);
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return Collections.emptyList();
	}
}
