/*
 * Builds an OSLC Comment resource with core namespaces. The identifier, description and discussion
 * reference are always added, while creator, title, creation date and reply target are added only
 * when given.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.Date;
import java.util.List;

/**
 * Resource representing an OSLC Comment
 */
@Version("%full_filespec: Comment.java,1:java:J#1 %")
public class Comment extends NonLocalResource {

	public Comment(String url,
						   String identifier,
						   Person creator, 
						   String title, 
						   Date created, 
						   String description, 
						   Discussion discussion, 
						   Comment inReplyTo) {
		super("oslc:Comment", url, "http://open-services.net/ns/core#Comment");
		addProperty("dcterms:identifier", identifier);
		if (creator != null)
			addProperty("dcterms:creator", creator);
		if (title != null)
			addProperty("dcterms:title", title);
		if (created != null)
			addProperty("dcterms:created", created);
		
		addProperty("dcterms:description", description);
		
		// discussion must not be null, since its URI is read to build a reference-only resource
		// rather than embedding the whole discussion.
		addProperty("oslc:discussion", GenericRestResource.createReferenceResource(discussion.getUri()));
		if (inReplyTo != null) {
			addProperty("oslc:inReplyTo", inReplyTo);
		}
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return PrefixDefinition.CORE_NAMESPACES;
	}
}
