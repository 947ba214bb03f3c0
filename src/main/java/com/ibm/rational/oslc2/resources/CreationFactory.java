/*
 * Describes an OSLC CreationFactory: a title and a creation URL, which is wrapped as a reference
 * resource. Usages and resource shapes can be attached afterwards. The namespace list is supplied
 * by the caller and returned unchanged by getNamespaces, so the caller decides which prefixes are
 * used when it is written.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.List;

/**
 * Representation of an OSLC CreationFactory in a rdf xml document.
 * 
 * Example:
<pre> 
&lt;oslc:CreationFactory>
    <dcterms:title>RQM Creation URL</dcterms:title>
    <oslc:label>RQM Resource Creation URL</oslc:label>
    <oslc:creation rdf:resource="https://client.example.com/requirement/1234/RequireGridRequirementForm.jsp" />
    <oslc:resourceShape rdf:resource="https://qm.example.com/rqm/oslc/shapes/grid" />
    <oslc:usage rdf:resource="http://open-services.net/ns/qm#Requirement" />
    <oslc:usage rdf:resource="http://open-services.net/ns/rm#Requirement" />
</oslc:CreationFactory>
</pre> 
 */
@Version("%full_filespec: CreationFactory.java,3:java:J#1 %")
public class CreationFactory extends LocalResource {
	private final List<NameSpace> namespaces;
	
	public CreationFactory(String title, String creationUrl, List<NameSpace> namespaces) {
		super("oslc:CreationFactory", "http://open-services.net/ns/core#CreationFactory");
		setProperty("dcterms:title", title);
		setProperty("oslc:creation", GenericRestResource.createReferenceResource(creationUrl));
		this.namespaces = namespaces;
	}
	
	/**
	 * Usage as a plain string goes through setProperty, while addUsage below adds a resource
	 * through addProperty. Both return this so calls can be chained.
	 */
	public CreationFactory setUsage(String usage) {
		setProperty("oslc:usage", usage);
		return this;
	}
	
	public CreationFactory addUsage(RestResource urlResource) {
		addProperty("oslc:usage", urlResource);
		return this;
	}

	@Override
	public List<NameSpace> getNamespaces() {
		return namespaces;
	}
	
	/**
	 * Each call adds another oslc:resourceShape value.
	 */
	public void addShape(ResourceShape shape) {
		addProperty("oslc:resourceShape", shape);
	}
}
