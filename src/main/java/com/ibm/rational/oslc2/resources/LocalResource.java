package com.ibm.rational.oslc2.resources;

import com.telelogic.cm.annotations.Version;

/**
 * A resource embedded in its parent, with no URI of its own.
 */
@Version("%full_filespec: LocalResource.java,1:java:J#1 %")
public abstract class LocalResource extends RestResource {
	protected LocalResource(String qname, String type) {
		super(qname, null, type);
	}
}
