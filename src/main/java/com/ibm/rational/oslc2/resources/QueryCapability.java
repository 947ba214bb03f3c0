/*
 * Describes an OSLC QueryCapability with a required title and query base, plus an optional label
 * and shape. It always reports the core namespaces. Further resource shapes can be attached after
 * construction.
 */
package com.ibm.rational.oslc2.resources;

import com.ibm.rational.oslc2.response.writer.NameSpace;
import com.telelogic.cm.annotations.Version;

import java.util.List;

/**
 * Representation of an OSLC QueryCapability in a rdf xml document.
 * 
 *	Example:
<pre>
<oslc:QueryCapability>
	<dcterms:title>Query Base</dcterms:title>
	<oslc:label>RQM Query Capability</oslc:label>
	<oslc:queryBase rdf:resource="https://qm.example.com/rqm/oslc/query" />
	<oslc:shape rdf:resource="https://qm.example.com/rqm/oslc/shapes/grid" />
	<oslc:resourceShape rdf:resource="https://qm.example.com/rqm/oslc/shapes/grid" />
</oslc:QueryCapability>
</pre>
 */
@Version("%full_filespec: QueryCapability.java,2:java:J#1 %")
public class QueryCapability extends LocalResource {
	public QueryCapability(String title, String label, RestResource queryBase, RestResource shape) {
		super("oslc:QueryCapability", "http://open-services.net/ns/core#QueryCapability");
		// Title and queryBase are mandatory and rejected with IllegalArgumentException, while null
		// label or shape just leaves that property out.
		if (title == null) {
			throw new IllegalArgumentException("title can not be null");
		}
		super.addProperty("dcterms:title", title);
		if (label != null) {
			super.addProperty("oslc:label", label);
		}
		if (queryBase == null) {
			throw new IllegalArgumentException("queryBase can not be null");
		}
		super.addProperty("oslc:queryBase", queryBase);
		if (shape != null) {
			super.addProperty("oslc:shape", shape);
		}
	}	

	@Override
	public List<NameSpace> getNamespaces() {
		return PrefixDefinition.CORE_NAMESPACES;
	}
	
	/**
	 * This adds oslc:resourceShape, which is separate from the oslc:shape given to the
	 * constructor, so both can appear as in the example above.
	 */
	public void addShape(ResourceShape shape) {
		addProperty("oslc:resourceShape", shape);
	}

}
