/*
 * Tests the RDF/XML reader. It reads only the first resource element inside rdf:RDF, turns that
 * element's children into attributes and links in document order, and takes its namespaces from
 * the root's declarations. Bodies whose root is not rdf:RDF, or that are not well-formed, answer
 * 400.
 */
package com.ibm.rational.oslc2.reader;

import static com.ibm.rational.oslc2.reader.JsonResourceReaderTest.failure;
import static com.ibm.rational.oslc2.resources.ResourcesTest.describe;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.rational.oslc2.exceptions.RestException;
import com.ibm.rational.oslc2.resources.RestResource;
import com.ibm.rational.oslc2.utils.LinkProperty;
import com.ibm.rational.oslc2.utils.Messages;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class XmlResourceReaderTest {
	/**
	 * The root's three xmlns declarations become the resource's namespaces, in this order.
	 */
	private static final String RDF = "<rdf:RDF xmlns:rdf='http://www.w3.org/1999/02/22-rdf-syntax-ns#'"
		+ " xmlns:dcterms='http://purl.org/dc/terms/' xmlns:oslc='http://open-services.net/ns/core#'>";

	private static RestResource read(String xml) throws RestException {
		return XmlResourceReader.forCoreMimeTypes().read(new StringReader(xml));
	}

	@Test
	public void readsTheFirstResourceInsideRdf() throws RestException {
		// Worked trace: the second oslc:Comment is ignored, and &amp; decodes to '&'. The rdf:type
		// child sets the type and is not a property. Empty and whitespace-only elements give empty
		// attributes. An element with rdf:resource links there, ignoring its text and taking
		// oslc:label as its label. A nested resource element links to its rdf:about, and its own
		// title is not listed.
		RestResource resource = read("<?xml version='1.0'?>\n" + RDF + "\n"
			+ " <oslc:Comment rdf:about='http://x/c/1'>\n"
			+ "  <dcterms:title>Fish &amp; Chips</dcterms:title>\n"
			+ "  <rdf:type rdf:resource='http://x/T'/>\n"
			+ "  <dcterms:description/>\n"
			+ "  <dcterms:subject> </dcterms:subject><dcterms:identifier>7</dcterms:identifier>\n"
			+ "  <dcterms:creator rdf:resource='http://x/ann' oslc:label='Ann'>ignored</dcterms:creator>\n"
			+ "  <oslc:discussion>\n"
			+ "   <oslc:Discussion rdf:about='http://x/d'><dcterms:title>inner</dcterms:title></oslc:Discussion>\n"
			+ "  </oslc:discussion>\n"
			+ "  <dcterms:contributor rdf:resource='http://x/bob'/>\n"
			+ " </oslc:Comment>\n"
			+ " <oslc:Comment rdf:about='http://x/c/2'/>\n"
			+ "</rdf:RDF>");
		assertEquals("oslc:Comment", resource.getQName());
		assertEquals("http://x/c/1", resource.getUri());
		assertEquals("http://x/T", resource.getType());
		assertEquals(3, resource.getNamespaces().size());
		// Declaration order rdf, dcterms, oslc puts oslc at index 2.
		assertEquals("oslc", resource.getNamespaces().get(2).getPrefix());
		assertEquals(Arrays.asList("dcterms:title=Fish & Chips", "dcterms:description=", "dcterms:subject=",
			"dcterms:identifier=7", "dcterms:creator->http://x/ann", "oslc:discussion->http://x/d",
			"dcterms:contributor->http://x/bob"), describe(resource.getProperties()));
		// Index 4 is dcterms:creator, counting from dcterms:title at 0.
		assertEquals("Ann", ((LinkProperty) resource.getProperties().get(4)).label());
	}

	@Test
	public void badBodiesAnswer400() {
		// The root is not rdf:RDF, and the message names the element by its local part only,
		// without the prefix.
		assertEquals(Messages.get("unexpectedXmlElementX", "Comment"),
			failure(XmlResourceReader.forCoreMimeTypes(), "<oslc:Comment xmlns:oslc='http://open-services.net/ns/core#'/>"));
		// Unclosed elements make the document fail to parse.
		assertTrue(failure(XmlResourceReader.forCoreMimeTypes(), RDF + "<oslc:Comment>").startsWith(Messages.get("failedToParseInputDueToX", "")));
	}

	@Test
	public void compatibleWithTheCoreMimeType() {
		assertEquals(Collections.singletonList("application/rdf+xml"), XmlResourceReader.forCoreMimeTypes().getCompatibleMimeTypes());
	}
}
