package com.ibm.rational.oslc2.utils;

import com.ibm.rational.oslc2.resources.RestResource;
import com.telelogic.cm.annotations.Version;

import java.net.URI;

/***
 * Models a link from a REST resource to another REST resource. In RDF, this appears as
 * an rdf:Description, like the following, for example.
 * <rdf:Description rdf:about="https://localhost:9443/oslc-cc/resources/assets/_xA7LkOhwEeS7kPPoqioi1g">
	  <cm:removedLin>https://localhost:9443/oslc-cc/resources/assets/_xA7LkOhwEeS7kPPoqioi1g</cm:removedLin>
	  <cm:iaComponent rdf:resource="https://localhost:9443/oslc-cc/resources/ias/_rRLjEOhwEeS7kPPoqioi1g"/>
	  <cm:assetType rdf:resource="https://localhost:9443/oslc-cc/resources/assetTypes/_P9IpIOkIEeSmnMZRqCJ0lw"/>
	</rdf:Description>
 
 * A link has a property name and a URL. It is also often desireable to get
 * the 'label' of the targeted item. In the example, a label might be the
 * bit in the URL - substitute $rest or $page for the resources part. Or it
 * might be a separate attribute included in the rdf, perhaps just
 * <rdfs:label> of some such thing. It can't be gotten by a simple
 * read of the URL.
 *
 */
@Version("%full_filespec: LinkProperty.java,3:java:J#2 %")
public class LinkProperty extends RestProperty
	{
	
	//	The resource the link targets
	private final RestResource restResource;
	
	//	The desired 'label' for the target
	private final String label;
	
	
	

	
	/**
	 * Constructor without explicitly setting the label. Label will be ascertained
	 * from restResource.
	 * @param prefixedName		The namespace-prefixed name of the LinkProperty
	 * @param restResource		The resource to which this links
	 */
	public LinkProperty(String prefixedName, RestResource restResource)
		{
		super(prefixedName);
		this.restResource = restResource;
		// A null label makes label() fall back to the resource's own label.
		this.label=null;
		}
	
	/**
	 * Constructor without explicitly setting the label. Label will be ascertained
	 * from restResource.
	 * @param prefix		The namespace prefix for the attribute
	 * @param name			The attribute name
	 * @param restResource	The resource to which this links
	 */
	public LinkProperty(String prefix, String name, RestResource restResource)
		{
		// Passes a null label, so label() falls back to the resource.
		this(prefix, name, restResource, null);
		}
	
	/**
	 * Constructor to specify link property label.
	 * @param prefix		The namespace prefix for the link property name
	 * @param name			The link property name
	 * @param restResource	The resource target of the link property
	 * @param label			The optional link target label
	 */
	public LinkProperty(String prefix, String name, RestResource restResource, String label)
		{
		super(prefix, name);
		this.restResource = restResource;
		this.label = label;
		}

	
	public URI url()
		{
		// Needs a non-null restResource whose getUri() returns a string in valid URI syntax.
		// Otherwise URI.create throws NullPointerException or IllegalArgumentException.
		return URI.create(restResource.getUri());
		}

	
	/**
	 * Returns null when neither a label nor a resource was given.
	 */
	public String label()
		{
		// An explicit label wins whenever it is non-null, even if it is empty. Only then is the
		// resource asked.
		if (label != null)
			return label;
		
		//	Get it from resource
		else if (restResource != null)
			return restResource.label();
		
		else
			return null;
		}

	@Override
	public void acceptVisitor(RestPropertyVisitor visitor)
		{
		visitor.visitLink(this);
		}

	public RestResource getRestResource() {
		return restResource;
	}

	}
