/*
 * A FOAF Person identified only by its URL, with a fixed qname and type, reporting the shared core
 * namespace list.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.List;

/**
 * Resource representing a FOAF Person
 */
@Version("%full_filespec: Person.java,1:java:J#1 %")
public class Person extends NonLocalResource {
	public Person(String url) {
		super("foaf:Person", url, "http://xmlns.com/foaf/0.1/Person");
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return PrefixDefinition.CORE_NAMESPACES;
	}
}
