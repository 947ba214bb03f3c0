package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.ibm.rational.oslc2.utils.AttributeProperty;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.RestProperty;
import com.telelogic.cm.annotations.Version;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * The base of every OSLC resource: a qualified name such as "oslc:Comment", a URI (null for a
 * local resource), an rdf:type URI, and its properties in the order added.
 */
@Version("%full_filespec: RestResource.java,1:java:J#1 %")
public abstract class RestResource {
	private final String qname;
	private final String uri;
	private final String type;
	private final List<RestProperty> properties = new ArrayList<RestProperty>();

	protected RestResource(String qname, String uri, String type) {
		this.qname = qname;
		this.uri = uri;
		this.type = type;
	}

	public String getQName() {
		return qname;
	}

	public String getUri() {
		return uri;
	}

	public String getType() {
		return type;
	}

	public List<RestProperty> getProperties() {
		return Collections.unmodifiableList(properties);
	}

	/**
	 * @return the value of the dcterms:title attribute, or null when there is none
	 */
	public String label() {
		for (RestProperty property : getProperties()) {
			if (property instanceof AttributeProperty && property.name().equals("dcterms:title")) {
				Object title = ((AttributeProperty) property).value();
				return title == null ? null : title.toString();
			}
		}
		return null;
	}

	public abstract List<NameSpace> getNamespaces();

	/**
	 * A RestResource value is added as a link to it, any other value, null included, as an attribute.
	 */
	protected void addProperty(String prefixedName, Object value) {
		if (value instanceof RestResource) {
			properties.add(new LinkProperty(prefixedName, (RestResource) value));
		} else {
			properties.add(new AttributeProperty(prefixedName, value));
		}
	}

	/**
	 * Drops every property of that name, then adds the value.
	 */
	protected void setProperty(String prefixedName, Object value) {
		for (Iterator<RestProperty> it = properties.iterator(); it.hasNext();) {
			if (it.next().name().equals(prefixedName)) {
				it.remove();
			}
		}
		addProperty(prefixedName, value);
	}
}
