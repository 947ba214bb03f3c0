/*
 * Base for resources that carry their own URI; qname, URI and type pass unchanged to RestResource.
 */
package com.ibm.rational.oslc2.resources;

import com.telelogic.cm.annotations.Version;

/**
 * A resource with its own URI.
 */
@Version("%full_filespec: NonLocalResource.java,1:java:J#1 %")
public abstract class NonLocalResource extends RestResource {
	protected NonLocalResource(String qname, String uri, String type) {
		super(qname, uri, type);
	}
}
