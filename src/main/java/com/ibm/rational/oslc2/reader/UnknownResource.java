/*
 * Holds a resource built by a reader. The qname, URL and type go to RestResource, while the given
 * property and namespace lists are kept here and override the base getters, so properties added
 * through addProperty or setProperty never show up.
 */
package com.ibm.rational.oslc2.reader;

import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.telelogic.cm.annotations.Version;

import java.util.Collections;
import java.util.List;

/**
 * A resource read from a REST request body, or the target of a link read from one.
 */
@Version("%full_filespec: UnknownResource.java,1:java:J#1 %")
public class UnknownResource extends RestResource {
	private final List<RestProperty> properties;
	private final List<NameSpace> namespaces;

	public UnknownResource(String qname, String url, String type, List<RestProperty> properties, List<NameSpace> namespaces) {
		super(qname, url, type);
		// An unmodifiable view: callers can't change it through getProperties, but later changes
		// to the list passed in still show through.
		this.properties = Collections.unmodifiableList(properties);
		this.namespaces = namespaces;
	}

	@Override
	public List<RestProperty> getProperties() {
		return properties;
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return namespaces;
	}
}
