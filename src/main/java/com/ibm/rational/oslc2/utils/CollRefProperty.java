package com.ibm.rational.oslc2.utils;

import com.telelogic.cm.annotations.Version;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Models a collection of links to other RestProperties. A CollRef has a URL
 * and is itself a resource, with properties which are generally {@link LinkProperty}s.
 * In RDF, this is implemented as an 'Rdf:Bag'.
 * 
 * In RDF, it appears like the following, as an example. Note that this 
 * is for an OSLC version of CC iteration; would be similar for a CM Project:
 * 
	<rdf:Description rdf:about="https://localhost:9443/oslc-cc/resources/projects/_MkWugOhrEeSC9MbzF6j9GA/iterations/_MkjLIuhrEeSC9MbzF6j9GA">
	  <cm:configurationsMember>
	    <rdf:Bag>
	      <rdf:li rdf:resource="https://localhost:9443/oslc-cc/resources/assets/_pmvXNelzEeS6x-CTQ93sBA"/>
	      <rdf:li rdf:resource="https://localhost:9443/oslc-cc/resources/assets/_iATV8ghwEeS7kPPoqioi1g"/>
	    </rdf:Bag>
	  </cm:configurationsMember>
	
	rdf:Bag:
		- type URL. Would point to, say, a $childLink?objectURNs URL.
		- label / display name. Would be, say, 'Baseline Members'
		- Collection of rdf:li. This is the actual link to a member, in the above context a
			$rest or a $page URL

 */
@Version("%full_filespec: CollRefProperty.java,2:java:J#1 %")
public class CollRefProperty extends RestProperty
	{
	
	//	The URL for the CollRef
	private final URI  url;
	
	//	The links
	private final List<LinkProperty> links;

	
	
	/**
	 * Constructor.
	 * @param prefixedName			The namespace-prefixed name of the CollRef
	 * @param url					The URL of the CollRef
	 * @param links					The members of the collection, each represented by
	 * 								a LinkProperty
	 */
	CollRefProperty(String prefixedName, URI url, List<LinkProperty> links)
		{
		// Package-private, unlike the prefix-and-name constructor. The name must already carry a
		// prefix.
		super(prefixedName);
		this.url = url;
		// Copies the caller's list so later changes to it don't show here, and wraps it so add or
		// remove through links() throws. A null list throws NullPointerException. The LinkProperty
		// objects themselves are shared, not copied.
		this.links = Collections.unmodifiableList(new ArrayList<LinkProperty>(links));
		}
	
	/**
	 * Constructor.
	 * @param prefix		The namespace prefix
	 * @param name			The name of the CollRef
	 * @param url			The URL of the CollRef
	 * @param links			The objects to which the CollRef links
	 */
	public CollRefProperty(String prefix, String name, URI url, List<LinkProperty> links)
		{
		super(prefix,name);
		this.url = url;
		this.links = Collections.unmodifiableList(new ArrayList<LinkProperty>(links));
		}

	
	public URI url()
		{
		return this.url;
		}
	
	public List<LinkProperty> links()
		{
		// Always the same read-only list built in the constructor.
		return links;
		}

	@Override
	public void acceptVisitor(RestPropertyVisitor visitor)
		{
		// Only the collection is visited here. Its links reach the visitor only if
		// visitLinkCollection walks links() itself.
		visitor.visitLinkCollection(this);
		}

	}
